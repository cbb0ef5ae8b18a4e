/*
 * Inflates the battery kill layout and keeps typed references to its root ConstraintLayout and ten
 * child views: two Groups, an image, a StyledPlayerView, a RecyclerView, three text views, the
 * TitleView and a plain background View. inflate creates the tree and hands it to bind. bind looks
 * the views up in a fixed order and only then calls the private constructor, so every public field
 * of an instance is non-null.
 */
package com.ixsavo.batterywx3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welriren.base.widget.TitleView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.ixsavo.batterywx3.R;

public final class ActivityBatteryKillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clear and success are ConstraintLayout Groups, so changing their visibility applies to the
   * views they reference rather than to a container.
   */
  @NonNull
  public final Group clear;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final StyledPlayerView player;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Group success;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * videoBg is requested only as View, so a view of any type with that id satisfies the lookup.
   */
  @NonNull
  public final View videoBg;

  private ActivityBatteryKillBinding(@NonNull ConstraintLayout rootView, @NonNull Group clear,
      @NonNull AppCompatImageView line, @NonNull StyledPlayerView player,
      @NonNull RecyclerView rv, @NonNull Group success, @NonNull AppCompatTextView text,
      @NonNull TitleView titleView, @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull View videoBg) {
    this.rootView = rootView;
    this.clear = clear;
    this.line = line;
    this.player = player;
    this.rv = rv;
    this.success = success;
    this.text = text;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.videoBg = videoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryKillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters at this point; attachment is left to
    // the next step.
    View root = inflater.inflate(R.layout.activity_battery_kill, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryKillBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The ten lookups run in constructor argument order. For example, if player is missing, id is
    // left as R.id.player, and rv, success and the rest are never searched.
    missingId: {
      id = R.id.clear;
      Group clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.player;
      StyledPlayerView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.success;
      Group success = rootView.findViewById(id);
      if (success == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.videoBg;
      View videoBg = rootView.findViewById(id);
      if (videoBg == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout. It runs only after all ten
      // lookups succeed, so a missing view is reported before a wrong root type.
      return new ActivityBatteryKillBinding((ConstraintLayout) rootView, clear, line, player, rv,
          success, text, titleView, tv1, tv2, videoBg);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
