/*
 * Inflates the rocket layout and keeps typed references to its root ConstraintLayout and four
 * children: an AppCompatTextView named optimize, a StyledPlayerView, a RecyclerView and a
 * TitleView. inflate creates the tree and passes it to bind. bind looks the children up in order
 * and builds the binding only once all four are found, so no public field is ever null.
 */
package com.ixsavo.batterywx3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welriren.base.widget.TitleView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.ixsavo.batterywx3.R;

public final class ActivityRocketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView optimize;

  @NonNull
  public final StyledPlayerView player;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView titleView;

  private ActivityRocketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView optimize, @NonNull StyledPlayerView player,
      @NonNull RecyclerView rv, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.optimize = optimize;
    this.player = player;
    this.rv = rv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is decided by attachToParent below.
    View root = inflater.inflate(R.layout.activity_rocket, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRocketBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // For example, with player absent, the search stops at R.id.player, and rv and titleView are
    // not looked up.
    missingId: {
      id = R.id.optimize;
      AppCompatTextView optimize = rootView.findViewById(id);
      if (optimize == null) {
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

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; the cast runs after all four lookups.
      return new ActivityRocketBinding((ConstraintLayout) rootView, optimize, player, rv,
          titleView);
    }
    // The numeric id is turned into its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
