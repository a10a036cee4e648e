/*
 * Binds the dark version of the portfolio widget. inflate builds portfolio_widget_dark, and bind
 * gathers the same thirteen child ids as the light binding, plus rootLayout, which is the root
 * itself cast to RelativeLayout. The lookups proceed in a fixed order within a labeled block, and
 * any missing child stops the binding and has its resource name reported. Since the light and dark
 * bindings share their R.id constants, both layouts must carry each of those ids.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PortfolioWidgetDarkBinding implements ViewBinding {
  public final Button btnWidgetCreatePortfolio;

  public final Button btnWidgetRetry;

  public final ImageView imgWidgetAppIcon;

  public final ImageView imgWidgetRefresh;

  public final LinearLayout llEmptyPortfolio;

  public final LinearLayout llErrorState;

  public final LinearLayout llLoading;

  public final LinearLayout llWidgetHeader;

  public final ListView lvAssets;

  public final ProgressBar pbRefresh;

  /**
   * The same object as rootView, not a child. In the constructor it comes after pbRefresh, whereas
   * rootView comes first.
   */
  public final RelativeLayout rootLayout;

  public final TextView tvLoading;

  public final TextView tvWidgetTime;

  public final TextView tvWidgetTitle;

  public final RelativeLayout rootView;

  /**
   * The parameter order must match the call in bind: rootView first, then the children in lookup
   * order, with rootLayout placed after pbRefresh. bind passes the same object to both
   * RelativeLayout slots.
   */
  public PortfolioWidgetDarkBinding(RelativeLayout rootView,
      Button btnWidgetCreatePortfolio, Button btnWidgetRetry,
      ImageView imgWidgetAppIcon, ImageView imgWidgetRefresh,
      LinearLayout llEmptyPortfolio, LinearLayout llErrorState,
      LinearLayout llLoading, LinearLayout llWidgetHeader, ListView lvAssets,
      ProgressBar pbRefresh, RelativeLayout rootLayout, TextView tvLoading,
      TextView tvWidgetTime, TextView tvWidgetTitle) {
    this.rootView = rootView;
    this.btnWidgetCreatePortfolio = btnWidgetCreatePortfolio;
    this.btnWidgetRetry = btnWidgetRetry;
    this.imgWidgetAppIcon = imgWidgetAppIcon;
    this.imgWidgetRefresh = imgWidgetRefresh;
    this.llEmptyPortfolio = llEmptyPortfolio;
    this.llErrorState = llErrorState;
    this.llLoading = llLoading;
    this.llWidgetHeader = llWidgetHeader;
    this.lvAssets = lvAssets;
    this.pbRefresh = pbRefresh;
    this.rootLayout = rootLayout;
    this.tvLoading = tvLoading;
    this.tvWidgetTime = tvWidgetTime;
    this.tvWidgetTitle = tvWidgetTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PortfolioWidgetDarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PortfolioWidgetDarkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root rather than the parent. Because of the
    // optional addView below, parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.portfolio_widget_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PortfolioWidgetDarkBinding bind(View rootView) {
    // Tracks the lookup in progress so the failure message can name it; it is reassigned before
    // each of the thirteen searches.
    int id;
    missingId: {
      id = R.id.btnWidgetCreatePortfolio;
      Button btnWidgetCreatePortfolio = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnWidgetCreatePortfolio == null) {
        break missingId;
      }

      id = R.id.btnWidgetRetry;
      Button btnWidgetRetry = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnWidgetRetry == null) {
        break missingId;
      }

      id = R.id.imgWidgetAppIcon;
      ImageView imgWidgetAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWidgetAppIcon == null) {
        break missingId;
      }

      id = R.id.imgWidgetRefresh;
      ImageView imgWidgetRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWidgetRefresh == null) {
        break missingId;
      }

      id = R.id.llEmptyPortfolio;
      LinearLayout llEmptyPortfolio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyPortfolio == null) {
        break missingId;
      }

      id = R.id.llErrorState;
      LinearLayout llErrorState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llErrorState == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llWidgetHeader;
      LinearLayout llWidgetHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWidgetHeader == null) {
        break missingId;
      }

      id = R.id.lvAssets;
      ListView lvAssets = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvAssets == null) {
        break missingId;
      }

      // For example, with the first nine children present and pbRefresh absent, the block is left
      // with id equal to R.id.pbRefresh, so the rootLayout cast below is never reached.
      id = R.id.pbRefresh;
      ProgressBar pbRefresh = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbRefresh == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast, and a root that is not a RelativeLayout
      // throws ClassCastException after the first ten children have already been found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvLoading;
      TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvWidgetTime;
      TextView tvWidgetTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTime == null) {
        break missingId;
      }

      id = R.id.tvWidgetTitle;
      TextView tvWidgetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTitle == null) {
        break missingId;
      }

      // The cast here repeats the rootLayout cast on the same object, so both fields hold one
      // reference.
      return new PortfolioWidgetDarkBinding((RelativeLayout) rootView, btnWidgetCreatePortfolio,
          btnWidgetRetry, imgWidgetAppIcon, imgWidgetRefresh, llEmptyPortfolio, llErrorState,
          llLoading, llWidgetHeader, lvAssets, pbRefresh, rootLayout, tvLoading, tvWidgetTime,
          tvWidgetTitle);
    }
    // The failing id is turned into its full resource name through rootView's Resources and passed
    // to c0_2.a; if that call returns, the caller gets null and must handle it.
    c0_2.a("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
