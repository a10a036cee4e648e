/*
 * Binds the asset detail chart shimmer layout to an icon, four text placeholders and a ticker
 * value. inflate inflates R.layout.layout_shimmer_asset_detail_chart and hands the root to bind.
 * bind checks six IDs in order and builds the binding only when every one is present. If one is
 * missing, bind reports the first missing ID and then returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;
import com.robinhood.ticker.TickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShimmerAssetDetailChartBinding implements ViewBinding {
    /**
     * The four text placeholders are typed as plain View although their IDs begin with tv, so any
     * widget type satisfies them. Only the icon and the ticker have specific types.
     */
    public final View changeAmountView;
    public final View changeRateView;
    public final ShapeableImageView iconImage;
    public final View fullNameView;
    public final View nameView;
    public final ConstraintLayout root;
    public final TickerView valueTicker;

    /**
     * Argument order follows the IDs in bind: icon, change amount, change rate, full name, name,
     * value. The four View parameters share a type, so their order must match.
     */
    public LayoutShimmerAssetDetailChartBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, View view, View view2, View view3, View view4, TickerView tickerView) {
        this.root = constraintLayout;
        this.iconImage = shapeableImageView;
        this.changeAmountView = view;
        this.changeRateView = view2;
        this.fullNameView = view3;
        this.nameView = view4;
        this.valueTicker = tickerView;
    }

    public static LayoutShimmerAssetDetailChartBinding bind(View view) {
        // Each ID is stored in i before its lookup, so the report names the first failure; for
        // example, a missing tvAssetFullName leaves i on that ID.
        int i = R.id.imgIcon;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
        if (shapeableImageView != null) {
            i = R.id.tvAssetChangeAmount;
            // These lookups have no cast, so a view of any class under tvAssetChangeAmount,
            // tvAssetChangeRate, tvAssetFullName or tvAssetName is accepted.
            View changeAmountView = ViewBindings.findChildViewById(view, i);
            if (changeAmountView != null) {
                i = R.id.tvAssetChangeRate;
                View changeRateView = ViewBindings.findChildViewById(view, i);
                if (changeRateView != null) {
                    i = R.id.tvAssetFullName;
                    View fullNameView = ViewBindings.findChildViewById(view, i);
                    if (fullNameView != null) {
                        i = R.id.tvAssetName;
                        View nameView = ViewBindings.findChildViewById(view, i);
                        if (nameView != null) {
                            i = R.id.tvAssetValue;
                            // tvAssetValue must be a TickerView, or this cast throws
                            // ClassCastException rather than being reported as missing.
                            TickerView tickerView = (TickerView) ViewBindings.findChildViewById(view, i);
                            if (tickerView != null) {
                                return new LayoutShimmerAssetDetailChartBinding((ConstraintLayout) view, shapeableImageView, changeAmountView, changeRateView, fullNameView, nameView, tickerView);
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static LayoutShimmerAssetDetailChartBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutShimmerAssetDetailChartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout parameters only, and the next step attaches the view when
        // asked, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_shimmer_asset_detail_chart, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
