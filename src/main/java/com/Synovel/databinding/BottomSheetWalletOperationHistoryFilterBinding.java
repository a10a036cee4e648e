/*
 * Binds the bottom_sheet_wallet_operation_history_filter layout, whose root is a NestedScrollView,
 * to typed references: one MaterialButton, four ChipGroups, nine Chips and six TextViews. inflate
 * builds the view tree and passes it to bind, which resolves all twenty child IDs in a fixed
 * order. The holder is constructed only if every lookup succeeds. On the first missing ID, bind
 * passes a message naming that resource to c0_2.a and returns null. Callers therefore get either a
 * binding with every field non-null, or null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetWalletOperationHistoryFilterBinding implements ViewBinding {

    /**
     * This is the object getRoot returns. bind casts the inflated root to this type, so the
     * layout's top element must be a NestedScrollView, or the cast throws ClassCastException.
     */
    public final NestedScrollView root;

    public final MaterialButton btnFilter;

    /**
     * cgCategory and cgCategoryAll are separate views with their own IDs. Both must be present for
     * bind to succeed.
     */
    public final ChipGroup cgCategory;

    public final ChipGroup cgCategoryAll;

    public final ChipGroup cgOperationContent;

    public final ChipGroup cgType;

    /**
     * The chipAll... fields, like every other chip, are found by ID anywhere under the root. bind
     * does not check which ChipGroup, if any, contains a given chip.
     */
    public final Chip chipAllCategory;

    public final Chip chipAllOperationContent;

    public final Chip chipAllType;

    public final Chip chipBuying;

    public final Chip chipCrypto;

    public final Chip chipCurrency;

    public final Chip chipGold;

    public final Chip chipSelling;

    public final Chip chipStock;

    public final TextView tvCategory;

    public final TextView tvEndDate;

    public final TextView tvOperationContent;

    public final TextView tvShowAll;

    public final TextView tvStartDate;

    public final TextView tvType;

    /**
     * Stores the references exactly as given, with no null checks. Only bind guarantees that every
     * argument is non-null, so build instances through bind or inflate.
     */
    public BottomSheetWalletOperationHistoryFilterBinding(NestedScrollView root,
                                                          MaterialButton btnFilter,
                                                          ChipGroup cgCategory,
                                                          ChipGroup cgCategoryAll,
                                                          ChipGroup cgOperationContent,
                                                          ChipGroup cgType,
                                                          Chip chipAllCategory,
                                                          Chip chipAllOperationContent,
                                                          Chip chipAllType,
                                                          Chip chipBuying,
                                                          Chip chipCrypto,
                                                          Chip chipCurrency,
                                                          Chip chipGold,
                                                          Chip chipSelling,
                                                          Chip chipStock,
                                                          TextView tvCategory,
                                                          TextView tvEndDate,
                                                          TextView tvOperationContent,
                                                          TextView tvShowAll,
                                                          TextView tvStartDate,
                                                          TextView tvType) {
        this.root = root;
        this.btnFilter = btnFilter;
        this.cgCategory = cgCategory;
        this.cgCategoryAll = cgCategoryAll;
        this.cgOperationContent = cgOperationContent;
        this.cgType = cgType;
        this.chipAllCategory = chipAllCategory;
        this.chipAllOperationContent = chipAllOperationContent;
        this.chipAllType = chipAllType;
        this.chipBuying = chipBuying;
        this.chipCrypto = chipCrypto;
        this.chipCurrency = chipCurrency;
        this.chipGold = chipGold;
        this.chipSelling = chipSelling;
        this.chipStock = chipStock;
        this.tvCategory = tvCategory;
        this.tvEndDate = tvEndDate;
        this.tvOperationContent = tvOperationContent;
        this.tvShowAll = tvShowAll;
        this.tvStartDate = tvStartDate;
        this.tvType = tvType;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params derived from a
     * parent.
     */
    public static BottomSheetWalletOperationHistoryFilterBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetWalletOperationHistoryFilterBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. parent only supplies layout params, and the addView
        // below attaches the root when asked. A null parent together with attachToParent true
        // therefore throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_wallet_operation_history_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes its ID into id before searching. A null result breaks out of the labeled
     * block, so the code after the block knows exactly which view was missing.
     */
    public static BottomSheetWalletOperationHistoryFilterBinding bind(View rootView) {
        int id;
        missingId: {
            // btnFilter is checked first. If it is absent, none of the other nineteen lookups run.
            id = R.id.btnFilter;
            MaterialButton btnFilter = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }

            id = R.id.cgCategory;
            ChipGroup cgCategory = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (cgCategory == null) {
                break missingId;
            }

            id = R.id.cgCategoryAll;
            ChipGroup cgCategoryAll = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (cgCategoryAll == null) {
                break missingId;
            }

            id = R.id.cgOperationContent;
            ChipGroup cgOperationContent = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (cgOperationContent == null) {
                break missingId;
            }

            id = R.id.cgType;
            ChipGroup cgType = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (cgType == null) {
                break missingId;
            }

            // findChildViewById returns a plain View, which is cast to Chip. If the ID exists but
            // belongs to a different view type, the cast throws ClassCastException instead of
            // reaching the missing-ID path.
            id = R.id.chipAllCategory;
            Chip chipAllCategory = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipAllCategory == null) {
                break missingId;
            }

            id = R.id.chipAllOperationContent;
            Chip chipAllOperationContent = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipAllOperationContent == null) {
                break missingId;
            }

            id = R.id.chipAllType;
            Chip chipAllType = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipAllType == null) {
                break missingId;
            }

            id = R.id.chipBuying;
            Chip chipBuying = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipBuying == null) {
                break missingId;
            }

            id = R.id.chipCrypto;
            Chip chipCrypto = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipCrypto == null) {
                break missingId;
            }

            id = R.id.chipCurrency;
            Chip chipCurrency = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipCurrency == null) {
                break missingId;
            }

            id = R.id.chipGold;
            Chip chipGold = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipGold == null) {
                break missingId;
            }

            id = R.id.chipSelling;
            Chip chipSelling = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipSelling == null) {
                break missingId;
            }

            id = R.id.chipStock;
            Chip chipStock = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipStock == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            TextView tvCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvEndDate;
            TextView tvEndDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tvOperationContent;
            TextView tvOperationContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOperationContent == null) {
                break missingId;
            }

            id = R.id.tvShowAll;
            TextView tvShowAll = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShowAll == null) {
                break missingId;
            }

            id = R.id.tvStartDate;
            TextView tvStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many share a type, for
            // example the nine Chips, so swapping two of them still compiles but wires the wrong
            // views to the fields.
            return new BottomSheetWalletOperationHistoryFilterBinding((NestedScrollView) rootView,
                    btnFilter, cgCategory, cgCategoryAll, cgOperationContent, cgType,
                    chipAllCategory, chipAllOperationContent, chipAllType, chipBuying, chipCrypto,
                    chipCurrency, chipGold, chipSelling, chipStock, tvCategory, tvEndDate,
                    tvOperationContent, tvShowAll, tvStartDate, tvType);
        }
        // Example: if chipGold is absent, the eleven lookups before it succeed and the twelfth
        // fails. The message then names chipGold, the remaining eight views are never searched,
        // and null is returned.
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
