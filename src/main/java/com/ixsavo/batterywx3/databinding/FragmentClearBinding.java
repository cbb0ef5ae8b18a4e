/*
 * Binds the fragment_clear layout under a ConstraintLayout root with 13 children: text views,
 * plain Views, an image view, a ConstraintLayout Group and a StyledPlayerView. inflate inflates
 * the layout and then calls bind. bind checks each child in a fixed order and either returns the
 * filled binding or throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.ixsavo.batterywx3.R;

public final class FragmentClearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView battery;

  @NonNull
  public final View batteryView;

  /**
   * clear is a ConstraintLayout Group, a helper that applies its visibility to the views it
   * references. The binding only stores it and does not decide which views it controls.
   */
  @NonNull
  public final Group clear;

  /**
   * clearClear maps to the id clear_clear; the underscore id becomes the camel-case field name.
   */
  @NonNull
  public final AppCompatImageView clearClear;

  @NonNull
  public final AppCompatTextView fanFlag;

  @NonNull
  public final AppCompatTextView next;

  /**
   * StyledPlayerView comes from the ExoPlayer UI library. Only the view is bound, and attaching or
   * releasing a player is left to the code that uses this binding.
   */
  @NonNull
  public final StyledPlayerView player;

  @NonNull
  public final AppCompatTextView rocket;

  @NonNull
  public final View rocketView;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView sizeFlag;

  @NonNull
  public final AppCompatTextView virus;

  @NonNull
  public final View virusView;

  private FragmentClearBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView battery, @NonNull View batteryView, @NonNull Group clear,
      @NonNull AppCompatImageView clearClear, @NonNull AppCompatTextView fanFlag,
      @NonNull AppCompatTextView next, @NonNull StyledPlayerView player,
      @NonNull AppCompatTextView rocket, @NonNull View rocketView, @NonNull AppCompatTextView size,
      @NonNull AppCompatTextView sizeFlag, @NonNull AppCompatTextView virus,
      @NonNull View virusView) {
    this.rootView = rootView;
    this.battery = battery;
    this.batteryView = batteryView;
    this.clear = clear;
    this.clearClear = clearClear;
    this.fanFlag = fanFlag;
    this.next = next;
    this.player = player;
    this.rocket = rocket;
    this.rocketView = rocketView;
    this.size = size;
    this.sizeFlag = sizeFlag;
    this.virus = virus;
    this.virusView = virusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build LayoutParams. addView below attaches the root,
    // and bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This labeled block has one exit per lookup. If, for example, player is missing, bind stops
    // after seven lookups and the remaining six are never tried.
    missingId: {
      id = R.id.battery;
      AppCompatTextView battery = rootView.findViewById(id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.batteryView;
      View batteryView = rootView.findViewById(id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.clear;
      Group clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      // The underscore id clear_clear is looked up here, so renaming it in the layout requires
      // changing this line.
      id = R.id.clear_clear;
      AppCompatImageView clearClear = rootView.findViewById(id);
      if (clearClear == null) {
        break missingId;
      }

      id = R.id.fanFlag;
      AppCompatTextView fanFlag = rootView.findViewById(id);
      if (fanFlag == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.player;
      StyledPlayerView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.rocket;
      AppCompatTextView rocket = rootView.findViewById(id);
      if (rocket == null) {
        break missingId;
      }

      id = R.id.rocketView;
      View rocketView = rootView.findViewById(id);
      if (rocketView == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.sizeFlag;
      AppCompatTextView sizeFlag = rootView.findViewById(id);
      if (sizeFlag == null) {
        break missingId;
      }

      id = R.id.virus;
      AppCompatTextView virus = rootView.findViewById(id);
      if (virus == null) {
        break missingId;
      }

      id = R.id.virusView;
      View virusView = rootView.findViewById(id);
      if (virusView == null) {
        break missingId;
      }

      // Every argument is non-null by now. The order must match the constructor, since many
      // arguments share the types View and AppCompatTextView and a swap would still compile.
      return new FragmentClearBinding((ConstraintLayout) rootView, battery, batteryView, clear,
          clearClear, fanFlag, next, player, rocket, rocketView, size, sizeFlag, virus, virusView);
    }
    // Turning the id back into its resource name makes the message readable; id is the one whose
    // lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
