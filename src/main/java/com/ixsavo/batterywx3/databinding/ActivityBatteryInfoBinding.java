/*
 * Inflates the battery info layout and keeps typed references to its root ConstraintLayout,
 * RecyclerView and TitleView. Both inflate overloads end in bind, which finds the views and calls
 * the private constructor, so an instance exists only when every required view is present.
 */
package com.ixsavo.batterywx3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welriren.base.widget.TitleView;
import com.ixsavo.batterywx3.R;

public final class ActivityBatteryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView titleView;

  private ActivityBatteryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_battery_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the constructor and leaves id holding the view that was not
    // found.
    missingId: {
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

      return new ActivityBatteryInfoBinding((ConstraintLayout) rootView, rv, titleView);
    }
    // For example, a missing titleView gives a name in package:id/titleView form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
