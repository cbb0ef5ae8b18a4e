/*
 * Inflates the health optimize layout and keeps typed references to its root ConstraintLayout, two
 * AppCompatTextViews (optimize and tvFlag), a RecyclerView and a TitleView. inflate builds the
 * view tree and passes it to bind. bind searches for the four children in order and constructs the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * missing id.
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
import com.ixsavo.batterywx3.R;

public final class ActivityHealthOptimizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView optimize;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvFlag;

  private ActivityHealthOptimizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView optimize, @NonNull RecyclerView rv, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvFlag) {
    this.rootView = rootView;
    this.optimize = optimize;
    this.rv = rv;
    this.titleView = titleView;
    this.tvFlag = tvFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it provide layout parameters without attaching yet.
    View root = inflater.inflate(R.layout.activity_health_optimize, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthOptimizeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Order matters only for the message. For example, with both rv and tvFlag absent, the break
    // at rv fires first, so the error names rv.
    missingId: {
      id = R.id.optimize;
      AppCompatTextView optimize = rootView.findViewById(id);
      if (optimize == null) {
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

      id = R.id.tvFlag;
      AppCompatTextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout assumes the layout's root element is one; a different
      // root type fails here with a ClassCastException.
      return new ActivityHealthOptimizeBinding((ConstraintLayout) rootView, optimize, rv, titleView,
          tvFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
