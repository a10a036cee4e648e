/*
 * Collects the views of the item_layout_wallet layout, whose root is a MaterialCardView, into one
 * object with final fields for twelve required children: four chips, a chip group, an inner
 * ConstraintLayout, an image, a CustomSparkLineChart, two text views and two TickerView values.
 * inflate produces the view tree and passes it to bind, which looks children up one by one and
 * builds the binding only when all twelve are present. The first missing ID is named through
 * ErrorReporter and null comes back instead.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.Synovel.common.utils.CustomSparkLineChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.pgl.ssdk.ErrorReporter;
import com.robinhood.ticker.TickerView;

/** ItemLayoutWalletBinding for R.layout.item_layout_wallet. */
public final class ItemLayoutWalletBinding
implements ViewBinding {
    /**
     * Here the root itself is the card, unlike the other bindings in this package whose root is a
     * LinearLayout or ConstraintLayout.
     */
    @NonNull
    public final MaterialCardView root;
    @NonNull
    public final Chip chipCrypto;
    @NonNull
    public final Chip chipCurrency;
    @NonNull
    public final Chip chipGold;
    /**
     * chipGroup is looked up by its own ID, separately from the chips, so bind succeeds regardless
     * of where the chips sit in the hierarchy.
     */
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final Chip chipStock;
    @NonNull
    public final ConstraintLayout clWalletItem;
    @NonNull
    public final ImageView imgMore;
    /**
     * bind assigns the found view to this CustomSparkLineChart field, so the layout must declare
     * that class or a subclass for the ID.
     */
    @NonNull
    public final CustomSparkLineChart lineChart;
    @NonNull
    public final TextView tvAddOperation;
    @NonNull
    public final TickerView tvWalletChangeValue;
    @NonNull
    public final TextView tvWalletName;
    @NonNull
    public final TickerView tvWalletValue;

    /**
     * Takes the children already resolved by bind; it performs no lookups or checks of its own.
     */
    public ItemLayoutWalletBinding(@NonNull final MaterialCardView root,
                                   @NonNull final Chip chipCrypto,
                                   @NonNull final Chip chipCurrency,
                                   @NonNull final Chip chipGold,
                                   @NonNull final ChipGroup chipGroup,
                                   @NonNull final Chip chipStock,
                                   @NonNull final ConstraintLayout clWalletItem,
                                   @NonNull final ImageView imgMore,
                                   @NonNull final CustomSparkLineChart lineChart,
                                   @NonNull final TextView tvAddOperation,
                                   @NonNull final TickerView tvWalletChangeValue,
                                   @NonNull final TextView tvWalletName,
                                   @NonNull final TickerView tvWalletValue) {
        this.root = root;
        this.chipCrypto = chipCrypto;
        this.chipCurrency = chipCurrency;
        this.chipGold = chipGold;
        this.chipGroup = chipGroup;
        this.chipStock = chipStock;
        this.clWalletItem = clWalletItem;
        this.imgMore = imgMore;
        this.lineChart = lineChart;
        this.tvAddOperation = tvAddOperation;
        this.tvWalletChangeValue = tvWalletChangeValue;
        this.tvWalletName = tvWalletName;
        this.tvWalletValue = tvWalletValue;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemLayoutWalletBinding inflate(@NonNull final LayoutInflater inflater) {
        // Creates an unattached root with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutWalletBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup parent,
                                                  final boolean attachToParent) {
        // The inflater is never asked to attach; attachment, if any, happens through the explicit
        // addView below so that bind always receives the layout's own root rather than the parent.
        final View root = inflater.inflate(R.layout.item_layout_wallet, parent, false);
if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutWalletBinding bind(@NonNull final View root) {
        // id is overwritten before every lookup, so whichever check fails leaves the ID of the
        // missing view in id for the message below.
        int id = R.id.chipCrypto;
        final Chip chipCrypto = ViewBindings.findChildViewById(root, id);
        if (chipCrypto != null) {
            id = R.id.chipCurrency;
            final Chip chipCurrency = ViewBindings.findChildViewById(root, id);
            if (chipCurrency != null) {
                id = R.id.chipGold;
                final Chip chipGold = ViewBindings.findChildViewById(root, id);
                if (chipGold != null) {
                    id = R.id.chipGroup;
                    final ChipGroup chipGroup = ViewBindings.findChildViewById(root, id);
                    if (chipGroup != null) {
                        // Example: with chipGroup found but chipStock absent, the seven later
                        // lookups from clWalletItem through tvWalletValue are skipped and the
                        // report names chipStock.
                        id = R.id.chipStock;
                        final Chip chipStock = ViewBindings.findChildViewById(root, id);
                        if (chipStock != null) {
                            id = R.id.clWalletItem;
                            final ConstraintLayout clWalletItem = ViewBindings.findChildViewById(root, id);
                            if (clWalletItem != null) {
                                id = R.id.imgMore;
                                final ImageView imgMore = ViewBindings.findChildViewById(root, id);
                                if (imgMore != null) {
                                    id = R.id.lineChart;
                                    final CustomSparkLineChart lineChart = ViewBindings.findChildViewById(root, id);
                                    if (lineChart != null) {
                                        id = R.id.tvAddOperation;
                                        final TextView tvAddOperation = ViewBindings.findChildViewById(root, id);
                                        if (tvAddOperation != null) {
                                            id = R.id.tvWalletChangeValue;
                                            final TickerView tvWalletChangeValue = ViewBindings.findChildViewById(root, id);
                                            if (tvWalletChangeValue != null) {
                                                id = R.id.tvWalletName;
                                                final TextView tvWalletName = ViewBindings.findChildViewById(root, id);
                                                if (tvWalletName != null) {
                                                    id = R.id.tvWalletValue;
                                                    final TickerView tvWalletValue = ViewBindings.findChildViewById(root, id);
                                                    if (tvWalletValue != null) {
                                                        // The cast requires root to be a MaterialCardView; a
                                                        // root of any other class throws ClassCastException
                                                        // here.
                                                        final ItemLayoutWalletBinding boundView = new ItemLayoutWalletBinding((MaterialCardView) root, chipCrypto, chipCurrency, chipGold, chipGroup, chipStock, clWalletItem, imgMore, lineChart, tvAddOperation, tvWalletChangeValue, tvWalletName, tvWalletValue);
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
        // The numeric ID is turned into its resource name using the root view's resources, giving
        // a readable message.
        final String missingId = root.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // A null return means the layout lacked one of the twelve children; callers must test for
        // it before touching any field.
        return null;
    }
}
