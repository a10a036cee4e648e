/*
 * Gives typed access to eleven views of the item_portfolio_market_asset layout under a
 * ConstraintLayout root: a charting-library LineChart, three ShapeableImageViews, six TextViews
 * and one untyped View. Either inflate overload inflates the layout and passes the root to bind,
 * and bind can also be called on a root obtained elsewhere. bind looks the children up by id in a
 * fixed order and stops at the first missing one, throwing with its resource name. So the private
 * constructor only ever receives eleven non-null views.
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
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPortfolioMarketAssetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final ShapeableImageView imgBaseIcon;

  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final ShapeableImageView imgQuoteIcon;

  @NonNull
  public final TextView tvAssetFullName;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvChangeAmount;

  @NonNull
  public final TextView tvChangeRate;

  @NonNull
  public final TextView tvTimeInfo;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed as plain View, so the lookup matches whatever widget carries the id view, and no
   * narrower type can be relied on.
   */
  @NonNull
  public final View view;

  /**
   * Private: bind is the sole caller and passes the views in the same order it looked them up.
   */
  private ItemPortfolioMarketAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chart, @NonNull ShapeableImageView imgBaseIcon,
      @NonNull ShapeableImageView imgIcon, @NonNull ShapeableImageView imgQuoteIcon,
      @NonNull TextView tvAssetFullName, @NonNull TextView tvAssetName,
      @NonNull TextView tvChangeAmount, @NonNull TextView tvChangeRate,
      @NonNull TextView tvTimeInfo, @NonNull TextView tvValue, @NonNull View view) {
    this.rootView = rootView;
    this.chart = chart;
    this.imgBaseIcon = imgBaseIcon;
    this.imgIcon = imgIcon;
    this.imgQuoteIcon = imgQuoteIcon;
    this.tvAssetFullName = tvAssetFullName;
    this.tvAssetName = tvAssetName;
    this.tvChangeAmount = tvChangeAmount;
    this.tvChangeRate = tvChangeRate;
    this.tvTimeInfo = tvTimeInfo;
    this.tvValue = tvValue;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortfolioMarketAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortfolioMarketAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent, when given, only sets the root's layout params, and
    // addView attaches it only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_portfolio_market_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortfolioMarketAssetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters only for the message. chart is checked first and view last, so a layout
    // missing both chart and tvValue reports chart.
    missingId: {
      id = R.id.chart;
      // The lookup's generic return type is inferred from the declared type. A view with this id
      // but of another class throws ClassCastException at this assignment rather than returning
      // null.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.imgBaseIcon;
      ShapeableImageView imgBaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBaseIcon == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ShapeableImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgQuoteIcon;
      ShapeableImageView imgQuoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgQuoteIcon == null) {
        break missingId;
      }

      id = R.id.tvAssetFullName;
      TextView tvAssetFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetFullName == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tvChangeAmount;
      TextView tvChangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAmount == null) {
        break missingId;
      }

      id = R.id.tvChangeRate;
      TextView tvChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRate == null) {
        break missingId;
      }

      id = R.id.tvTimeInfo;
      TextView tvTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInfo == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded. The cast to ConstraintLayout is the one check
      // that applies to rootView itself.
      return new ItemPortfolioMarketAssetBinding((ConstraintLayout) rootView, chart, imgBaseIcon,
          imgIcon, imgQuoteIcon, tvAssetFullName, tvAssetName, tvChangeAmount, tvChangeRate,
          tvTimeInfo, tvValue, view);
    }
    // id still holds the failed lookup because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
