/*
 * Holds typed references to the children of the item_layout_asset_detail_charts layout, whose root
 * is a ConstraintLayout. Callers reach it through inflate, which inflates the layout and hands the
 * root to bind, or call bind directly on a view already inflated from that layout. bind resolves
 * twenty-eight child ids under the root and casts each one to its declared type. Only when every
 * one is found does it pass them, with the root, to the constructor, which stores them in final
 * fields. On the first id that cannot be found, the failure path turns that id into its resource
 * name, passes a message naming it to c0_2.a, and ends in return null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.pgl.ssdk.c0_2;
import com.robinhood.ticker.TickerView;

/**
 * Every field is final and set once by the constructor, so an instance always points at the same
 * view objects; to work with a different root, call bind on that root and use the new instance.
 */
public final class ItemLayoutAssetDetailChartsBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast there to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCandleStickFullscreen;

  @NonNull
  public final MaterialButton btnChartSettings;

  @NonNull
  public final ConstraintLayout clChartValues;

  @NonNull
  public final ShapeableImageView imgBaseIcon;

  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final ShapeableImageView imgQuoteIcon;

  /**
   * A plain ImageView, while the other three icon fields are ShapeableImageView; bind casts to
   * each declared type, so the layout must match them one by one.
   */
  @NonNull
  public final ImageView imgTimeInfo;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llChartAction;

  /**
   * Kept as a plain View: bind stores whatever view carries this id without a cast, so any View
   * subclass in the layout is accepted.
   */
  @NonNull
  public final View llChartActionLayer;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final TabLayout tabBarOperationType;

  /**
   * The TickerView fields come from the com.robinhood.ticker library; this class only holds them
   * and never sets their text.
   */
  @NonNull
  public final TickerView tvAssetChangeAmount;

  @NonNull
  public final TickerView tvAssetChangeRate;

  @NonNull
  public final TextView tvAssetFullName;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TickerView tvAssetValue;

  /**
   * Typed MaterialButton despite the tv prefix. bind's cast follows this declared type, so the
   * layout must place a MaterialButton, or a subclass of it, at this id.
   */
  @NonNull
  public final MaterialButton tvChartHighestValue;

  @NonNull
  public final MaterialButton tvChartLowestValue;

  @NonNull
  public final TextView tvCloseTitle;

  @NonNull
  public final TickerView tvCloseValue;

  @NonNull
  public final TextView tvHighTitle;

  @NonNull
  public final TickerView tvHighValue;

  @NonNull
  public final TextView tvLowTitle;

  @NonNull
  public final TickerView tvLowValue;

  @NonNull
  public final TextView tvOpenTitle;

  @NonNull
  public final TickerView tvOpenValue;

  @NonNull
  public final TextView tvTimeInfo;

  /**
   * Takes the root first, then the children in the same order as the field declarations. bind
   * calls it with arguments in exactly this order, so adding a view means updating the parameter
   * list, the assignments and bind's final call together.
   */
  public ItemLayoutAssetDetailChartsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCandleStickFullscreen, @NonNull MaterialButton btnChartSettings,
      @NonNull ConstraintLayout clChartValues, @NonNull ShapeableImageView imgBaseIcon,
      @NonNull ShapeableImageView imgIcon, @NonNull ShapeableImageView imgQuoteIcon,
      @NonNull ImageView imgTimeInfo, @NonNull LineChart lineChart,
      @NonNull LinearLayout llChartAction, @NonNull View llChartActionLayer,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull TabLayout tabBarOperationType,
      @NonNull TickerView tvAssetChangeAmount, @NonNull TickerView tvAssetChangeRate,
      @NonNull TextView tvAssetFullName, @NonNull TextView tvAssetName,
      @NonNull TickerView tvAssetValue, @NonNull MaterialButton tvChartHighestValue,
      @NonNull MaterialButton tvChartLowestValue, @NonNull TextView tvCloseTitle,
      @NonNull TickerView tvCloseValue, @NonNull TextView tvHighTitle,
      @NonNull TickerView tvHighValue, @NonNull TextView tvLowTitle,
      @NonNull TickerView tvLowValue, @NonNull TextView tvOpenTitle,
      @NonNull TickerView tvOpenValue, @NonNull TextView tvTimeInfo) {
    this.rootView = rootView;
    this.btnCandleStickFullscreen = btnCandleStickFullscreen;
    this.btnChartSettings = btnChartSettings;
    this.clChartValues = clChartValues;
    this.imgBaseIcon = imgBaseIcon;
    this.imgIcon = imgIcon;
    this.imgQuoteIcon = imgQuoteIcon;
    this.imgTimeInfo = imgTimeInfo;
    this.lineChart = lineChart;
    this.llChartAction = llChartAction;
    this.llChartActionLayer = llChartActionLayer;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tabBarOperationType = tabBarOperationType;
    this.tvAssetChangeAmount = tvAssetChangeAmount;
    this.tvAssetChangeRate = tvAssetChangeRate;
    this.tvAssetFullName = tvAssetFullName;
    this.tvAssetName = tvAssetName;
    this.tvAssetValue = tvAssetValue;
    this.tvChartHighestValue = tvChartHighestValue;
    this.tvChartLowestValue = tvChartLowestValue;
    this.tvCloseTitle = tvCloseTitle;
    this.tvCloseValue = tvCloseValue;
    this.tvHighTitle = tvHighTitle;
    this.tvHighValue = tvHighValue;
    this.tvLowTitle = tvLowTitle;
    this.tvLowValue = tvLowValue;
    this.tvOpenTitle = tvOpenTitle;
    this.tvOpenValue = tvOpenValue;
    this.tvTimeInfo = tvTimeInfo;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no LayoutParams from a
   * parent; the caller must add getRoot() to a container itself.
   */
  public static ItemLayoutAssetDetailChartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the root is
   * then added to it with addView.
   */
  public static ItemLayoutAssetDetailChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so inflate returns this layout's own root rather than
    // the parent. When a parent is given, it still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_layout_asset_detail_charts, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the returned root the same view that bind expects.
      parent.addView(root);
    }
    // The result is whatever bind produces, including its failure path when the inflated layout
    // lacks a required id.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout inflated from this layout, or the final cast throws
   * ClassCastException. A view whose id matches but whose class does not fit the field type also
   * throws, at that field's cast.
   */
  public static ItemLayoutAssetDetailChartsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // break missingId skips the return at the end of the block, so the code after the block runs
    // only when a lookup came back null.
    missingId: {
      // id is assigned before each lookup, so when a break happens it still holds the id that was
      // just searched for.
      id = R.id.btnCandleStickFullscreen;
      // ViewBindings.findChildViewById searches beneath rootView and yields null when no view
      // there has the id. The cast runs before the null check, which is harmless because casting
      // null never throws.
      MaterialButton btnCandleStickFullscreen = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCandleStickFullscreen == null) {
        break missingId;
      }

      id = R.id.btnChartSettings;
      MaterialButton btnChartSettings = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChartSettings == null) {
        break missingId;
      }

      id = R.id.clChartValues;
      ConstraintLayout clChartValues = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChartValues == null) {
        break missingId;
      }

      id = R.id.imgBaseIcon;
      ShapeableImageView imgBaseIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBaseIcon == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ShapeableImageView imgIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgQuoteIcon;
      ShapeableImageView imgQuoteIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgQuoteIcon == null) {
        break missingId;
      }

      id = R.id.imgTimeInfo;
      ImageView imgTimeInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTimeInfo == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.llChartAction;
      LinearLayout llChartAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChartAction == null) {
        break missingId;
      }

      id = R.id.llChartActionLayer;
      // No cast here, matching the plain View field, so this check only tests that the view is
      // present.
      View llChartActionLayer = ViewBindings.findChildViewById(rootView, id);
      if (llChartActionLayer == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.tabBarOperationType;
      TabLayout tabBarOperationType = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabBarOperationType == null) {
        break missingId;
      }

      id = R.id.tvAssetChangeAmount;
      TickerView tvAssetChangeAmount = (TickerView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssetChangeAmount == null) {
        break missingId;
      }

      id = R.id.tvAssetChangeRate;
      TickerView tvAssetChangeRate = (TickerView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssetChangeRate == null) {
        break missingId;
      }

      id = R.id.tvAssetFullName;
      TextView tvAssetFullName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssetFullName == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      TextView tvAssetName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tvAssetValue;
      TickerView tvAssetValue = (TickerView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssetValue == null) {
        break missingId;
      }

      id = R.id.tvChartHighestValue;
      MaterialButton tvChartHighestValue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvChartHighestValue == null) {
        break missingId;
      }

      id = R.id.tvChartLowestValue;
      MaterialButton tvChartLowestValue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvChartLowestValue == null) {
        break missingId;
      }

      id = R.id.tvCloseTitle;
      TextView tvCloseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTitle == null) {
        break missingId;
      }

      id = R.id.tvCloseValue;
      TickerView tvCloseValue = (TickerView) ViewBindings.findChildViewById(rootView, id);
      if (tvCloseValue == null) {
        break missingId;
      }

      id = R.id.tvHighTitle;
      TextView tvHighTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHighTitle == null) {
        break missingId;
      }

      id = R.id.tvHighValue;
      TickerView tvHighValue = (TickerView) ViewBindings.findChildViewById(rootView, id);
      if (tvHighValue == null) {
        break missingId;
      }

      id = R.id.tvLowTitle;
      TextView tvLowTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLowTitle == null) {
        break missingId;
      }

      id = R.id.tvLowValue;
      TickerView tvLowValue = (TickerView) ViewBindings.findChildViewById(rootView, id);
      if (tvLowValue == null) {
        break missingId;
      }

      id = R.id.tvOpenTitle;
      TextView tvOpenTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenValue;
      TickerView tvOpenValue = (TickerView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenValue == null) {
        break missingId;
      }

      id = R.id.tvTimeInfo;
      TextView tvTimeInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInfo == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The cast of rootView is the one
      // point where the root's own type is checked.
      return new ItemLayoutAssetDetailChartsBinding((ConstraintLayout) rootView,
          btnCandleStickFullscreen, btnChartSettings, clChartValues, imgBaseIcon, imgIcon,
          imgQuoteIcon, imgTimeInfo, lineChart, llChartAction, llChartActionLayer,
          shimmerFrameLayout, tabBarOperationType, tvAssetChangeAmount, tvAssetChangeRate,
          tvAssetFullName, tvAssetName, tvAssetValue, tvChartHighestValue, tvChartLowestValue,
          tvCloseTitle, tvCloseValue, tvHighTitle, tvHighValue, tvLowTitle, tvLowValue,
          tvOpenTitle, tvOpenValue, tvTimeInfo);
    }
    // getResourceName turns the numeric id into a package:type/entry string; for example, a
    // missing lineChart gives a name ending in id/lineChart, which is easier to match to the XML
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    c0_2.a("Missing required view with ID: ".concat(missingId));
    // No binding is constructed on this path.
    return null;
  }
}
