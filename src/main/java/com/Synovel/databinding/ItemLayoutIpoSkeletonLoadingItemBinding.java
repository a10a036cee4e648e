/*
 * Binds item_layout_ipo_skeleton_loading_item, whose root is a ShimmerFrameLayout holding one
 * ShapeableImageView, to typed fields. inflate creates the view detached, optionally adds it to
 * the parent, and then calls bind. bind requires only imgIcon; if it is absent, bind reports its
 * resource name and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutIpoSkeletonLoadingItemBinding implements ViewBinding {
  /**
   * Typed as ShimmerFrameLayout because bind casts the root to it; getRoot returns that type, so
   * callers can use shimmer methods without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ShapeableImageView imgIcon;

  public ItemLayoutIpoSkeletonLoadingItemBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShapeableImageView imgIcon) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutIpoSkeletonLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutIpoSkeletonLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_ipo_skeleton_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutIpoSkeletonLoadingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, the error path can only ever name R.id.imgIcon.
      id = R.id.imgIcon;
      ShapeableImageView imgIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      return new ItemLayoutIpoSkeletonLoadingItemBinding((ShimmerFrameLayout) rootView, imgIcon);
    }
    ErrorReporter.reportError("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
