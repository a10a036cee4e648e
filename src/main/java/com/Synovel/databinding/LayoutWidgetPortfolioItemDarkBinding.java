/*
 * Binds the dark version of the portfolio row. inflate reads layout_widget_portfolio_item_dark,
 * and bind resolves the same five TextView ids under a RelativeLayout root. Because the id
 * constants are shared with the light row, both layouts must declare all five for either binding
 * to succeed. The root is cast once and kept as both rootView and rootLayout.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWidgetPortfolioItemDarkBinding implements ViewBinding {
  /**
   * An alias for rootView, not a looked-up child.
   */
  public final RelativeLayout rootLayout;

  public final TextView tvWidgetAssetName;

  public final TextView tvWidgetChangeAmount;

  public final TextView tvWidgetChangeRate;

  public final TextView tvWidgetFullName;

  public final TextView tvWidgetSelling;

  public final RelativeLayout rootView;

  public LayoutWidgetPortfolioItemDarkBinding(RelativeLayout rootView,
      RelativeLayout rootLayout, TextView tvWidgetAssetName,
      TextView tvWidgetChangeAmount, TextView tvWidgetChangeRate,
      TextView tvWidgetFullName, TextView tvWidgetSelling) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvWidgetAssetName = tvWidgetAssetName;
    this.tvWidgetChangeAmount = tvWidgetChangeAmount;
    this.tvWidgetChangeRate = tvWidgetChangeRate;
    this.tvWidgetFullName = tvWidgetFullName;
    this.tvWidgetSelling = tvWidgetSelling;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutWidgetPortfolioItemDarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWidgetPortfolioItemDarkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only guides the layout params during inflation. Adding the root to parent is a
    // separate step, so one inflate call serves both attach modes.
    View root = inflater.inflate(R.layout.layout_widget_portfolio_item_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWidgetPortfolioItemDarkBinding bind(View rootView) {
    // A root that is not a RelativeLayout throws ClassCastException here, ahead of any
    // missing-view report.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    // Lookups run in a fixed order, asset name first and selling value last; the first null breaks
    // out of the block with id still set to that view.
    int id;
    missingId: {
      id = R.id.tvWidgetAssetName;
      TextView tvWidgetAssetName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetAssetName == null) {
        break missingId;
      }

      id = R.id.tvWidgetChangeAmount;
      TextView tvWidgetChangeAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetChangeAmount == null) {
        break missingId;
      }

      id = R.id.tvWidgetChangeRate;
      TextView tvWidgetChangeRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetChangeRate == null) {
        break missingId;
      }

      id = R.id.tvWidgetFullName;
      TextView tvWidgetFullName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetFullName == null) {
        break missingId;
      }

      id = R.id.tvWidgetSelling;
      TextView tvWidgetSelling = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetSelling == null) {
        break missingId;
      }

      return new LayoutWidgetPortfolioItemDarkBinding((RelativeLayout) rootView, rootLayout,
          tvWidgetAssetName, tvWidgetChangeAmount, tvWidgetChangeRate, tvWidgetFullName,
          tvWidgetSelling);
    }
    // Reached only by break. The full resource name of the failing id is appended to the message,
    // and the method yields null if c0_2.a returns.
    c0_2.a("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
