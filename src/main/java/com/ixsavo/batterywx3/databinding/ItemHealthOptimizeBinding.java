/*
 * Gives typed access to an icon, a label and a ZzHorizontalProgressBar from an imported library,
 * all children of the item_health_optimize layout. The layout root must be a ConstraintLayout.
 * inflate reads the layout and passes its root to bind. bind finds icon, name and pb by id in that
 * order. It returns a binding only when all three exist and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.ixsavo.batterywx3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.batterywx3.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class ItemHealthOptimizeBinding implements ViewBinding {
  /**
   * Layout root; bind casts the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ZzHorizontalProgressBar pb;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private ItemHealthOptimizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name,
      @NonNull ZzHorizontalProgressBar pb) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.pb = pb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the branch below, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_health_optimize, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthOptimizeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      // Lookup order is icon, name, pb; the first one missing is the one reported.
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pb;
      // The id must refer to a ZzHorizontalProgressBar in the layout, or the assignment fails with
      // a ClassCastException.
      ZzHorizontalProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // All three arguments are non-null here, because each failed lookup left the block earlier.
      return new ItemHealthOptimizeBinding((ConstraintLayout) rootView, icon, name, pb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name, for example com.ixsavo.batterywx3:id/pb.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
