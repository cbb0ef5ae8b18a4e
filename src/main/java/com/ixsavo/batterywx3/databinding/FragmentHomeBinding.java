/*
 * Gives typed access to the nine child views of the fragment_home layout, including a
 * HomeBatteryView from this app's view package. inflate reads the layout and hands its root to
 * bind. bind resolves each id in a fixed order and returns a binding only when every view exists.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.ixsavo.batterywx3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.batterywx3.R;
import com.ixsavo.batterywx3.view.HomeBatteryView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView app;

  @NonNull
  public final AppCompatTextView curBattery;

  @NonNull
  public final AppCompatTextView curBatteryTime;

  @NonNull
  public final AppCompatTextView curBatteryUnit;

  @NonNull
  public final AppCompatTextView curBatteryValue;

  @NonNull
  public final HomeBatteryView homeBg;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView system;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Private, so the only way to get an instance is through bind, after all lookups have passed.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView app,
      @NonNull AppCompatTextView curBattery, @NonNull AppCompatTextView curBatteryTime,
      @NonNull AppCompatTextView curBatteryUnit, @NonNull AppCompatTextView curBatteryValue,
      @NonNull HomeBatteryView homeBg, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView system, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.app = app;
    this.curBattery = curBattery;
    this.curBatteryTime = curBatteryTime;
    this.curBatteryUnit = curBatteryUnit;
    this.curBatteryValue = curBatteryValue;
    this.homeBg = homeBg;
    this.name = name;
    this.system = system;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent layout params; the caller
    // attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here defers attaching, so the root is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null whenever this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app;
      // Lookups run top to bottom; if several views are absent, only the first one in this order
      // is reported.
      AppCompatTextView app = rootView.findViewById(id);
      if (app == null) {
        break missingId;
      }

      id = R.id.curBattery;
      AppCompatTextView curBattery = rootView.findViewById(id);
      if (curBattery == null) {
        break missingId;
      }

      id = R.id.curBatteryTime;
      AppCompatTextView curBatteryTime = rootView.findViewById(id);
      if (curBatteryTime == null) {
        break missingId;
      }

      id = R.id.curBatteryUnit;
      AppCompatTextView curBatteryUnit = rootView.findViewById(id);
      if (curBatteryUnit == null) {
        break missingId;
      }

      id = R.id.curBatteryValue;
      AppCompatTextView curBatteryValue = rootView.findViewById(id);
      if (curBatteryValue == null) {
        break missingId;
      }

      // The field is homeBg but the resource id is home_bg; the error message uses the resource
      // name, not the field name.
      id = R.id.home_bg;
      HomeBatteryView homeBg = rootView.findViewById(id);
      if (homeBg == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.system;
      AppCompatTextView system = rootView.findViewById(id);
      if (system == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each null result left the block earlier.
      return new FragmentHomeBinding((ConstraintLayout) rootView, app, curBattery, curBatteryTime,
          curBatteryUnit, curBatteryValue, homeBg, name, system, time);
    }
    // id still holds the id of the failed lookup, so the message names it, for example
    // com.ixsavo.batterywx3:id/home_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
