/*
 * Gives typed access to the two text views of the item_battery_info layout. The layout root must
 * be a LinearLayoutCompat. inflate reads the layout and passes its root to bind, which finds name
 * and then subName by id. If either view is missing, bind throws a NullPointerException naming the
 * id instead of returning a binding.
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

import com.ixsavo.batterywx3.R;

public final class ItemBatteryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subName;

  private ItemBatteryInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView name,
      @NonNull TextView subName) {
    this.rootView = rootView;
    this.name = name;
    this.subName = subName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_battery_info, parent, false);
    // Requires a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatteryInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.name;
      // name is looked up before subName, so if both are absent the error reports name.
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subName;
      TextView subName = rootView.findViewById(id);
      if (subName == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the cast throws a ClassCastException if the root is
      // not a LinearLayoutCompat.
      return new ItemBatteryInfoBinding((LinearLayoutCompat) rootView, name, subName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resolves the failed id to its full resource name, for example
    // com.ixsavo.batterywx3:id/subName, for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
