/*
 * Gives typed access to a ProgressBar and two TextViews of the item_check layout, whose root is a
 * LinearLayout. inflate reads the layout and passes its root to bind. bind resolves pb, success
 * and tv in that order and throws a NullPointerException naming the first id it cannot find.
 */
package com.ixsavo.batterywx3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.batterywx3.R;

public final class ItemCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView success;

  @NonNull
  public final TextView tv;

  private ItemCheckBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb,
      @NonNull TextView success, @NonNull TextView tv) {
    this.rootView = rootView;
    this.pb = pb;
    this.success = success;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created unattached, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding below keeps a single code path into bind.
    View root = inflater.inflate(R.layout.item_check, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pb;
      // Checked first, so a missing pb is reported even if the text views are also missing.
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.success;
      TextView success = rootView.findViewById(id);
      if (success == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ItemCheckBinding((LinearLayout) rootView, pb, success, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Refuses to return a binding with a null field; the message carries the full resource name,
    // for example com.ixsavo.batterywx3:id/tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
