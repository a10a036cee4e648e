/*
 * Binds one portfolio row. inflate builds layout_widget_portfolio_item, and bind fetches five
 * TextViews for asset name, full name, selling value, change amount and change rate beneath a
 * RelativeLayout root. The root is cast once and stored twice, as rootView and rootLayout, and the
 * lookups stop at the first id not found.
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

public final class LayoutWidgetPortfolioItemBinding implements ViewBinding {
  /**
   * Points at the root itself rather than at a child, so there is no separate lookup for it.
   */
  public final RelativeLayout rootLayout;

  public final TextView tvWidgetAssetName;

  public final TextView tvWidgetChangeAmount;

  public final TextView tvWidgetChangeRate;

  public final TextView tvWidgetFullName;

  public final TextView tvWidgetSelling;

  public final RelativeLayout rootView;

  public LayoutWidgetPortfolioItemBinding(RelativeLayout rootView,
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

  public static LayoutWidgetPortfolioItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWidgetPortfolioItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added below only when asked, which makes parent
    // mandatory in that case.
    View root = inflater.inflate(R.layout.layout_widget_portfolio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWidgetPortfolioItemBinding bind(View rootView) {
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    // id is set before each lookup so that, on failure, it names exactly the view that was
    // missing. For example, if tvWidgetAssetName through tvWidgetChangeRate are present but
    // tvWidgetFullName is absent, the message names tvWidgetFullName and tvWidgetSelling is never
    // searched.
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

      return new LayoutWidgetPortfolioItemBinding((RelativeLayout) rootView, rootLayout,
          tvWidgetAssetName, tvWidgetChangeAmount, tvWidgetChangeRate, tvWidgetFullName,
          tvWidgetSelling);
    }
    // The message is built from rootView's resources, so rootView must be non-null here; null is
    // returned if c0_2.a returns.
    c0_2.a("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
