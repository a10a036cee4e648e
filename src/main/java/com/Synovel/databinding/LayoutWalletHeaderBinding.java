/*
 * Binds the wallet header card. inflate builds layout_wallet_header, and bind collects the
 * visibility toggle button, the currency tab bar, the asset label and two TickerView values into
 * one object. The root itself serves as rootCard, so it must be a MaterialCardView. The five
 * children are then looked up one by one, and the first absent one stops the binding. Callers
 * reach each view through these final fields instead of repeated lookups.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.Synovel.R;
import com.Synovel.common.utils.CustomTabBar;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.c0_2;
import com.robinhood.ticker.TickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWalletHeaderBinding implements ViewBinding {
  /**
   * The same object as rootView, cast once at the start of bind.
   */
  public final MaterialCardView rootCard;

  public final ImageButton imgVisibilityToggle;

  public final CustomTabBar tabBarCurrency;

  public final TextView tvWalletAssets;

  public final TickerView tvWalletChangeValue;

  public final TickerView tvWalletTotalAssetsValue;

  public final MaterialCardView rootView;

  public LayoutWalletHeaderBinding(MaterialCardView rootView, MaterialCardView rootCard,
      ImageButton imgVisibilityToggle, CustomTabBar tabBarCurrency,
      TextView tvWalletAssets, TickerView tvWalletChangeValue,
      TickerView tvWalletTotalAssetsValue) {
    this.rootView = rootView;
    this.rootCard = rootCard;
    this.imgVisibilityToggle = imgVisibilityToggle;
    this.tabBarCurrency = tabBarCurrency;
    this.tvWalletAssets = tvWalletAssets;
    this.tvWalletChangeValue = tvWalletChangeValue;
    this.tvWalletTotalAssetsValue = tvWalletTotalAssetsValue;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static LayoutWalletHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWalletHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root below keeps one inflate path for both cases; when a
    // parent is given, the inflater can still build the root's layout params from it.
    View root = inflater.inflate(R.layout.layout_wallet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWalletHeaderBinding bind(View rootView) {
    // This cast runs before any lookup, so a root that is not a MaterialCardView fails with
    // ClassCastException before a missing child could be reported.
    MaterialCardView rootCard = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.imgVisibilityToggle;
      ImageButton imgVisibilityToggle = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgVisibilityToggle == null) {
        break missingId;
      }

      id = R.id.tabBarCurrency;
      CustomTabBar tabBarCurrency = (CustomTabBar) ViewBindings.findChildViewById(rootView, id);
      if (tabBarCurrency == null) {
        break missingId;
      }

      id = R.id.tvWalletAssets;
      TextView tvWalletAssets = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAssets == null) {
        break missingId;
      }

      id = R.id.tvWalletChangeValue;
      TickerView tvWalletChangeValue = (TickerView) ViewBindings.findChildViewById(rootView, id);
      if (tvWalletChangeValue == null) {
        break missingId;
      }

      id = R.id.tvWalletTotalAssetsValue;
      TickerView tvWalletTotalAssetsValue = (TickerView) ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTotalAssetsValue == null) {
        break missingId;
      }

      return new LayoutWalletHeaderBinding((MaterialCardView) rootView, rootCard, imgVisibilityToggle,
          tabBarCurrency, tvWalletAssets, tvWalletChangeValue, tvWalletTotalAssetsValue);
    }
    // Reached only through break, with id holding the lookup that failed. For example, if the
    // first three views exist and tvWalletChangeValue does not, id is R.id.tvWalletChangeValue.
    // The message carries that id's full resource name, and null is returned if c0_2.a returns.
    c0_2.a("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
