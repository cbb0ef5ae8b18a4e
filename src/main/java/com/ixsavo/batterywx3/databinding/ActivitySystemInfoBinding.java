/*
 * Holds typed references to the views of the activity_system_info layout, so callers reach each
 * child without looking it up again. An instance comes either from inflate, which inflates the
 * layout and passes the new root to bind, or from bind on a hierarchy that already exists. bind
 * looks up every child by id. Any missing child makes the call throw rather than return a partly
 * filled object. All references are final and set once, so a binding stays tied to the hierarchy
 * it was built from.
 */
package com.ixsavo.batterywx3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welriren.base.widget.TitleView;
import com.ixsavo.batterywx3.R;

/**
 * The constructor is private, so instances come only from bind, and every public field points into
 * the same hierarchy as rootView.
 */
public final class ActivitySystemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView freeMemory;

  @NonNull
  public final TextView freeStore;

  @NonNull
  public final TextView hardware;

  @NonNull
  public final TextView ipv4;

  @NonNull
  public final TextView ipv6;

  /**
   * ivpv4L and ivpv6L are typed as LinearLayoutCompat, not TextView. The typed lookup in bind
   * casts the found view, so if the layout gives either id to another class, bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat ivpv4L;

  @NonNull
  public final LinearLayoutCompat ivpv6L;

  @NonNull
  public final TextView netAvailability;

  @NonNull
  public final TextView netType;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView romSize;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView totalStore;

  @NonNull
  public final TextView wifiAvailability;

  private ActivitySystemInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView brand,
      @NonNull TextView freeMemory, @NonNull TextView freeStore, @NonNull TextView hardware,
      @NonNull TextView ipv4, @NonNull TextView ipv6, @NonNull LinearLayoutCompat ivpv4L,
      @NonNull LinearLayoutCompat ivpv6L, @NonNull TextView netAvailability,
      @NonNull TextView netType, @NonNull TextView product, @NonNull TextView romSize,
      @NonNull TitleView titleView, @NonNull TextView totalStore,
      @NonNull TextView wifiAvailability) {
    this.rootView = rootView;
    this.brand = brand;
    this.freeMemory = freeMemory;
    this.freeStore = freeStore;
    this.hardware = hardware;
    this.ipv4 = ipv4;
    this.ipv6 = ipv6;
    this.ivpv4L = ivpv4L;
    this.ivpv6L = ivpv6L;
    this.netAvailability = netAvailability;
    this.netType = netType;
    this.product = product;
    this.romSize = romSize;
    this.titleView = titleView;
    this.totalStore = totalStore;
    this.wifiAvailability = wifiAvailability;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attaching is wanted. With true, LayoutInflater returns
    // the parent instead of the new root, and bind would search and cast the parent. Passing
    // parent still gives the root LayoutParams that fit it.
    View root = inflater.inflate(R.layout.activity_system_info, parent, false);
    // A true flag requires a non-null parent; with null, parent.addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. When a lookup returns null, break leaves this labeled block
    // with id still holding the missing id, skipping the return and landing on the throw.
    missingId: {
      id = R.id.brand;
      TextView brand = rootView.findViewById(id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.freeMemory;
      TextView freeMemory = rootView.findViewById(id);
      if (freeMemory == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. For example, if brand and
      // freeMemory are found but freeStore is not, nothing after freeStore is looked up and the
      // exception names freeStore.
      id = R.id.freeStore;
      TextView freeStore = rootView.findViewById(id);
      if (freeStore == null) {
        break missingId;
      }

      id = R.id.hardware;
      TextView hardware = rootView.findViewById(id);
      if (hardware == null) {
        break missingId;
      }

      id = R.id.ipv4;
      TextView ipv4 = rootView.findViewById(id);
      if (ipv4 == null) {
        break missingId;
      }

      id = R.id.ipv6;
      TextView ipv6 = rootView.findViewById(id);
      if (ipv6 == null) {
        break missingId;
      }

      id = R.id.ivpv4L;
      LinearLayoutCompat ivpv4L = rootView.findViewById(id);
      if (ivpv4L == null) {
        break missingId;
      }

      id = R.id.ivpv6L;
      LinearLayoutCompat ivpv6L = rootView.findViewById(id);
      if (ivpv6L == null) {
        break missingId;
      }

      id = R.id.netAvailability;
      TextView netAvailability = rootView.findViewById(id);
      if (netAvailability == null) {
        break missingId;
      }

      id = R.id.netType;
      TextView netType = rootView.findViewById(id);
      if (netType == null) {
        break missingId;
      }

      id = R.id.product;
      TextView product = rootView.findViewById(id);
      if (product == null) {
        break missingId;
      }

      id = R.id.romSize;
      TextView romSize = rootView.findViewById(id);
      if (romSize == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.totalStore;
      TextView totalStore = rootView.findViewById(id);
      if (totalStore == null) {
        break missingId;
      }

      id = R.id.wifiAvailability;
      TextView wifiAvailability = rootView.findViewById(id);
      if (wifiAvailability == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeed. The root must itself be a LinearLayoutCompat,
      // or this cast throws even though every child was found.
      return new ActivitySystemInfoBinding((LinearLayoutCompat) rootView, brand, freeMemory,
          freeStore, hardware, ipv4, ipv6, ivpv4L, ivpv6L, netAvailability, netType, product,
          romSize, titleView, totalStore, wifiAvailability);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
