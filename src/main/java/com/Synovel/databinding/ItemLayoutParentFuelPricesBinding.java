/*
 * Binds the fuel-prices item: a logo image, a date and station text view, and three nested rows,
 * each wrapped in its own ItemLayoutChildFuelPricesBinding. inflate builds the tree from
 * item_layout_parent_fuel_prices and delegates to bind. bind checks the ids in field order and
 * binds each nested row as soon as it is found. It stops at the first missing id with an exception
 * naming it. The result keeps the ConstraintLayout root and every view or sub-binding in final
 * fields, so callers reach a row's views through its sub-binding.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemLayoutParentFuelPricesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgFuelLogo;

  /**
   * Sub-binding over the diesel row; its views are reached through it rather than through this
   * class's root.
   */
  @NonNull
  public final ItemLayoutChildFuelPricesBinding layoutDiesel;

  @NonNull
  public final ItemLayoutChildFuelPricesBinding layoutGasoline;

  @NonNull
  public final ItemLayoutChildFuelPricesBinding layoutLpg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFuelStation;

  private ItemLayoutParentFuelPricesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgFuelLogo,
      @NonNull ItemLayoutChildFuelPricesBinding layoutDiesel,
      @NonNull ItemLayoutChildFuelPricesBinding layoutGasoline,
      @NonNull ItemLayoutChildFuelPricesBinding layoutLpg, @NonNull TextView tvDate,
      @NonNull TextView tvFuelStation) {
    this.rootView = rootView;
    this.imgFuelLogo = imgFuelLogo;
    this.layoutDiesel = layoutDiesel;
    this.layoutGasoline = layoutGasoline;
    this.layoutLpg = layoutLpg;
    this.tvDate = tvDate;
    this.tvFuelStation = tvFuelStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutParentFuelPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutParentFuelPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional attach happens next, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_parent_fuel_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutParentFuelPricesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.imgFuelLogo;
      ShapeableImageView imgFuelLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgFuelLogo == null) {
        break missingId;
      }

      id = R.id.layoutDiesel;
      // Found as a plain View because only the nested binding needs its concrete type.
      View layoutDiesel = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiesel == null) {
        break missingId;
      }
      // The child is bound immediately, so any exception from that nested bind leaves this method
      // before the gasoline, LPG, date and station ids are checked.
      ItemLayoutChildFuelPricesBinding binding_layoutDiesel = ItemLayoutChildFuelPricesBinding.bind(layoutDiesel);

      id = R.id.layoutGasoline;
      View layoutGasoline = ViewBindings.findChildViewById(rootView, id);
      if (layoutGasoline == null) {
        break missingId;
      }
      // Same pattern as the diesel row; each row is a separate sub-binding, even though all three
      // share one binding class.
      ItemLayoutChildFuelPricesBinding binding_layoutGasoline = ItemLayoutChildFuelPricesBinding.bind(layoutGasoline);

      id = R.id.layoutLpg;
      View layoutLpg = ViewBindings.findChildViewById(rootView, id);
      if (layoutLpg == null) {
        break missingId;
      }
      ItemLayoutChildFuelPricesBinding binding_layoutLpg = ItemLayoutChildFuelPricesBinding.bind(layoutLpg);

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFuelStation;
      TextView tvFuelStation = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelStation == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ItemLayoutParentFuelPricesBinding((ConstraintLayout) rootView, imgFuelLogo,
          binding_layoutDiesel, binding_layoutGasoline, binding_layoutLpg, tvDate, tvFuelStation);
    }
    // id holds whichever lookup broke out; for a missing tvDate it is R.id.tvDate, and the message
    // shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
