/*
 * Binds item_layout_liquid_distribution, a LinearLayout root with a divider view and a name
 * TextView. inflate produces the tree and bind resolves both children by ID, building the binding
 * only if each is found. The first missing one is reported by resource name and null is returned.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutLiquidDistributionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Kept as a plain View, so bind does no cast for it and any view type under that ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvName;

  public ItemLayoutLiquidDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutLiquidDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutLiquidDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps root as the inflated item for bind while still using the
    // parent for layout params.
    View root = inflater.inflate(R.layout.item_layout_liquid_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutLiquidDistributionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before tvName, so when both are absent only the divider's ID is reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLayoutLiquidDistributionBinding((LinearLayout) rootView, divider, tvName);
    }
    ErrorReporter.reportError("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
