/*
 * Binds item_layout_liquid_distribution_location, a LinearLayout root with one TextView,
 * tvLiquidDistribution. The one-argument inflate leaves the view without a parent, while the
 * three-argument form can add it to one. bind then looks up the text view and builds the binding,
 * or, if it is absent, reports its resource name and returns null.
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

public final class ItemLayoutLiquidDistributionLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLiquidDistribution;

  public ItemLayoutLiquidDistributionLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLiquidDistribution) {
    this.rootView = rootView;
    this.tvLiquidDistribution = tvLiquidDistribution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutLiquidDistributionLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutLiquidDistributionLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated LinearLayout and never the parent, because attachment is kept off here
    // and done by addView below.
    View root = inflater.inflate(R.layout.item_layout_liquid_distribution_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutLiquidDistributionLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLiquidDistribution;
      TextView tvLiquidDistribution = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiquidDistribution == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemLayoutLiquidDistributionLocationBinding((LinearLayout) rootView,
          tvLiquidDistribution);
    }
    ErrorReporter.reportError("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
