/*
 * Binds layout_asset_images, a ConstraintLayout with three ShapeableImageView icons, to typed
 * fields. inflate creates the tree and hands its root to bind. bind looks up imgBaseIcon, imgIcon
 * and imgQuoteIcon in that order and builds the binding only if all three exist; otherwise it
 * reports the first missing ID and returns null. Unlike the item bindings, the fields keep the
 * view IDs as their names.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAssetImagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgBaseIcon;

  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final ShapeableImageView imgQuoteIcon;

  public LayoutAssetImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgBaseIcon, @NonNull ShapeableImageView imgIcon,
      @NonNull ShapeableImageView imgQuoteIcon) {
    this.rootView = rootView;
    this.imgBaseIcon = imgBaseIcon;
    this.imgIcon = imgIcon;
    this.imgQuoteIcon = imgQuoteIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's own ConstraintLayout. Attaching
    // is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_asset_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetImagesBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so after a break id holds the one that
    // failed. For example, with imgIcon missing the report names imgIcon, and imgQuoteIcon is
    // never searched.
    missingId: {
      id = R.id.imgBaseIcon;
      ShapeableImageView imgBaseIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBaseIcon == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ShapeableImageView imgIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgQuoteIcon;
      ShapeableImageView imgQuoteIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgQuoteIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a ConstraintLayout.
      return new LayoutAssetImagesBinding((ConstraintLayout) rootView, imgBaseIcon, imgIcon,
          imgQuoteIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
