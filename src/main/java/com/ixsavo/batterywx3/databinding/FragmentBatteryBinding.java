/*
 * Binds the fragment_battery layout under a ConstraintLayout root, holding 15 child references: a
 * charge view, several text views, image views, three plain Views each paired by name with a
 * BlurMaskView, and a background image. inflate creates the hierarchy and passes it to bind; a
 * fragment can call either. bind resolves the children one by one and throws as soon as any id is
 * absent, naming that id.
 */
package com.ixsavo.batterywx3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welriren.base.widget.BlurMaskView;
import com.welriren.base.widget.ChargeView1;
import com.ixsavo.batterywx3.R;

public final class FragmentBatteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChargeView1 battery;

  @NonNull
  public final AppCompatTextView curBattery;

  @NonNull
  public final AppCompatTextView curBatteryUnit;

  @NonNull
  public final AppCompatTextView curBatteryValue;

  /**
   * direct, eddy and loop are plain Views; their lookups accept any view class. Their paired
   * directImg, eddyImg and loopImg must be BlurMaskView instances.
   */
  @NonNull
  public final View direct;

  @NonNull
  public final BlurMaskView directImg;

  @NonNull
  public final View eddy;

  @NonNull
  public final BlurMaskView eddyImg;

  @NonNull
  public final ImageView help;

  /**
   * helpBg and homeBg come from the ids help_bg and home_bg. The underscore id is turned into a
   * camel-case field name, so search the layout for the underscore form.
   */
  @NonNull
  public final ImageView helpBg;

  @NonNull
  public final AppCompatImageView homeBg;

  @NonNull
  public final View loop;

  @NonNull
  public final BlurMaskView loopImg;

  @NonNull
  public final AppCompatTextView residueTime;

  @NonNull
  public final AppCompatTextView residueTimeFlag;

  private FragmentBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChargeView1 battery, @NonNull AppCompatTextView curBattery,
      @NonNull AppCompatTextView curBatteryUnit, @NonNull AppCompatTextView curBatteryValue,
      @NonNull View direct, @NonNull BlurMaskView directImg, @NonNull View eddy,
      @NonNull BlurMaskView eddyImg, @NonNull ImageView help, @NonNull ImageView helpBg,
      @NonNull AppCompatImageView homeBg, @NonNull View loop, @NonNull BlurMaskView loopImg,
      @NonNull AppCompatTextView residueTime, @NonNull AppCompatTextView residueTimeFlag) {
    this.rootView = rootView;
    this.battery = battery;
    this.curBattery = curBattery;
    this.curBatteryUnit = curBatteryUnit;
    this.curBatteryValue = curBatteryValue;
    this.direct = direct;
    this.directImg = directImg;
    this.eddy = eddy;
    this.eddyImg = eddyImg;
    this.help = help;
    this.helpBg = helpBg;
    this.homeBg = homeBg;
    this.loop = loop;
    this.loopImg = loopImg;
    this.residueTime = residueTime;
    this.residueTimeFlag = residueTimeFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned root as the inflated ConstraintLayout. Attaching is
    // done separately below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to look up, so the break that leaves this block carries
    // the failing id to the throw below.
    missingId: {
      id = R.id.battery;
      ChargeView1 battery = rootView.findViewById(id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.curBattery;
      AppCompatTextView curBattery = rootView.findViewById(id);
      if (curBattery == null) {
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

      id = R.id.direct;
      View direct = rootView.findViewById(id);
      if (direct == null) {
        break missingId;
      }

      id = R.id.directImg;
      BlurMaskView directImg = rootView.findViewById(id);
      if (directImg == null) {
        break missingId;
      }

      id = R.id.eddy;
      View eddy = rootView.findViewById(id);
      if (eddy == null) {
        break missingId;
      }

      id = R.id.eddyImg;
      BlurMaskView eddyImg = rootView.findViewById(id);
      if (eddyImg == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      // The lookup uses the underscore id while the local variable is camel case. Renaming the id
      // means changing this line, not just the field.
      id = R.id.help_bg;
      ImageView helpBg = rootView.findViewById(id);
      if (helpBg == null) {
        break missingId;
      }

      id = R.id.home_bg;
      AppCompatImageView homeBg = rootView.findViewById(id);
      if (homeBg == null) {
        break missingId;
      }

      id = R.id.loop;
      View loop = rootView.findViewById(id);
      if (loop == null) {
        break missingId;
      }

      id = R.id.loopImg;
      BlurMaskView loopImg = rootView.findViewById(id);
      if (loopImg == null) {
        break missingId;
      }

      id = R.id.residueTime;
      AppCompatTextView residueTime = rootView.findViewById(id);
      if (residueTime == null) {
        break missingId;
      }

      id = R.id.residueTimeFlag;
      AppCompatTextView residueTimeFlag = rootView.findViewById(id);
      if (residueTimeFlag == null) {
        break missingId;
      }

      // Reached only when all 15 lookups returned views. The arguments must stay in constructor
      // order, because several share a type (AppCompatTextView, View, BlurMaskView) and a swap
      // would not be caught by the types.
      return new FragmentBatteryBinding((ConstraintLayout) rootView, battery, curBattery,
          curBatteryUnit, curBatteryValue, direct, directImg, eddy, eddyImg, help, helpBg, homeBg,
          loop, loopImg, residueTime, residueTimeFlag);
    }
    // For a missing residueTimeFlag, for example, the message ends with the resource name for
    // id/residueTimeFlag, because id was set to that value just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
