/*
 * Holds the two required child views of the item_layout_market_stock_sector layout, the
 * ProgressBar pbLoading and the TextView tvMarketStockTitle, under a ConstraintLayout root. Both
 * inflate overloads inflate the layout and defer to bind. bind either returns a complete binding
 * or throws with the resource name of the first id it could not find.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;

public final class ItemLayoutMarketStockSectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvMarketStockTitle;

  private ItemLayoutMarketStockSectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvMarketStockTitle) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tvMarketStockTitle = tvMarketStockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutMarketStockSectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutMarketStockSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView instead. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_market_stock_sector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutMarketStockSectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvMarketStockTitle;
      TextView tvMarketStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketStockTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a wrong root type only shows up once both children
      // were found.
      return new ItemLayoutMarketStockSectorBinding((ConstraintLayout) rootView, pbLoading,
          tvMarketStockTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
