/*
 * Gives typed access to the sixteen views of the item_layout_wallet_asset layout: a LinearLayout
 * root plus fifteen required children covering a card, image views, a shimmer container, text
 * views and two TickerView values. inflate turns the layout resource into a view tree, optionally
 * adds it to a parent, and always finishes in bind. bind looks the fifteen children up one at a
 * time in a fixed order and constructs the binding only after every lookup succeeds. The first ID
 * that cannot be found is reported by resource name through ErrorReporter and bind then returns
 * null, so callers get either a complete binding or null, never a partial one.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.ErrorReporter;
import com.robinhood.ticker.TickerView;

/** ItemLayoutWalletAssetBinding for R.layout.item_layout_wallet_asset. */
public final class ItemLayoutWalletAssetBinding
implements ViewBinding {
    /**
     * The layout's outermost view, returned by getRoot; it is distinct from clRoot, which is a
     * child card found by ID.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialCardView clRoot;
    @NonNull
    public final ImageView imgAssetDistinct;
    /**
     * imgBaseIcon, imgIcon and imgQuoteIcon share the ShapeableImageView type, so only their IDs
     * tell them apart; swapping IDs in the layout would still compile and bind.
     */
    @NonNull
    public final ShapeableImageView imgBaseIcon;
    @NonNull
    public final ShapeableImageView imgIcon;
    @NonNull
    public final ShapeableImageView imgQuoteIcon;
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAssetName;
    @NonNull
    public final TextView tvAssetVariety;
    @NonNull
    public final TextView tvAvgPrice;
    @NonNull
    public final TextView tvAvgPriceTitle;
    @NonNull
    public final TextView tvCountTitle;
    /**
     * Both value fields are TickerView rather than TextView; if the layout declared these IDs with
     * another class, the typed assignment in bind would throw ClassCastException.
     */
    @NonNull
    public final TickerView tvWalletAssetChangeValue;
    @NonNull
    public final TickerView tvWalletAssetValue;
    /**
     * view6 is typed as a plain View, so the binding exposes only View methods for it whatever
     * class the layout gives it.
     */
    @NonNull
    public final View view6;

    /**
     * Stores each reference exactly as given, with no null checks; bind calls it only after
     * confirming all fifteen children exist.
     */
    public ItemLayoutWalletAssetBinding(@NonNull final LinearLayout root,
                                        @NonNull final MaterialCardView clRoot,
                                        @NonNull final ImageView imgAssetDistinct,
                                        @NonNull final ShapeableImageView imgBaseIcon,
                                        @NonNull final ShapeableImageView imgIcon,
                                        @NonNull final ShapeableImageView imgQuoteIcon,
                                        @NonNull final ShimmerFrameLayout shimmerFrameLayout,
                                        @NonNull final TextView tvAmount,
                                        @NonNull final TextView tvAssetName,
                                        @NonNull final TextView tvAssetVariety,
                                        @NonNull final TextView tvAvgPrice,
                                        @NonNull final TextView tvAvgPriceTitle,
                                        @NonNull final TextView tvCountTitle,
                                        @NonNull final TickerView tvWalletAssetChangeValue,
                                        @NonNull final TickerView tvWalletAssetValue,
                                        @NonNull final View view6) {
        this.root = root;
        this.clRoot = clRoot;
        this.imgAssetDistinct = imgAssetDistinct;
        this.imgBaseIcon = imgBaseIcon;
        this.imgIcon = imgIcon;
        this.imgQuoteIcon = imgQuoteIcon;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.tvAmount = tvAmount;
        this.tvAssetName = tvAssetName;
        this.tvAssetVariety = tvAssetVariety;
        this.tvAvgPrice = tvAvgPrice;
        this.tvAvgPriceTitle = tvAvgPriceTitle;
        this.tvCountTitle = tvCountTitle;
        this.tvWalletAssetChangeValue = tvWalletAssetChangeValue;
        this.tvWalletAssetValue = tvWalletAssetValue;
        this.view6 = view6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemLayoutWalletAssetBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes have no container to build
        // layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutWalletAssetBinding inflate(@NonNull final LayoutInflater inflater,
                                                       @Nullable final ViewGroup parent,
                                                       final boolean attachToParent) {
        // Passing parent with attach false lets the inflater build the root's layout params for
        // that parent while leaving the addView call to the next lines.
        final View root = inflater.inflate(R.layout.item_layout_wallet_asset, parent, false);
// attachToParent true with a null parent ends in a NullPointerException on addView.
if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutWalletAssetBinding bind(@NonNull final View root) {
        // The search order follows the constructor's parameter order; id is updated before each
        // lookup so that, on failure, it still holds the ID that was not found.
        int id = R.id.clRoot;
        final MaterialCardView clRoot = ViewBindings.findChildViewById(root, id);
        if (clRoot != null) {
            id = R.id.imgAssetDistinct;
            final ImageView imgAssetDistinct = ViewBindings.findChildViewById(root, id);
            if (imgAssetDistinct != null) {
                id = R.id.imgBaseIcon;
                final ShapeableImageView imgBaseIcon = ViewBindings.findChildViewById(root, id);
                if (imgBaseIcon != null) {
                    id = R.id.imgIcon;
                    final ShapeableImageView imgIcon = ViewBindings.findChildViewById(root, id);
                    if (imgIcon != null) {
                        id = R.id.imgQuoteIcon;
                        final ShapeableImageView imgQuoteIcon = ViewBindings.findChildViewById(root, id);
                        if (imgQuoteIcon != null) {
                            // Example: if the first five lookups succeed and shimmerFrameLayout is
                            // absent, control drops past all nested blocks to the report, which
                            // names shimmerFrameLayout, and the remaining nine IDs are never
                            // checked.
                            id = R.id.shimmerFrameLayout;
                            final ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(root, id);
                            if (shimmerFrameLayout != null) {
                                id = R.id.tvAmount;
                                final TextView tvAmount = ViewBindings.findChildViewById(root, id);
                                if (tvAmount != null) {
                                    id = R.id.tvAssetName;
                                    final TextView tvAssetName = ViewBindings.findChildViewById(root, id);
                                    if (tvAssetName != null) {
                                        id = R.id.tvAssetVariety;
                                        final TextView tvAssetVariety = ViewBindings.findChildViewById(root, id);
                                        if (tvAssetVariety != null) {
                                            id = R.id.tvAvgPrice;
                                            final TextView tvAvgPrice = ViewBindings.findChildViewById(root, id);
                                            if (tvAvgPrice != null) {
                                                id = R.id.tvAvgPriceTitle;
                                                final TextView tvAvgPriceTitle = ViewBindings.findChildViewById(root, id);
                                                if (tvAvgPriceTitle != null) {
                                                    id = R.id.tvCountTitle;
                                                    final TextView tvCountTitle = ViewBindings.findChildViewById(root, id);
                                                    if (tvCountTitle != null) {
                                                        id = R.id.tvWalletAssetChangeValue;
                                                        final TickerView tvWalletAssetChangeValue = ViewBindings.findChildViewById(root, id);
                                                        if (tvWalletAssetChangeValue != null) {
                                                            id = R.id.tvWalletAssetValue;
                                                            final TickerView tvWalletAssetValue = ViewBindings.findChildViewById(root, id);
                                                            if (tvWalletAssetValue != null) {
                                                                id = R.id.view6;
                                                                final View view6 = ViewBindings.findChildViewById(root, id);
                                                                if (view6 != null) {
                                                                    // Reached only when all fifteen lookups are
                                                                    // non-null; the cast needs root to be a LinearLayout
                                                                    // or it throws ClassCastException.
                                                                    final ItemLayoutWalletAssetBinding boundView = new ItemLayoutWalletAssetBinding((LinearLayout) root, clRoot, imgAssetDistinct, imgBaseIcon, imgIcon, imgQuoteIcon, shimmerFrameLayout, tvAmount, tvAssetName, tvAssetVariety, tvAvgPrice, tvAvgPriceTitle, tvCountTitle, tvWalletAssetChangeValue, tvWalletAssetValue, view6);
                                                                    return boundView;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name using the root view's
        // resources, giving a readable message.
        final String missingId = root.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Callers receive null here, so any caller that uses the result without a check will fail
        // at its first field access.
        return null;
    }
}
