/*
 * Binds the activity_wallpaper_download layout: a download progress view, two image views, a text
 * view, a RecyclerView, a TitleView, a ConstraintLayout Group and a plain View, all under a
 * ConstraintLayout root. Callers use inflate for a new hierarchy or bind for one already inflated.
 * bind checks the eight children in field order before the constructor runs, so the public fields
 * are never null on a returned instance.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welriren.base.widget.TitleView;
import com.ixsavo.batterywx3.R;
import com.ixsavo.batterywx3.view.DownloadCircleProgressBar;

public final class ActivityWallpaperDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottom is typed as plain View, so any view class with this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View bottom;

  /**
   * DownloadCircleProgressBar is this app's own view class; the typed lookup fails with
   * ClassCastException if the id belongs to another class.
   */
  @NonNull
  public final DownloadCircleProgressBar circlePB;

  /**
   * Group is a ConstraintLayout helper that applies its visibility and elevation to the views it
   * references. It is still a View with its own id, so bind finds it like any other child.
   */
  @NonNull
  public final Group display;

  @NonNull
  public final AppCompatImageView left;

  @NonNull
  public final AppCompatTextView next;

  @NonNull
  public final AppCompatImageView right;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView titleView;

  private ActivityWallpaperDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull DownloadCircleProgressBar circlePB, @NonNull Group display,
      @NonNull AppCompatImageView left, @NonNull AppCompatTextView next,
      @NonNull AppCompatImageView right, @NonNull RecyclerView rv, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.circlePB = circlePB;
    this.display = display;
    this.left = left;
    this.next = next;
    this.right = right;
    this.rv = rv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams; attachment happens afterwards through
    // addView, so bind always sees the inflated root.
    View root = inflater.inflate(R.layout.activity_wallpaper_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in alphabetical field order. A missing left, for example, stops the search
      // after bottom, circlePB and display are found, and the message names left.
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.circlePB;
      DownloadCircleProgressBar circlePB = rootView.findViewById(id);
      if (circlePB == null) {
        break missingId;
      }

      id = R.id.display;
      Group display = rootView.findViewById(id);
      if (display == null) {
        break missingId;
      }

      id = R.id.left;
      AppCompatImageView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.right;
      AppCompatImageView right = rootView.findViewById(id);
      if (right == null) {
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

      // All eight children exist at this point. The constructor only stores them, so the returned
      // binding shares views with rootView.
      return new ActivityWallpaperDownloadBinding((ConstraintLayout) rootView, bottom, circlePB,
          display, left, next, right, rv, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
