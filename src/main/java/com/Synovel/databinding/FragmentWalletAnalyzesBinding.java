/*
 * Binds the fragment_wallet_analyzes layout, a CoordinatorLayout holding an app bar, a toolbar,
 * three chart widgets, a tab bar, a swipe-refresh container, a RecyclerView and two TextViews, to
 * typed public fields. inflate creates the tree and delegates to bind; bind resolves ten ids one
 * after another and builds the binding only when all of them are present. A missing id ends the
 * search at that view, whose resource name is passed to ErrorReporter.report, and null is
 * returned, so every caller must check for null before touching a field.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Synovel.R;
import com.Synovel.common.utils.CustomLineChart;
import com.Synovel.common.utils.CustomTabBar;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWalletAnalyzesBinding implements ViewBinding {
    /**
     * Outermost view of the layout; bind casts its argument to CoordinatorLayout, so the layout
     * must use that class at the top.
     */
    public final CoordinatorLayout rootView;

    public final AppBarLayout appBarLayout;

    public final HorizontalBarChart horizontalBarChart;

    /**
     * Typed as the app's CustomLineChart, so the view with this id in the layout must be that
     * class or a subclass for the cast in bind to succeed.
     */
    public final CustomLineChart lineChart;

    public final PieChart pieChart;

    public final RecyclerView rvWalletAnalyzes;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final CustomTabBar tabBarChart;

    public final Toolbar toolbarWalletTotalAssets;

    public final TextView tvChartDate;

    public final TextView tvChartValue;

    /**
     * Only assigns fields; bind is the path that guarantees each argument is non-null before
     * calling it.
     */
    public FragmentWalletAnalyzesBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
            HorizontalBarChart horizontalBarChart, CustomLineChart lineChart, PieChart pieChart,
            RecyclerView rvWalletAnalyzes, SwipeRefreshLayout swipeRefreshLayout,
            CustomTabBar tabBarChart, Toolbar toolbarWalletTotalAssets, TextView tvChartDate,
            TextView tvChartValue) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.horizontalBarChart = horizontalBarChart;
        this.lineChart = lineChart;
        this.pieChart = pieChart;
        this.rvWalletAnalyzes = rvWalletAnalyzes;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabBarChart = tabBarChart;
        this.toolbarWalletTotalAssets = toolbarWalletTotalAssets;
        this.tvChartDate = tvChartDate;
        this.tvChartValue = tvChartValue;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentWalletAnalyzesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // Passing false here returns the inflated root itself instead of parent, which bind needs,
        // while parent, if given, still decides the root's layout params.
        View root = inflater.inflate(R.layout.fragment_wallet_analyzes, parent, false);
        if (attachToRoot) {
            // Manual attach for the attachToRoot case; parent must be non-null when attachToRoot
            // is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWalletAnalyzesBinding bind(View rootView) {
        // Each lookup keeps its id so the first missing view can be reported by name.
        int id;
        // Breaking out of this block jumps to the reporting code with id still set to the lookup
        // that failed. Example: if swipeRefreshLayout is absent, id equals R.id.swipeRefreshLayout
        // at the break and tabBarChart through tvChartValue are never searched.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.horizontalBarChart;
            // The casts are not checked against the real class: a view that has this id but
            // another type throws ClassCastException here rather than taking the null branch.
            HorizontalBarChart horizontalBarChart = (HorizontalBarChart) ViewBindings.findChildViewById(rootView, id);
            if (horizontalBarChart == null) {
                break missingId;
            }

            id = R.id.lineChart;
            CustomLineChart lineChart = (CustomLineChart) ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.pieChart;
            PieChart pieChart = (PieChart) ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            id = R.id.rvWalletAnalyzes;
            RecyclerView rvWalletAnalyzes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvWalletAnalyzes == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tabBarChart;
            CustomTabBar tabBarChart = (CustomTabBar) ViewBindings.findChildViewById(rootView, id);
            if (tabBarChart == null) {
                break missingId;
            }

            id = R.id.toolbarWalletTotalAssets;
            Toolbar toolbarWalletTotalAssets = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarWalletTotalAssets == null) {
                break missingId;
            }

            id = R.id.tvChartDate;
            TextView tvChartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChartDate == null) {
                break missingId;
            }

            id = R.id.tvChartValue;
            TextView tvChartValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChartValue == null) {
                break missingId;
            }

            return new FragmentWalletAnalyzesBinding((CoordinatorLayout) rootView, appBarLayout,
                    horizontalBarChart, lineChart, pieChart, rvWalletAnalyzes, swipeRefreshLayout,
                    tabBarChart, toolbarWalletTotalAssets, tvChartDate, tvChartValue);
        }
        // Converts the failing id into its package:id/entry name so the report identifies the
        // view, e.g. package:id/pieChart.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Callers receive null rather than an exception when any required view is missing.
        return null;
    }

    public static FragmentWalletAnalyzesBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }
}
