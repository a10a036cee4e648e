/*
 * Binds the item_layout_empty_asset_portfolio layout, a LinearLayout root containing a single
 * MaterialButton. inflate feeds the new tree to bind, which looks up that one button. If the
 * button is present, bind builds the binding; if it is absent, bind reports the missing id's
 * resource name through ErrorReporter.report and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutEmptyAssetPortfolioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCreatePortfolio;

  public ItemLayoutEmptyAssetPortfolioBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton btnCreatePortfolio) {
    this.rootView = rootView;
    this.btnCreatePortfolio = btnCreatePortfolio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutEmptyAssetPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutEmptyAssetPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_empty_asset_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutEmptyAssetPortfolioBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean btnCreatePortfolio was not found, so id
    // always equals R.id.btnCreatePortfolio on the error path.
    missingId: {
      id = R.id.btnCreatePortfolio;
      MaterialButton btnCreatePortfolio = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePortfolio == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new ItemLayoutEmptyAssetPortfolioBinding((LinearLayout) rootView, btnCreatePortfolio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
