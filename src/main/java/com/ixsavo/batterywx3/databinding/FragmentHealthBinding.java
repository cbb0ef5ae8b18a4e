/*
 * Gives typed access to the ten child views of the fragment_health layout, so callers do not look
 * them up themselves. Either inflate overload reads the layout and passes its root to bind. bind
 * looks up each child by id in a fixed order and builds the object only when all of them are
 * found. A missing view stops the lookups and raises a NullPointerException naming that id, so a
 * returned binding never holds a null view. All fields are final and set once in the private
 * constructor.
 */
package com.ixsavo.batterywx3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.batterywx3.R;

public final class FragmentHealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bg1;

  @NonNull
  public final AppCompatImageView bg2;

  @NonNull
  public final AppCompatImageView bg3;

  @NonNull
  public final AppCompatTextView next;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final AppCompatTextView scoreUnit;

  @NonNull
  public final AppCompatTextView tvFlag;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final AppCompatTextView videoViewBg;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentHealthBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bg1,
      @NonNull AppCompatImageView bg2, @NonNull AppCompatImageView bg3,
      @NonNull AppCompatTextView next, @NonNull RecyclerView rv, @NonNull AppCompatTextView score,
      @NonNull AppCompatTextView scoreUnit, @NonNull AppCompatTextView tvFlag,
      @NonNull VideoView videoView, @NonNull AppCompatTextView videoViewBg) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.next = next;
    this.rv = rv;
    this.score = score;
    this.scoreUnit = scoreUnit;
    this.tvFlag = tvFlag;
    this.videoView = videoView;
    this.videoViewBg = videoViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and is not added
    // anywhere; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToParent stays false, so the inflater can build layout
    // params for the root from the parent without adding it; the add happens below, so both paths
    // reach bind with the same tree.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg1;
      // findViewById searches rootView and everything under it, so the view may sit at any depth
      // of the layout.
      AppCompatImageView bg1 = rootView.findViewById(id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      AppCompatImageView bg2 = rootView.findViewById(id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg3;
      AppCompatImageView bg3 = rootView.findViewById(id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.scoreUnit;
      AppCompatTextView scoreUnit = rootView.findViewById(id);
      if (scoreUnit == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      AppCompatTextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewBg;
      AppCompatTextView videoViewBg = rootView.findViewById(id);
      if (videoViewBg == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every argument here is non-null.
      return new FragmentHealthBinding((ConstraintLayout) rootView, bg1, bg2, bg3, next, rv,
          score, scoreUnit, tvFlag, videoView, videoViewBg);
    }
    // id still holds the id of the lookup that failed, and its resource name goes into the
    // message, for example com.ixsavo.batterywx3:id/tvFlag.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so a layout that lost one of these ids fails
    // at bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
