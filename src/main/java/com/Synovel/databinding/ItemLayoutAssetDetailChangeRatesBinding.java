/*
 * Wraps the item_layout_asset_detail_change_rates layout under a ConstraintLayout root. It holds a
 * card, a ShimmerFrameLayout, a section title, and five TickerView values for the 24h, 7d, 30d,
 * 90d and year periods, each with a TextView title. The inflate overloads build the view tree and
 * pass its root to bind. bind fetches the thirteen children by id in a fixed order and creates the
 * binding only when every one is found. Otherwise it reports the first missing id by resource name
 * and returns null.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.ErrorReporter;
import com.robinhood.ticker.TickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutAssetDetailChangeRatesBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Bound as MaterialCardView, so another view type under this id makes bind's cast throw.
     */
    public final MaterialCardView cardChangeRates;
    /**
     * ShimmerFrameLayout comes from the Facebook shimmer library; this class only holds the
     * reference and never starts or stops the effect.
     */
    public final ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Value and title views come in pairs, one pair per period; each value is a TickerView, so
     * bind casts to that type.
     */
    public final TickerView tvChangeRate24h;
    public final TextView tvChangeRate24hTitle;
    public final TickerView tvChangeRate30d;
    public final TextView tvChangeRate30dTitle;
    public final TickerView tvChangeRate7d;
    public final TextView tvChangeRate7dTitle;
    public final TickerView tvChangeRate90d;
    public final TextView tvChangeRate90dTitle;
    public final TickerView tvChangeRateYear;
    public final TextView tvChangeRateYearTitle;
    public final TextView tvChangeRatesTitle;

    /**
     * Parameters are positional and several share a type, so the call in bind must pass views in
     * exactly this order. Swapping two TickerView arguments would still compile but wire a view to
     * the wrong field.
     */
    public ItemLayoutAssetDetailChangeRatesBinding(ConstraintLayout rootView, MaterialCardView cardChangeRates, ShimmerFrameLayout shimmerFrameLayout, TickerView tvChangeRate24h, TextView tvChangeRate24hTitle, TickerView tvChangeRate30d, TextView tvChangeRate30dTitle, TickerView tvChangeRate7d, TextView tvChangeRate7dTitle, TickerView tvChangeRate90d, TextView tvChangeRate90dTitle, TickerView tvChangeRateYear, TextView tvChangeRateYearTitle, TextView tvChangeRatesTitle) {
        this.rootView = rootView;
        this.cardChangeRates = cardChangeRates;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.tvChangeRate24h = tvChangeRate24h;
        this.tvChangeRate24hTitle = tvChangeRate24hTitle;
        this.tvChangeRate30d = tvChangeRate30d;
        this.tvChangeRate30dTitle = tvChangeRate30dTitle;
        this.tvChangeRate7d = tvChangeRate7d;
        this.tvChangeRate7dTitle = tvChangeRate7dTitle;
        this.tvChangeRate90d = tvChangeRate90d;
        this.tvChangeRate90dTitle = tvChangeRate90dTitle;
        this.tvChangeRateYear = tvChangeRateYear;
        this.tvChangeRateYearTitle = tvChangeRateYearTitle;
        this.tvChangeRatesTitle = tvChangeRatesTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutAssetDetailChangeRatesBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root gets no layout params from a container, and
        // bind's result is returned as is.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutAssetDetailChangeRatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root, which bind needs, while the
        // parent still supplies layout params.
        final var root = inflater.inflate(R.layout.item_layout_asset_detail_change_rates, parent, false);
        // Attaching is done by hand, so attachToParent true with a null parent fails at addView.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Nullable
    public static ItemLayoutAssetDetailChangeRatesBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; the error path reads it after a break.
        int id;
        // Breaking out skips the return and lands on the error path. For example, if
        // cardChangeRates and shimmerFrameLayout are found but tvChangeRate24h is not, id is
        // R.id.tvChangeRate24h and the remaining ten ids are never searched.
        missingId: {
            id = R.id.cardChangeRates;
            // findChildViewById searches the children of rootView for the id, not rootView itself.
            MaterialCardView cardChangeRates = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardChangeRates == null) {
                break missingId;
            }

            id = R.id.shimmerFrameLayout;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerFrameLayout == null) {
                break missingId;
            }

            id = R.id.tvChangeRate24h;
            TickerView tvChangeRate24h = (TickerView) ViewBindings.findChildViewById(rootView, id);
            if (tvChangeRate24h == null) {
                break missingId;
            }

            id = R.id.tvChangeRate24hTitle;
            TextView tvChangeRate24hTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChangeRate24hTitle == null) {
                break missingId;
            }

            id = R.id.tvChangeRate30d;
            TickerView tvChangeRate30d = (TickerView) ViewBindings.findChildViewById(rootView, id);
            if (tvChangeRate30d == null) {
                break missingId;
            }

            id = R.id.tvChangeRate30dTitle;
            TextView tvChangeRate30dTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChangeRate30dTitle == null) {
                break missingId;
            }

            id = R.id.tvChangeRate7d;
            TickerView tvChangeRate7d = (TickerView) ViewBindings.findChildViewById(rootView, id);
            if (tvChangeRate7d == null) {
                break missingId;
            }

            id = R.id.tvChangeRate7dTitle;
            TextView tvChangeRate7dTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChangeRate7dTitle == null) {
                break missingId;
            }

            id = R.id.tvChangeRate90d;
            TickerView tvChangeRate90d = (TickerView) ViewBindings.findChildViewById(rootView, id);
            if (tvChangeRate90d == null) {
                break missingId;
            }

            id = R.id.tvChangeRate90dTitle;
            TextView tvChangeRate90dTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChangeRate90dTitle == null) {
                break missingId;
            }

            id = R.id.tvChangeRateYear;
            TickerView tvChangeRateYear = (TickerView) ViewBindings.findChildViewById(rootView, id);
            if (tvChangeRateYear == null) {
                break missingId;
            }

            id = R.id.tvChangeRateYearTitle;
            TextView tvChangeRateYearTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChangeRateYearTitle == null) {
                break missingId;
            }

            id = R.id.tvChangeRatesTitle;
            // Last lookup: if it fails, id is R.id.tvChangeRatesTitle and all twelve earlier views
            // were found.
            TextView tvChangeRatesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChangeRatesTitle == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ItemLayoutAssetDetailChangeRatesBinding((ConstraintLayout) rootView, cardChangeRates, shimmerFrameLayout, tvChangeRate24h, tvChangeRate24hTitle, tvChangeRate30d, tvChangeRate30dTitle, tvChangeRate7d, tvChangeRate7dTitle, tvChangeRate90d, tvChangeRate90dTitle, tvChangeRateYear, tvChangeRateYearTitle, tvChangeRatesTitle);
        }
        // Converts the id into its full resource name for the report.
        final var missingId = rootView.getResources().getResourceName(id);
        // The message goes to ErrorReporter and nothing is thrown, so callers must handle bind's
        // null.
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
