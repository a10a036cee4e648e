/*
 * Binds the credit payment table layout, whose root is a MaterialCardView, to typed fields. Both
 * inflate overloads inflate R.layout.layout_item_credit_payment_table and delegate to bind, which
 * can also bind a root inflated elsewhere. bind resolves seventeen child ids in a fixed order: two
 * guidelines, then value text views, then title text views. It builds the binding only if every id
 * resolves. The first unresolved id stops the search and its resource name is reported, with null
 * returned if that reporting call returns.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.google.android.material.card.MaterialCardView;
import com.pgl.ssdk.c0_2;

/**
 * bind returns an instance only with every field non-null; the public constructor itself accepts
 * whatever it is given.
 */
public final class LayoutItemCreditPaymentTableBinding implements ViewBinding {

    public final MaterialCardView rootCard;

    public final Guideline guideline;

    /**
     * Resolved from R.id.guideline2, while guideline comes from R.id.guideline.
     */
    public final Guideline secondGuideline;

    /**
     * Value fields come from tv-prefixed ids and title fields from tvTitle-prefixed ids, with the
     * letter case of the short names changed, so monthlyBsmvValue holds tvMonthlyBSMV and
     * monthlyKkdfTitle holds tvTitleMonthlyKKDF.
     */
    public final TextView debtValue;

    public final TextView installmentAmountValue;

    public final TextView monthlyBsmvValue;

    public final TextView monthlyCapitalValue;

    public final TextView monthlyInterestRatioValue;

    public final TextView monthlyKkdfValue;

    public final TextView monthlyRatioValue;

    /**
     * Comes from tvPaymentMonth and is the one value without a matching title field.
     */
    public final TextView paymentMonthValue;

    public final TextView debtTitle;

    public final TextView installmentAmountTitle;

    public final TextView monthlyBsmvTitle;

    public final TextView monthlyCapitalTitle;

    public final TextView monthlyInterestRatioTitle;

    public final TextView monthlyKkdfTitle;

    public final TextView monthlyRatioTitle;

    /**
     * Plain assignment in parameter order; with fifteen TextView arguments of the same type, a
     * reordered call compiles but puts views in the wrong fields.
     */
    public LayoutItemCreditPaymentTableBinding(MaterialCardView rootCard,
            Guideline guideline, Guideline secondGuideline,
            TextView debtValue, TextView installmentAmountValue,
            TextView monthlyBsmvValue, TextView monthlyCapitalValue,
            TextView monthlyInterestRatioValue, TextView monthlyKkdfValue,
            TextView monthlyRatioValue, TextView paymentMonthValue,
            TextView debtTitle, TextView installmentAmountTitle,
            TextView monthlyBsmvTitle, TextView monthlyCapitalTitle,
            TextView monthlyInterestRatioTitle, TextView monthlyKkdfTitle,
            TextView monthlyRatioTitle) {
        this.rootCard = rootCard;
        this.guideline = guideline;
        this.secondGuideline = secondGuideline;
        this.debtValue = debtValue;
        this.installmentAmountValue = installmentAmountValue;
        this.monthlyBsmvValue = monthlyBsmvValue;
        this.monthlyCapitalValue = monthlyCapitalValue;
        this.monthlyInterestRatioValue = monthlyInterestRatioValue;
        this.monthlyKkdfValue = monthlyKkdfValue;
        this.monthlyRatioValue = monthlyRatioValue;
        this.paymentMonthValue = paymentMonthValue;
        this.debtTitle = debtTitle;
        this.installmentAmountTitle = installmentAmountTitle;
        this.monthlyBsmvTitle = monthlyBsmvTitle;
        this.monthlyCapitalTitle = monthlyCapitalTitle;
        this.monthlyInterestRatioTitle = monthlyInterestRatioTitle;
        this.monthlyKkdfTitle = monthlyKkdfTitle;
        this.monthlyRatioTitle = monthlyRatioTitle;
    }

    /**
     * Narrows the ViewBinding return type to MaterialCardView, the same instance bind was given.
     */
    @Override
    public MaterialCardView getRoot() {
        return rootCard;
    }

    /**
     * Uses no parent, so the card gets no parent-generated layout params and stays detached.
     */
    public static LayoutItemCreditPaymentTableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutItemCreditPaymentTableBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so LayoutInflater returns the card itself rather than
        // parent. parent only contributes layout params, and the branch below does the attaching.
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_item_credit_payment_table, parent, false);
        if (attachToParent) {
            // Added before binding, so a failed bind still leaves the card inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks ids up beneath rootView with ViewBindings.findChildViewById; only the card's children
     * are searched, never the card itself.
     */
    public static LayoutItemCreditPaymentTableBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing one can be reported
        int id;
        // A break anywhere in this block bypasses the return and reaches the report after it, with
        // id still set to the lookup that failed.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // If only guideline2 is missing, the first check passes, id becomes R.id.guideline2
            // here, and the break reports guideline2 without making any of the fifteen text view
            // lookups.
            id = R.id.guideline2;
            Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
            if (secondGuideline == null) {
                break missingId;
            }

            id = R.id.tvDebt;
            TextView debtValue = ViewBindings.findChildViewById(rootView, id);
            if (debtValue == null) {
                break missingId;
            }

            id = R.id.tvInstallmentAmount;
            TextView installmentAmountValue = ViewBindings.findChildViewById(rootView, id);
            if (installmentAmountValue == null) {
                break missingId;
            }

            id = R.id.tvMonthlyBSMV;
            TextView monthlyBsmvValue = ViewBindings.findChildViewById(rootView, id);
            if (monthlyBsmvValue == null) {
                break missingId;
            }

            id = R.id.tvMonthlyCapital;
            TextView monthlyCapitalValue = ViewBindings.findChildViewById(rootView, id);
            if (monthlyCapitalValue == null) {
                break missingId;
            }

            id = R.id.tvMonthlyInterestRatio;
            TextView monthlyInterestRatioValue = ViewBindings.findChildViewById(rootView, id);
            if (monthlyInterestRatioValue == null) {
                break missingId;
            }

            id = R.id.tvMonthlyKKDF;
            TextView monthlyKkdfValue = ViewBindings.findChildViewById(rootView, id);
            if (monthlyKkdfValue == null) {
                break missingId;
            }

            id = R.id.tvMonthlyRatio;
            TextView monthlyRatioValue = ViewBindings.findChildViewById(rootView, id);
            if (monthlyRatioValue == null) {
                break missingId;
            }

            id = R.id.tvPaymentMonth;
            TextView paymentMonthValue = ViewBindings.findChildViewById(rootView, id);
            if (paymentMonthValue == null) {
                break missingId;
            }

            id = R.id.tvTitleDebt;
            TextView debtTitle = ViewBindings.findChildViewById(rootView, id);
            if (debtTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleInstallmentAmount;
            TextView installmentAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (installmentAmountTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleMonthlyBSMV;
            TextView monthlyBsmvTitle = ViewBindings.findChildViewById(rootView, id);
            if (monthlyBsmvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleMonthlyCapital;
            TextView monthlyCapitalTitle = ViewBindings.findChildViewById(rootView, id);
            if (monthlyCapitalTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleMonthlyInterestRatio;
            TextView monthlyInterestRatioTitle = ViewBindings.findChildViewById(rootView, id);
            if (monthlyInterestRatioTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleMonthlyKKDF;
            TextView monthlyKkdfTitle = ViewBindings.findChildViewById(rootView, id);
            if (monthlyKkdfTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleMonthlyRatio;
            TextView monthlyRatioTitle = ViewBindings.findChildViewById(rootView, id);
            if (monthlyRatioTitle == null) {
                break missingId;
            }

            // The cast to MaterialCardView runs after every lookup, so a root of another type is
            // never reported as a missing id; it throws ClassCastException here instead.
            return new LayoutItemCreditPaymentTableBinding((MaterialCardView) rootView, guideline,
                    secondGuideline, debtValue, installmentAmountValue, monthlyBsmvValue,
                    monthlyCapitalValue, monthlyInterestRatioValue, monthlyKkdfValue,
                    monthlyRatioValue, paymentMonthValue, debtTitle, installmentAmountTitle,
                    monthlyBsmvTitle, monthlyCapitalTitle, monthlyInterestRatioTitle,
                    monthlyKkdfTitle, monthlyRatioTitle);
        }
        // getResourceName turns the integer id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        // Null comes back only if c0_2.a returns, and both inflate overloads pass it on unchanged.
        return null;
    }
}
