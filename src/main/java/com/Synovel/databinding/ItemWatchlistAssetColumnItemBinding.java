/*
 * Binds item_watchlist_asset_column_item, a LinearLayout with three ShapeableImageView icons, a
 * line chart ImageView, four TextViews and two TickerViews, to eleven final fields. inflate
 * produces the view tree and hands the root to bind. bind resolves the ten children by ID one
 * after another and builds the instance only if every one is found; otherwise it reports the first
 * missing resource name and returns null. Its children and lookup order match
 * ItemWatchlistAssetListItemBinding; only the root type differs.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;
import com.robinhood.ticker.TickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWatchlistAssetColumnItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView baseIconImage;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final ShapeableImageView quoteIconImage;

  @NonNull
  public final ImageView lineChartImage;

  @NonNull
  public final TextView assetFullNameText;

  @NonNull
  public final TextView assetNameText;

  /**
   * changeAmountTicker and changeRateTicker are TickerViews, unlike valueText, which is a plain
   * TextView.
   */
  @NonNull
  public final TickerView changeAmountTicker;

  @NonNull
  public final TickerView changeRateTicker;

  @NonNull
  public final TextView timeInfoText;

  @NonNull
  public final TextView valueText;

  public ItemWatchlistAssetColumnItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView baseIconImage, @NonNull ShapeableImageView iconImage,
      @NonNull ShapeableImageView quoteIconImage, @NonNull ImageView lineChartImage,
      @NonNull TextView assetFullNameText, @NonNull TextView assetNameText,
      @NonNull TickerView changeAmountTicker, @NonNull TickerView changeRateTicker,
      @NonNull TextView timeInfoText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.baseIconImage = baseIconImage;
    this.iconImage = iconImage;
    this.quoteIconImage = quoteIconImage;
    this.lineChartImage = lineChartImage;
    this.assetFullNameText = assetFullNameText;
    this.assetNameText = assetNameText;
    this.changeAmountTicker = changeAmountTicker;
    this.changeRateTicker = changeRateTicker;
    this.timeInfoText = timeInfoText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchlistAssetColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchlistAssetColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only contributes layout params. The
    // explicit addView below runs only when attachToParent is true and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_watchlist_asset_column_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchlistAssetColumnItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the failed lookup. If tvAssetName and tvValue are both missing,
    // the break happens at tvAssetName because it is searched first, so only that ID is reported
    // and the later children are never looked up.
    missingId: {
      id = R.id.imgBaseIcon;
      ShapeableImageView baseIconImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (baseIconImage == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ShapeableImageView iconImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.imgQuoteIcon;
      ShapeableImageView quoteIconImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (quoteIconImage == null) {
        break missingId;
      }

      id = R.id.lineChart;
      ImageView lineChartImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lineChartImage == null) {
        break missingId;
      }

      id = R.id.tvAssetFullName;
      TextView assetFullNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (assetFullNameText == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      TextView assetNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (assetNameText == null) {
        break missingId;
      }

      id = R.id.tvChangeAmount;
      // The cast throws ClassCastException if the view carrying this ID is not a TickerView.
      TickerView changeAmountTicker = (TickerView) ViewBindings.findChildViewById(rootView, id);
      if (changeAmountTicker == null) {
        break missingId;
      }

      id = R.id.tvChangeRate;
      TickerView changeRateTicker = (TickerView) ViewBindings.findChildViewById(rootView, id);
      if (changeRateTicker == null) {
        break missingId;
      }

      id = R.id.tvTimeInfo;
      TextView timeInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeInfoText == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The rootView cast requires the
      // inflated root to be a LinearLayout.
      return new ItemWatchlistAssetColumnItemBinding((LinearLayout) rootView, baseIconImage,
          iconImage, quoteIconImage, lineChartImage, assetFullNameText, assetNameText,
          changeAmountTicker, changeRateTicker, timeInfoText, valueText);
    }
    // Runs only after a break. id still holds the failing ID, which getResourceName expands to its
    // package:type/entry form for the reported message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
