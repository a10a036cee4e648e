/*
 * Binds the item_layout_asset_detail_values layout, whose root is a LinearLayout, to fourteen
 * typed child views. The children include a ShimmerFrameLayout, a TabLayout, three TickerViews and
 * several TextViews and plain Views. bind looks up each child by id in declaration order, and a
 * binding is created only when all fourteen are found. On the first missing id it reports that
 * id's resource name and returns null. Both inflate overloads finish by calling bind.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.pgl.ssdk.ErrorReporter;
import com.robinhood.ticker.TickerView;

public final class ItemLayoutAssetDetailValuesBinding implements ViewBinding {

  /**
   * The root here is a LinearLayout, so getRoot returns that type and bind casts the given view to
   * it.
   */
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutDailyRange;

  @NonNull
  public final ImageView imgRangeChangeIndicator;

  /**
   * Shimmer container from the Facebook shimmer library, found by id like any other child.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  /**
   * Material TabLayout, found by id; no tabs are added here.
   */
  @NonNull
  public final TabLayout tabBarLowHighValues;

  @NonNull
  public final TextView tvHighestTitle;

  /**
   * tvHighestValue, tvLatestValue and tvLowestValue are TickerViews from the Robinhood ticker
   * library rather than TextViews, so a layout that puts a plain TextView under these ids fails
   * the typed assignment in bind.
   */
  @NonNull
  public final TickerView tvHighestValue;

  @NonNull
  public final TickerView tvLatestValue;

  @NonNull
  public final TextView tvLowestTitle;

  @NonNull
  public final TickerView tvLowestValue;

  @NonNull
  public final TextView tvValuesTitle;

  /**
   * view8, viewIndicator, viewLayer and viewShimmerIndicator are held as plain View, so bind
   * checks only their presence.
   */
  @NonNull
  public final View view8;

  @NonNull
  public final View viewIndicator;

  @NonNull
  public final View viewLayer;

  @NonNull
  public final View viewShimmerIndicator;

  /**
   * Takes fifteen references in the order bind passes them. Same-typed parameters, such as the
   * three TickerViews or the four plain Views, can be swapped without a compile error, so keep
   * this order matched to bind.
   */
  public ItemLayoutAssetDetailValuesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutDailyRange, @NonNull ImageView imgRangeChangeIndicator,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull TabLayout tabBarLowHighValues,
      @NonNull TextView tvHighestTitle, @NonNull TickerView tvHighestValue,
      @NonNull TickerView tvLatestValue, @NonNull TextView tvLowestTitle,
      @NonNull TickerView tvLowestValue, @NonNull TextView tvValuesTitle,
      @NonNull View view8, @NonNull View viewIndicator, @NonNull View viewLayer,
      @NonNull View viewShimmerIndicator) {
    this.rootView = rootView;
    this.frameLayoutDailyRange = frameLayoutDailyRange;
    this.imgRangeChangeIndicator = imgRangeChangeIndicator;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tabBarLowHighValues = tabBarLowHighValues;
    this.tvHighestTitle = tvHighestTitle;
    this.tvHighestValue = tvHighestValue;
    this.tvLatestValue = tvLatestValue;
    this.tvLowestTitle = tvLowestTitle;
    this.tvLowestValue = tvLowestValue;
    this.tvValuesTitle = tvValuesTitle;
    this.view8 = view8;
    this.viewIndicator = viewIndicator;
    this.viewLayer = viewLayer;
    this.viewShimmerIndicator = viewShimmerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutAssetDetailValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAssetDetailValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params while the inflater leaves the root detached.
    // attachToParent true then adds it to parent and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_layout_asset_detail_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAssetDetailValuesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the report.
    int id;
    missingId: {
      // Checked first; the checks then run down the same list as the fields, ending with
      // viewShimmerIndicator.
      id = R.id.frameLayoutDailyRange;
      FrameLayout frameLayoutDailyRange = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutDailyRange == null) {
        break missingId;
      }

      id = R.id.imgRangeChangeIndicator;
      ImageView imgRangeChangeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgRangeChangeIndicator == null) {
        break missingId;
      }

      // R.id.shimmerFrameLayout is one id in the app's R class, so other layouts that use the same
      // name share this number; the search is still limited to children of rootView.
      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.tabBarLowHighValues;
      TabLayout tabBarLowHighValues = ViewBindings.findChildViewById(rootView, id);
      if (tabBarLowHighValues == null) {
        break missingId;
      }

      id = R.id.tvHighestTitle;
      TextView tvHighestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestTitle == null) {
        break missingId;
      }

      // The first TickerView lookup; tvLatestValue and tvLowestValue follow with the same typed
      // check.
      id = R.id.tvHighestValue;
      TickerView tvHighestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestValue == null) {
        break missingId;
      }

      id = R.id.tvLatestValue;
      TickerView tvLatestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestValue == null) {
        break missingId;
      }

      id = R.id.tvLowestTitle;
      TextView tvLowestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestTitle == null) {
        break missingId;
      }

      id = R.id.tvLowestValue;
      TickerView tvLowestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestValue == null) {
        break missingId;
      }

      id = R.id.tvValuesTitle;
      TextView tvValuesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValuesTitle == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // R.id.viewLayer is the same id name used in the sentiment layout, and it resolves only
      // within this rootView.
      id = R.id.viewLayer;
      View viewLayer = ViewBindings.findChildViewById(rootView, id);
      if (viewLayer == null) {
        break missingId;
      }

      id = R.id.viewShimmerIndicator;
      View viewShimmerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmerIndicator == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null. The root must be a LinearLayout
      // here, not a ConstraintLayout, for the cast to pass.
      return new ItemLayoutAssetDetailValuesBinding((LinearLayout) rootView, frameLayoutDailyRange,
          imgRangeChangeIndicator, shimmerFrameLayout, tabBarLowHighValues, tvHighestTitle,
          tvHighestValue, tvLatestValue, tvLowestTitle, tvLowestValue, tvValuesTitle, view8,
          viewIndicator, viewLayer, viewShimmerIndicator);
    }
    // Example: if only viewIndicator is missing, the eleven earlier checks pass and id stays
    // R.id.viewIndicator, which getResourceName turns into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
