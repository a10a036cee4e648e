/*
 * Gives typed access to the item_portfolio_list_row layout: a MaterialCardView root holding four
 * text views for amount, asset name, change rate and selling value. The inflate overloads build
 * the tree and hand it to bind. bind looks up the four text views by ID and casts the root. It
 * returns the binding when all four are found; otherwise it reports the first missing view's
 * resource name and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPortfolioListRowBinding implements ViewBinding {
    /**
     * The card itself; bind casts the root view to MaterialCardView to fill this field.
     */
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAssetName;

    @NonNull
    public final TextView tvChangeRate;

    @NonNull
    public final TextView tvSelling;

    public ItemPortfolioListRowBinding(@NonNull MaterialCardView root, @NonNull TextView tvAmount,
            @NonNull TextView tvAssetName, @NonNull TextView tvChangeRate, @NonNull TextView tvSelling) {
        this.root = root;
        this.tvAmount = tvAmount;
        this.tvAssetName = tvAssetName;
        this.tvChangeRate = tvChangeRate;
        this.tvSelling = tvSelling;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static ItemPortfolioListRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater ignores the root element's layout_* attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPortfolioListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater uses parent only for layout params. Attaching follows separately, and
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_portfolio_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPortfolioListRowBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order tvAmount, tvAssetName, tvChangeRate, tvSelling, and id is set
        // before each. If tvAssetName and tvSelling are both absent, the break at tvAssetName
        // fires first and that name is reported.
        missingId: {
            id = R.id.tvAmount;
            TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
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

            // All four text views are known to be non-null here. Casting the root to
            // MaterialCardView throws ClassCastException for any other root type.
            return new ItemPortfolioListRowBinding((MaterialCardView) rootView, tvAmount, tvAssetName, tvChangeRate,
                    tvSelling);
        }
        // getResourceName turns the id kept by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
