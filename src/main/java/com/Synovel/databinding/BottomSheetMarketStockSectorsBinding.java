/*
 * Wraps the bottom_sheet_market_stock_sectors layout, whose LinearLayout root must contain the
 * ProgressBar pbLoading and the RecyclerView rvStockSectors. Inflating runs through bind, and bind
 * builds an instance only when both lookups succeed. Otherwise it throws naming the missing id, so
 * a binding that exists never has a null field.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;

public final class BottomSheetMarketStockSectorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvStockSectors;

  private BottomSheetMarketStockSectorsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvStockSectors) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvStockSectors = rvStockSectors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMarketStockSectorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMarketStockSectorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without adding
    // it. The addView step then honours attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.bottom_sheet_market_stock_sectors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMarketStockSectorsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order with pbLoading first, so if both views are missing the message
    // names pbLoading.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvStockSectors;
      RecyclerView rvStockSectors = ViewBindings.findChildViewById(rootView, id);
      if (rvStockSectors == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, but only after
      // both children were found.
      return new BottomSheetMarketStockSectorsBinding((LinearLayout) rootView, pbLoading,
          rvStockSectors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
