/*
 * Binds the activity_virus layout: a text view, a StyledPlayerView from the ExoPlayer UI library,
 * a RecyclerView and a TitleView under a ConstraintLayout root. inflate builds the hierarchy and
 * hands it to bind, which resolves the four children in a fixed order and throws on the first one
 * that is absent.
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

public final class ActivityVirusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView optimize;

  /**
   * The binding only holds the player view; it creates no player and releases nothing, so player
   * lifecycle stays with the caller.
   */
  @NonNull
  public final StyledPlayerView player;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView titleView;

  private ActivityVirusBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityVirusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned binding wraps the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_virus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If optimize is present but player is not, id is R.id.player at the break, and rv and
      // titleView are never looked up.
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

      // The root is cast to ConstraintLayout only after all four children are found, so a wrong
      // root type shows up as a ClassCastException, not the missing-view error.
      return new ActivityVirusBinding((ConstraintLayout) rootView, optimize, player, rv, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
