/*
 * Gives typed access to the item_portfolio_asset layout: a ConstraintLayout root holding a
 * LineChart, five text views and a plain divider view. The inflate overloads inflate the layout
 * and pass it to bind. bind finds the seven children by ID in a fixed order, from chart down to
 * the divider. If all are present, it builds the binding over the cast root. Otherwise it reports
 * the first missing view's resource name and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.github.mikephil.charting.charts.LineChart;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPortfolioAssetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * The chart view found in the layout; its data is not set here.
     */
    @NonNull
    public final LineChart chart;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAssetFullName;

    @NonNull
    public final TextView tvAssetName;

    @NonNull
    public final TextView tvChangeRate;

    @NonNull
    public final TextView tvSelling;

    /**
     * Bound from R.id.view, not from an ID named divider, and kept as a plain View with no cast,
     * so any view type with that ID is accepted.
     */
    @NonNull
    public final View divider;

    public ItemPortfolioAssetBinding(@NonNull ConstraintLayout root, @NonNull LineChart chart,
            @NonNull TextView tvAmount, @NonNull TextView tvAssetFullName, @NonNull TextView tvAssetName,
            @NonNull TextView tvChangeRate, @NonNull TextView tvSelling, @NonNull View divider) {
        this.root = root;
        this.chart = chart;
        this.tvAmount = tvAmount;
        this.tvAssetFullName = tvAssetFullName;
        this.tvAssetName = tvAssetName;
        this.tvChangeRate = tvChangeRate;
        this.tvSelling = tvSelling;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPortfolioAssetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflater does not apply the root's layout_* attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPortfolioAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed to the inflater only for layout params. The manual add below runs just
        // when attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_portfolio_asset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPortfolioAssetBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup. After a break it names the first absent view, for
        // example R.id.view when only the divider is missing.
        missingId: {
            id = R.id.chart;
            // The chart lookup runs first, so a layout missing the chart is reported under
            // R.id.chart whatever else is absent.
            LineChart chart = (LineChart) ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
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

            id = R.id.tvChangeRate;
            TextView tvChangeRate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChangeRate == null) {
                break missingId;
            }

            id = R.id.tvSelling;
            TextView tvSelling = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelling == null) {
                break missingId;
            }

            id = R.id.view;
            // Unlike the other lookups there is no cast, because the field is typed as View.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemPortfolioAssetBinding((ConstraintLayout) rootView, chart, tvAmount, tvAssetFullName,
                    tvAssetName, tvChangeRate, tvSelling, divider);
        }
        // getResourceName maps the numeric id left by the break to its resource name. For example,
        // with tvSelling absent the message names tvSelling.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
