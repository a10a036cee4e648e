/*
 * Wraps the item_layout_asset_graph layout. inflate builds the view tree and hands its root to
 * bind, which finds a line chart, two tab layouts and a time label under that root and keeps them
 * in public final fields. getRoot returns the root as a ConstraintLayout. If a required child is
 * not found, bind passes the first missing ID to ErrorReporter.report and returns null instead of
 * a binding.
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
import com.google.android.material.tabs.TabLayout;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutAssetGraphBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts its argument to ConstraintLayout, so a root of any
     * other type ends in a ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final LineChart lineChart;
    public final TabLayout tabBarOperationType;
    public final TabLayout tabLayoutFuelType;
    public final TextView tvTimeInfo;

    public ItemLayoutAssetGraphBinding(final ConstraintLayout rootView, final LineChart lineChart,
            final TabLayout tabBarOperationType, final TabLayout tabLayoutFuelType,
            final TextView tvTimeInfo) {
        this.rootView = rootView;
        this.lineChart = lineChart;
        this.tabBarOperationType = tabBarOperationType;
        this.tabLayoutFuelType = tabLayoutFuelType;
        this.tvTimeInfo = tvTimeInfo;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLayoutAssetGraphBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutAssetGraphBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attach) {
        // attachToRoot is false even when attach is true: parent only supplies layout params here,
        // and attaching is done by the addView below. parent must therefore be non-null whenever
        // attach is true.
        final View root = inflater.inflate(R.layout.item_layout_asset_graph, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutAssetGraphBinding bind(@NonNull final View rootView) {
        int id;
        // id is set before every lookup, so when a lookup returns null and control breaks out, id
        // names the first missing view. The lookup order is lineChart, tabBarOperationType,
        // tabLayoutFuelType, tvTimeInfo.
        missingId: {
            id = R.id.lineChart;
            final LineChart lineChart = (LineChart) ViewBindings.findChildViewById(rootView, id);
            if (lineChart != null) {
                id = R.id.tabBarOperationType;
                final TabLayout tabBarOperationType = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                if (tabBarOperationType != null) {
                    id = R.id.tabLayoutFuelType;
                    final TabLayout tabLayoutFuelType = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                    if (tabLayoutFuelType != null) {
                        id = R.id.tvTimeInfo;
                        final TextView tvTimeInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvTimeInfo != null) {
                            return new ItemLayoutAssetGraphBinding((ConstraintLayout) rootView, lineChart,
                                    tabBarOperationType, tabLayoutFuelType, tvTimeInfo);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/entry name. For example, a
        // missing tabLayoutFuelType gives a message ending in id/tabLayoutFuelType.
        final String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
