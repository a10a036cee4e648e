/*
 * Provides typed references for the item_layout_converter_search_child layout: a ConstraintLayout
 * root holding three ShapeableImageViews, an end ImageView, and two TextViews for the asset name
 * and full name. inflate builds the tree and hands it to bind, which looks up all six children in
 * a fixed order and returns a binding only if each one is found. On the first miss it throws a
 * NullPointerException whose message carries that view's resource name. A mismatch between the
 * layout and the binding therefore surfaces at bind time, not at first use of a field.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemLayoutConverterSearchChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgBaseIcon;

  @NonNull
  public final ImageView imgEndIcon;

  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final ShapeableImageView imgQuoteIcon;

  @NonNull
  public final TextView tvAssetFullName;

  @NonNull
  public final TextView tvAssetName;

  private ItemLayoutConverterSearchChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgBaseIcon, @NonNull ImageView imgEndIcon,
      @NonNull ShapeableImageView imgIcon, @NonNull ShapeableImageView imgQuoteIcon,
      @NonNull TextView tvAssetFullName, @NonNull TextView tvAssetName) {
    this.rootView = rootView;
    this.imgBaseIcon = imgBaseIcon;
    this.imgEndIcon = imgEndIcon;
    this.imgIcon = imgIcon;
    this.imgQuoteIcon = imgQuoteIcon;
    this.tvAssetFullName = tvAssetFullName;
    this.tvAssetName = tvAssetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemLayoutConverterSearchChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutConverterSearchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards lets parent shape the
    // layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_layout_converter_search_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutConverterSearchChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.imgBaseIcon;
      // findChildViewById is generic, so a view of the wrong class under this id causes a
      // ClassCastException at this assignment, not the missing-view exception.
      ShapeableImageView imgBaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBaseIcon == null) {
        break missingId;
      }

      id = R.id.imgEndIcon;
      ImageView imgEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEndIcon == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ShapeableImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgQuoteIcon;
      ShapeableImageView imgQuoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgQuoteIcon == null) {
        break missingId;
      }

      id = R.id.tvAssetFullName;
      TextView tvAssetFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetFullName == null) {
        break missingId;
      }

      // Last lookup: tvAssetName is checked only after the five earlier views were found; for
      // example, a missing imgIcon stops the search before this point.
      id = R.id.tvAssetName;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      return new ItemLayoutConverterSearchChildBinding((ConstraintLayout) rootView, imgBaseIcon,
          imgEndIcon, imgIcon, imgQuoteIcon, tvAssetFullName, tvAssetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
