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

/**
 * Holds the three icon views of R.layout.layout_asset_images. The watchlist item bindings look up
 * the same imgBaseIcon, imgIcon and imgQuoteIcon IDs directly instead of holding a nested binding
 * of this class.
 */
public final class LayoutAssetImagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView baseIconImage;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final ShapeableImageView quoteIconImage;

  public LayoutAssetImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView baseIconImage, @NonNull ShapeableImageView iconImage,
      @NonNull ShapeableImageView quoteIconImage) {
    this.rootView = rootView;
    this.baseIconImage = baseIconImage;
    this.iconImage = iconImage;
    this.quoteIconImage = quoteIconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the inflated root itself; attaching is
    // done separately below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_asset_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetImagesBinding bind(@NonNull View rootView) {
    int id;
    // Icons are checked in the order base, icon, quote, and id keeps the last one tried, so the
    // first missing icon is the one reported.
    missingId: {
      id = R.id.imgBaseIcon;
      ShapeableImageView baseIconImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (baseIconImage == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ShapeableImageView iconImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.imgQuoteIcon;
      ShapeableImageView quoteIconImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (quoteIconImage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutAssetImagesBinding((ConstraintLayout) rootView, baseIconImage, iconImage,
          quoteIconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
