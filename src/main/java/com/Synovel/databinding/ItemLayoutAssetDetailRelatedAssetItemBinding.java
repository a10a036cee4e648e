/*
 * Binds the item_layout_asset_detail_related_asset_item layout: a root ConstraintLayout, four
 * direct views and one included sub-layout wrapped in its own LayoutAssetImagesBinding. inflate
 * builds the view tree and always passes it to bind. bind finds each child by id in declaration
 * order and stops at the first absent one, then reports that id and returns null. The nested
 * binding is built in the same pass, so a complete result carries both levels.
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
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.ErrorReporter;

public final class ItemLayoutAssetDetailRelatedAssetItemBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvRelatedAsset;

  @NonNull
  public final ImageView imgFavorite;

  /**
   * Binding of the included sub-layout rather than a raw view; the views inside it are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutAssetImagesBinding layoutAssetImages;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvChangeRate;

  public ItemLayoutAssetDetailRelatedAssetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvRelatedAsset, @NonNull ImageView imgFavorite,
      @NonNull LayoutAssetImagesBinding layoutAssetImages, @NonNull TextView tvAssetName,
      @NonNull TextView tvChangeRate) {
    this.rootView = rootView;
    this.cvRelatedAsset = cvRelatedAsset;
    this.imgFavorite = imgFavorite;
    this.layoutAssetImages = layoutAssetImages;
    this.tvAssetName = tvAssetName;
    this.tvChangeRate = tvChangeRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutAssetDetailRelatedAssetItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAssetDetailRelatedAssetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, and attaching happens below only when asked, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_asset_detail_related_asset_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAssetDetailRelatedAssetItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the report.
    int id;
    missingId: {
      id = R.id.cvRelatedAsset;
      MaterialCardView cvRelatedAsset = ViewBindings.findChildViewById(rootView, id);
      if (cvRelatedAsset == null) {
        break missingId;
      }

      id = R.id.imgFavorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      // The included layout is first found as a plain View and null-checked like the others, and
      // only then passed to LayoutAssetImagesBinding.bind.
      id = R.id.layoutAssetImages;
      View layoutAssetImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssetImages == null) {
        break missingId;
      }
      LayoutAssetImagesBinding binding_layoutAssetImages = LayoutAssetImagesBinding.bind(layoutAssetImages);

      id = R.id.tvAssetName;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tvChangeRate;
      TextView tvChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRate == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs the root to be a
      // ConstraintLayout.
      return new ItemLayoutAssetDetailRelatedAssetItemBinding((ConstraintLayout) rootView,
          cvRelatedAsset, imgFavorite, binding_layoutAssetImages, tvAssetName, tvChangeRate);
    }
    // Example: a root lacking tvChangeRate passes the first four checks and leaves id at
    // R.id.tvChangeRate. getResourceName then turns that number into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
