/*
 * Binds the home_list_asset_item layout, a LinearLayout containing three ShapeableImageViews, an
 * ImageView and four TextViews, to typed fields. inflate builds the tree and calls bind, which
 * resolves the eight ids in order and calls the storing constructor only if all are found. When
 * one is missing, bind passes that view's resource name to ErrorReporter.report and returns null,
 * so callers must handle a null binding.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Synovel.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeListAssetItemBinding implements ViewBinding {
    /**
     * Outer view of the layout; bind casts it to LinearLayout.
     */
    public final LinearLayout rootView;

    public final ShapeableImageView imgBaseIcon;

    public final ShapeableImageView imgIcon;

    public final ShapeableImageView imgQuoteIcon;

    /**
     * Typed as a plain ImageView, so the view with this id may be any ImageView subclass.
     */
    public final ImageView lineChart;

    public final TextView tvAssetName;

    public final TextView tvChangeAmount;

    public final TextView tvChangeRate;

    public final TextView tvValue;

    /**
     * Assigns fields without checks; non-null values are guaranteed only on the bind path.
     */
    public HomeListAssetItemBinding(LinearLayout rootView, ShapeableImageView imgBaseIcon,
            ShapeableImageView imgIcon, ShapeableImageView imgQuoteIcon, ImageView lineChart,
            TextView tvAssetName, TextView tvChangeAmount, TextView tvChangeRate, TextView tvValue) {
        this.rootView = rootView;
        this.imgBaseIcon = imgBaseIcon;
        this.imgIcon = imgIcon;
        this.imgQuoteIcon = imgQuoteIcon;
        this.lineChart = lineChart;
        this.tvAssetName = tvAssetName;
        this.tvChangeAmount = tvChangeAmount;
        this.tvChangeRate = tvChangeRate;
        this.tvValue = tvValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeListAssetItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // attachToRoot false returns the layout root instead of parent, which bind needs; parent
        // still provides layout params, and is required to be non-null when attachToRoot is true.
        View root = inflater.inflate(R.layout.home_list_asset_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeListAssetItemBinding bind(View rootView) {
        // Each lookup keeps its id so the first missing view can be reported by name.
        int id;
        // Each failed lookup breaks here with id set to that view. Lookups go from imgBaseIcon to
        // tvValue, so a layout lacking imgIcon and tvValue reports only imgIcon and never searches
        // past it.
        missingId: {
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

            id = R.id.lineChart;
            ImageView lineChart = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.tvAssetName;
            TextView tvAssetName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAssetName == null) {
                break missingId;
            }

            id = R.id.tvChangeAmount;
            TextView tvChangeAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChangeAmount == null) {
                break missingId;
            }

            id = R.id.tvChangeRate;
            TextView tvChangeRate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChangeRate == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned non-null views.
            return new HomeListAssetItemBinding((LinearLayout) rootView, imgBaseIcon, imgIcon,
                    imgQuoteIcon, lineChart, tvAssetName, tvChangeAmount, tvChangeRate, tvValue);
        }
        // Converts the failing id to its package:id/entry name, e.g. package:id/tvChangeRate, for
        // the report.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }

    public static HomeListAssetItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }
}
