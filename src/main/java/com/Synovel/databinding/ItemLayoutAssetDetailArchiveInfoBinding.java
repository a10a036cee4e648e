/*
 * Wraps the item_layout_asset_detail_archive_info layout under a ConstraintLayout root, holding
 * four TickerView value fields, each paired with a TextView title. inflate produces the view tree
 * and delegates to bind. bind resolves the eight children by id one after another and constructs
 * the binding only when every lookup succeeds. A missing child stops the lookups, is reported by
 * resource name, and makes bind return null.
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
import com.pgl.ssdk.ErrorReporter;
import com.robinhood.ticker.TickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutAssetDetailArchiveInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * TickerView comes from the robinhood ticker library. bind casts the view found under each
     * value id to it, so a plain TextView under such an id would throw ClassCastException.
     */
    public final TickerView tvAverageValue;
    public final TextView tvAverageValueTitle;
    public final TextView tvDifferenceTitle;
    public final TickerView tvDifferenceValue;
    public final TextView tvHighestTitle;
    public final TickerView tvHighestValue;
    public final TextView tvLowestTitle;
    public final TickerView tvLowestValue;

    /**
     * Takes the views as given; only bind's checks keep nulls out.
     */
    public ItemLayoutAssetDetailArchiveInfoBinding(ConstraintLayout rootView, TickerView tvAverageValue, TextView tvAverageValueTitle, TextView tvDifferenceTitle, TickerView tvDifferenceValue, TextView tvHighestTitle, TickerView tvHighestValue, TextView tvLowestTitle, TickerView tvLowestValue) {
        this.rootView = rootView;
        this.tvAverageValue = tvAverageValue;
        this.tvAverageValueTitle = tvAverageValueTitle;
        this.tvDifferenceTitle = tvDifferenceTitle;
        this.tvDifferenceValue = tvDifferenceValue;
        this.tvHighestTitle = tvHighestTitle;
        this.tvHighestValue = tvHighestValue;
        this.tvLowestTitle = tvLowestTitle;
        this.tvLowestValue = tvLowestValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutAssetDetailArchiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; returns bind's result unchanged.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutAssetDetailArchiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned view is the layout root rather than
        // parent. addView attaches it afterwards when attachToParent is true, which needs a
        // non-null parent.
        final var root = inflater.inflate(R.layout.item_layout_asset_detail_archive_info, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Nullable
    public static ItemLayoutAssetDetailArchiveInfoBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the error path can name it.
        int id;
        // Lookups stop at the first miss. For example, if tvAverageValue, tvAverageValueTitle and
        // tvDifferenceTitle are found but tvDifferenceValue is not, the break leaves id at
        // R.id.tvDifferenceValue and the last four ids are never searched.
        missingId: {
            id = R.id.tvAverageValue;
            TickerView tvAverageValue = (TickerView) ViewBindings.findChildViewById(rootView, id);
            if (tvAverageValue == null) {
                break missingId;
            }

            id = R.id.tvAverageValueTitle;
            TextView tvAverageValueTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAverageValueTitle == null) {
                break missingId;
            }

            id = R.id.tvDifferenceTitle;
            TextView tvDifferenceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDifferenceTitle == null) {
                break missingId;
            }

            id = R.id.tvDifferenceValue;
            TickerView tvDifferenceValue = (TickerView) ViewBindings.findChildViewById(rootView, id);
            if (tvDifferenceValue == null) {
                break missingId;
            }

            id = R.id.tvHighestTitle;
            TextView tvHighestTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHighestTitle == null) {
                break missingId;
            }

            id = R.id.tvHighestValue;
            TickerView tvHighestValue = (TickerView) ViewBindings.findChildViewById(rootView, id);
            if (tvHighestValue == null) {
                break missingId;
            }

            id = R.id.tvLowestTitle;
            TextView tvLowestTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLowestTitle == null) {
                break missingId;
            }

            id = R.id.tvLowestValue;
            TickerView tvLowestValue = (TickerView) ViewBindings.findChildViewById(rootView, id);
            if (tvLowestValue == null) {
                break missingId;
            }

            // Constructor arguments are positional and include several views of the same type, so
            // their order must follow the constructor's parameter list.
            return new ItemLayoutAssetDetailArchiveInfoBinding((ConstraintLayout) rootView, tvAverageValue, tvAverageValueTitle, tvDifferenceTitle, tvDifferenceValue, tvHighestTitle, tvHighestValue, tvLowestTitle, tvLowestValue);
        }
        // Converts the numeric id to its resource name so the message is readable.
        final var missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
