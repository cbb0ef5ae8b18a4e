/*
 * Binds the item_wallpaper_content layout, whose only view is an AppCompatImageView root. bind
 * does not search for children. It casts the root and stores the same object as rootView and as
 * icon, so the two fields always refer to one view.
 */
package com.ixsavo.batterywx3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ixsavo.batterywx3.R;

public final class ItemWallpaperContentBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final AppCompatImageView icon;

  private ItemWallpaperContentBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent; it stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallpaper_content, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperContentBinding bind(@NonNull View rootView) {
    // A cast lets null pass silently, so this check stops a null root from producing a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the icon itself; a root of another type throws a ClassCastException.
    AppCompatImageView icon = (AppCompatImageView) rootView;

    return new ItemWallpaperContentBinding((AppCompatImageView) rootView, icon);
  }
}
