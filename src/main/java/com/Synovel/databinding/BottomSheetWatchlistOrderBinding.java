/*
 * Binds the bottom_sheet_watchlist_order layout to typed references: a LinearLayout root, a
 * MaterialButton, a MaterialCardView, a RadioGroup, seven RadioButtons and one TextView. inflate
 * creates the view tree from the layout and passes it to bind. bind resolves the eleven child IDs
 * in order and constructs the holder only when all are found. On the first missing ID it passes a
 * message naming that resource to c0_2.a and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetWatchlistOrderBinding implements ViewBinding {

    public final LinearLayout root;

    public final MaterialButton btnApprove;

    public final MaterialCardView cvBottomSheet;

    /**
     * This RadioGroup is bound by its own ID. bind does not check whether the RadioButton fields
     * below sit inside it.
     */
    public final RadioGroup tgOptions;

    /**
     * Despite the tv prefix, this field and the other order options are RadioButtons. RadioButton
     * extends TextView, so text methods work on them as well as checked-state methods.
     */
    public final RadioButton tvAlphabeticOrder;

    public final RadioButton tvAlphabeticOrderReverse;

    public final RadioButton tvChangeRateDecreaseOrder;

    public final RadioButton tvChangeRateIncreaseOrder;

    public final RadioButton tvEditOrder;

    /**
     * The only option-area field that is a plain TextView rather than a RadioButton. Any TextView
     * subclass passes its cast.
     */
    public final TextView tvTitle;

    public final RadioButton tvValueDecreaseOrder;

    public final RadioButton tvValueIncreaseOrder;

    /**
     * Stores each reference without checking for null. Non-null values are guaranteed only when
     * the instance comes from bind.
     */
    public BottomSheetWatchlistOrderBinding(LinearLayout root, MaterialButton btnApprove,
                                            MaterialCardView cvBottomSheet,
                                            RadioGroup tgOptions,
                                            RadioButton tvAlphabeticOrder,
                                            RadioButton tvAlphabeticOrderReverse,
                                            RadioButton tvChangeRateDecreaseOrder,
                                            RadioButton tvChangeRateIncreaseOrder,
                                            RadioButton tvEditOrder, TextView tvTitle,
                                            RadioButton tvValueDecreaseOrder,
                                            RadioButton tvValueIncreaseOrder) {
        this.root = root;
        this.btnApprove = btnApprove;
        this.cvBottomSheet = cvBottomSheet;
        this.tgOptions = tgOptions;
        this.tvAlphabeticOrder = tvAlphabeticOrder;
        this.tvAlphabeticOrderReverse = tvAlphabeticOrderReverse;
        this.tvChangeRateDecreaseOrder = tvChangeRateDecreaseOrder;
        this.tvChangeRateIncreaseOrder = tvChangeRateIncreaseOrder;
        this.tvEditOrder = tvEditOrder;
        this.tvTitle = tvTitle;
        this.tvValueDecreaseOrder = tvValueDecreaseOrder;
        this.tvValueIncreaseOrder = tvValueIncreaseOrder;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static BottomSheetWatchlistOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; parent only supplies layout params. When
     * attachToParent is true, the addView below attaches the view, which requires a non-null
     * parent.
     */
    public static BottomSheetWatchlistOrderBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_watchlist_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the ID of the lookup in progress. Breaking out of the labeled block leaves
     * it pointing at the first view that was not found.
     */
    public static BottomSheetWatchlistOrderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnApprove;
            MaterialButton btnApprove = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnApprove == null) {
                break missingId;
            }

            id = R.id.cvBottomSheet;
            MaterialCardView cvBottomSheet = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvBottomSheet == null) {
                break missingId;
            }

            id = R.id.tgOptions;
            RadioGroup tgOptions = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (tgOptions == null) {
                break missingId;
            }

            id = R.id.tvAlphabeticOrder;
            // The returned View is cast to RadioButton. An ID that exists on a different view type
            // throws ClassCastException rather than taking the missing-ID path.
            RadioButton tvAlphabeticOrder = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (tvAlphabeticOrder == null) {
                break missingId;
            }

            id = R.id.tvAlphabeticOrderReverse;
            RadioButton tvAlphabeticOrderReverse = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (tvAlphabeticOrderReverse == null) {
                break missingId;
            }

            id = R.id.tvChangeRateDecreaseOrder;
            RadioButton tvChangeRateDecreaseOrder = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (tvChangeRateDecreaseOrder == null) {
                break missingId;
            }

            id = R.id.tvChangeRateIncreaseOrder;
            RadioButton tvChangeRateIncreaseOrder = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (tvChangeRateIncreaseOrder == null) {
                break missingId;
            }

            id = R.id.tvEditOrder;
            RadioButton tvEditOrder = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (tvEditOrder == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvValueDecreaseOrder;
            RadioButton tvValueDecreaseOrder = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (tvValueDecreaseOrder == null) {
                break missingId;
            }

            id = R.id.tvValueIncreaseOrder;
            RadioButton tvValueIncreaseOrder = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (tvValueIncreaseOrder == null) {
                break missingId;
            }

            // The argument order must match the constructor. Seven arguments are RadioButtons, so
            // swapping two of them compiles silently but binds the wrong options.
            return new BottomSheetWatchlistOrderBinding((LinearLayout) rootView, btnApprove,
                    cvBottomSheet, tgOptions, tvAlphabeticOrder, tvAlphabeticOrderReverse,
                    tvChangeRateDecreaseOrder, tvChangeRateIncreaseOrder, tvEditOrder, tvTitle,
                    tvValueDecreaseOrder, tvValueIncreaseOrder);
        }
        // Example: if tvEditOrder is missing, the first seven lookups succeed and the eighth
        // fails. The message names tvEditOrder, tvTitle and the two value-order buttons are never
        // looked up, and bind returns null.
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
