/*
 * Binds the item_watchlist_asset_card_item layout to sixteen typed fields: the LinearLayout root,
 * three ShapeableImageView icons, a line chart ImageView, an inner LinearLayout, eight TextViews
 * and two TickerViews. inflate creates the tree from the layout resource and passes the root to
 * bind. bind resolves fifteen children by ID in a fixed order and builds the instance only when
 * all of them are present. If any is absent, it reports the resource name of the first missing ID
 * and returns null. The fields are final and set only in the constructor, so a binding keeps
 * referring to the one view tree it was built from.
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

public final class ItemWatchlistAssetCardItemBinding implements ViewBinding {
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

  /**
   * Binds R.id.linearLayout, a container found beneath the root, so it is a different view from
   * rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView assetFullNameText;

  @NonNull
  public final TextView timeInfoText;

  @NonNull
  public final TextView title1Text;

  @NonNull
  public final TextView title2Text;

  @NonNull
  public final TextView title3Text;

  @NonNull
  public final TextView title4Text;

  @NonNull
  public final TextView value1Text;

  @NonNull
  public final TextView value2Text;

  /**
   * tvValue3 and tvValue4 are TickerViews while tvValue1 and tvValue2 are plain TextViews, so the
   * four value slots are not interchangeable by type.
   */
  @NonNull
  public final TickerView value3Ticker;

  @NonNull
  public final TickerView value4Ticker;

  public ItemWatchlistAssetCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView baseIconImage, @NonNull ShapeableImageView iconImage,
      @NonNull ShapeableImageView quoteIconImage, @NonNull ImageView lineChartImage,
      @NonNull LinearLayout contentLayout, @NonNull TextView assetFullNameText,
      @NonNull TextView timeInfoText, @NonNull TextView title1Text, @NonNull TextView title2Text,
      @NonNull TextView title3Text, @NonNull TextView title4Text, @NonNull TextView value1Text,
      @NonNull TextView value2Text, @NonNull TickerView value3Ticker,
      @NonNull TickerView value4Ticker) {
    this.rootView = rootView;
    this.baseIconImage = baseIconImage;
    this.iconImage = iconImage;
    this.quoteIconImage = quoteIconImage;
    this.lineChartImage = lineChartImage;
    this.contentLayout = contentLayout;
    this.assetFullNameText = assetFullNameText;
    this.timeInfoText = timeInfoText;
    this.title1Text = title1Text;
    this.title2Text = title2Text;
    this.title3Text = title3Text;
    this.title4Text = title4Text;
    this.value1Text = value1Text;
    this.value2Text = value2Text;
    this.value3Ticker = value3Ticker;
    this.value4Ticker = value4Ticker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchlistAssetCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchlistAssetCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent. When attachToParent is true, the root is added with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_watchlist_asset_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchlistAssetCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names exactly the child that
    // failed. For example, with imgBaseIcon found but imgIcon missing, the report names imgIcon
    // even if later IDs such as lineChart are also absent.
    missingId: {
      id = R.id.imgBaseIcon;
      // findChildViewById searches only beneath rootView. The cast throws ClassCastException if
      // the view under this ID is not a ShapeableImageView.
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

      id = R.id.linearLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvAssetFullName;
      TextView assetFullNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (assetFullNameText == null) {
        break missingId;
      }

      id = R.id.tvTimeInfo;
      TextView timeInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeInfoText == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView title1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title1Text == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView title2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2Text == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView title3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title3Text == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView title4Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title4Text == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      TextView value1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value1Text == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView value2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value2Text == null) {
        break missingId;
      }

      id = R.id.tvValue3;
      TickerView value3Ticker = (TickerView) ViewBindings.findChildViewById(rootView, id);
      if (value3Ticker == null) {
        break missingId;
      }

      id = R.id.tvValue4;
      TickerView value4Ticker = (TickerView) ViewBindings.findChildViewById(rootView, id);
      if (value4Ticker == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. Casting rootView to LinearLayout throws
      // ClassCastException if bind is given a root of another type.
      return new ItemWatchlistAssetCardItemBinding((LinearLayout) rootView, baseIconImage, iconImage,
          quoteIconImage, lineChartImage, contentLayout, assetFullNameText, timeInfoText, title1Text,
          title2Text, title3Text, title4Text, value1Text, value2Text, value3Ticker, value4Ticker);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Callers of bind and of both inflate overloads receive null whenever the layout lacks any
    // required child.
    return null;
  }
}
