/*
 * Gives typed access to the four TextViews of the pop_apply layout under a LinearLayoutCompat
 * root. inflate reads the layout and hands its root to bind. bind resolves cancel, desktop, screen
 * and screen_desktop in that order and builds the binding only if all four are present. Otherwise
 * it throws a NullPointerException carrying the resource name of the first id it could not find.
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

public final class PopApplyBinding implements ViewBinding {
  /**
   * Layout root; bind casts the passed view to LinearLayoutCompat, so another root type throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView desktop;

  @NonNull
  public final TextView screen;

  @NonNull
  public final TextView screenDesktop;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private PopApplyBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView cancel,
      @NonNull TextView desktop, @NonNull TextView screen, @NonNull TextView screenDesktop) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.desktop = desktop;
    this.screen = screen;
    this.screenDesktop = screenDesktop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached; the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the branch below, so both overloads reach bind with an identical
    // tree.
    View root = inflater.inflate(R.layout.pop_apply, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopApplyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      // Lookups stop at the first null, so if several views are absent only the earliest in this
      // order is named.
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.desktop;
      TextView desktop = rootView.findViewById(id);
      if (desktop == null) {
        break missingId;
      }

      id = R.id.screen;
      TextView screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      // The resource id is screen_desktop while the field is screenDesktop; error messages use the
      // resource name.
      id = R.id.screen_desktop;
      TextView screenDesktop = rootView.findViewById(id);
      if (screenDesktop == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views.
      return new PopApplyBinding((LinearLayoutCompat) rootView, cancel, desktop, screen,
          screenDesktop);
    }
    // id still holds the id of the failed lookup, for example
    // com.ixsavo.batterywx3:id/screen_desktop.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
