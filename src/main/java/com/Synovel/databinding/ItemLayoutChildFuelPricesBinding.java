/*
 * Binds the item_layout_child_fuel_prices layout, whose root is a MaterialCardView wrapping a
 * ConstraintLayout with an image and two TextViews for price and type. inflate creates the tree
 * and calls bind, which requires all four children by id and throws with the name of the first
 * missing id. The inner ConstraintLayout is exposed separately as clRoot, since getRoot returns
 * the card and not the layout inside it.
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

public final class ItemLayoutChildFuelPricesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * clRoot is found among the card's descendants, so it is a different view from rootView;
   * findChildViewById would not match the card itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgFuelDistinct;

  @NonNull
  public final TextView tvFuelPrice;

  @NonNull
  public final TextView tvFuelType;

  private ItemLayoutChildFuelPricesBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgFuelDistinct,
      @NonNull TextView tvFuelPrice, @NonNull TextView tvFuelType) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgFuelDistinct = imgFuelDistinct;
    this.tvFuelPrice = tvFuelPrice;
    this.tvFuelType = tvFuelType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutChildFuelPricesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root card is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutChildFuelPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_child_fuel_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutChildFuelPricesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.imgFuelDistinct;
      ImageView imgFuelDistinct = ViewBindings.findChildViewById(rootView, id);
      if (imgFuelDistinct == null) {
        break missingId;
      }

      id = R.id.tvFuelPrice;
      TextView tvFuelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelPrice == null) {
        break missingId;
      }

      id = R.id.tvFuelType;
      TextView tvFuelType = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelType == null) {
        break missingId;
      }

      // Casts to MaterialCardView; a layout rooted in another view type fails with
      // ClassCastException rather than with the missing-view exception.
      return new ItemLayoutChildFuelPricesBinding((MaterialCardView) rootView, clRoot,
          imgFuelDistinct, tvFuelPrice, tvFuelType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking tvFuelPrice yields a message ending in package:id/tvFuelPrice, and
    // tvFuelType is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
