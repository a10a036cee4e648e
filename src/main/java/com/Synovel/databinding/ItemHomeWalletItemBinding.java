/*
 * Binds the item_home_wallet_item layout, whose MaterialCardView root contains a ConstraintLayout,
 * an MPAndroidChart LineChart and three text views. inflate builds the tree without attaching it,
 * then bind finds the five children by id in a fixed order and builds the binding once all are
 * present. The fields are final, so code holding the binding always works on the same chart and
 * text views.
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
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeWalletItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout clWalletItem;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final TextView tvProfitChange;

    @NonNull
    public final TextView tvWalletName;

    @NonNull
    public final TextView tvWalletValue;

    /**
     * Takes the views as given; bind is the path that checks they exist.
     */
    public ItemHomeWalletItemBinding(@NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout clWalletItem, @NonNull LineChart lineChart,
            @NonNull TextView tvProfitChange, @NonNull TextView tvWalletName,
            @NonNull TextView tvWalletValue) {
        this.rootView = rootView;
        this.clWalletItem = clWalletItem;
        this.lineChart = lineChart;
        this.tvProfitChange = tvProfitChange;
        this.tvWalletName = tvWalletName;
        this.tvWalletValue = tvWalletValue;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeWalletItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // No attachment during inflation; a non-null parent only lends its layout params.
        View root = inflater.inflate(R.layout.item_home_wallet_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeWalletItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // Reporting follows the lookup order clWalletItem, lineChart, tvProfitChange,
        // tvWalletName, tvWalletValue; with only lineChart and tvWalletValue missing, id is
        // R.id.lineChart when the block is left.
        missingId: {
        id = R.id.clWalletItem;
        // clWalletItem is looked up among the root's descendants, so it is a child inside the
        // card, not the card itself.
        ConstraintLayout clWalletItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clWalletItem == null) {
            break missingId;
        }

        id = R.id.lineChart;
        // The view under this id must be a LineChart or the cast throws ClassCastException.
        LineChart lineChart = (LineChart) ViewBindings.findChildViewById(rootView, id);
        if (lineChart == null) {
            break missingId;
        }

        id = R.id.tvProfitChange;
        TextView tvProfitChange = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvProfitChange == null) {
            break missingId;
        }

        id = R.id.tvWalletName;
        TextView tvWalletName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvWalletName == null) {
            break missingId;
        }

        id = R.id.tvWalletValue;
        TextView tvWalletValue = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvWalletValue == null) {
            break missingId;
        }

        // The root must be a MaterialCardView for this cast to hold.
        return new ItemHomeWalletItemBinding((MaterialCardView) rootView, clWalletItem, lineChart, tvProfitChange, tvWalletName, tvWalletValue);
        }
        // id names the first child not found; getResourceName throws Resources.NotFoundException
        // if the id is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static ItemHomeWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
