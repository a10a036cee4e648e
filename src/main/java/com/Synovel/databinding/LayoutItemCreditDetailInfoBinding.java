/*
 * Binds the credit detail info layout to typed fields so callers can reach its views without
 * looking them up by id. Both inflate overloads inflate R.layout.layout_item_credit_detail_info
 * and hand the result to bind, which can also be called on a root inflated elsewhere. bind checks
 * eighteen child ids in a fixed order and constructs the binding only when all of them resolve.
 * The first id that does not resolve stops the search and is reported by its resource name; null
 * is returned if the reporting call returns. The root must be a ConstraintLayout, because bind
 * casts it.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.pgl.ssdk.c0_2;

/**
 * bind only calls the constructor once every lookup has returned a non-null view, so an instance
 * it returns has all nineteen fields set, the root included.
 */
public final class LayoutItemCreditDetailInfoBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final Guideline guideline;

    public final TextView titleCreditDetails;

    /**
     * Fields ending in Value come from the tv-prefixed ids and those ending in Title from the
     * tvTitle-prefixed ones, so assuranceValue holds tvAssurance and assuranceTitle holds
     * tvTitleAssurance.
     */
    public final TextView assuranceValue;

    public final TextView creditTypeValue;

    public final TextView detailsValue;

    public final TextView disbursementsValue;

    public final TextView maxTermValue;

    public final TextView maxTermAmountValue;

    public final TextView minTermValue;

    public final TextView minTermAmountValue;

    /**
     * Typed AppCompatTextView rather than TextView, so in bind the generic lookup result for
     * tvTermAndAmountInfo is cast to that narrower type on assignment, and a plain TextView under
     * that id would throw ClassCastException there.
     */
    public final AppCompatTextView termAndAmountInfo;

    public final TextView assuranceTitle;

    public final TextView creditTypeTitle;

    public final TextView disbursementsTitle;

    public final TextView maxTermTitle;

    public final TextView maxTermAmountTitle;

    public final TextView minTermTitle;

    public final TextView minTermAmountTitle;

    /**
     * Stores each argument without checks; bind passes them by position, so swapping two TextView
     * arguments would still compile yet put a view in the wrong field.
     */
    public LayoutItemCreditDetailInfoBinding(ConstraintLayout rootLayout,
            Guideline guideline, TextView titleCreditDetails,
            TextView assuranceValue, TextView creditTypeValue,
            TextView detailsValue, TextView disbursementsValue,
            TextView maxTermValue, TextView maxTermAmountValue,
            TextView minTermValue, TextView minTermAmountValue,
            AppCompatTextView termAndAmountInfo, TextView assuranceTitle,
            TextView creditTypeTitle, TextView disbursementsTitle,
            TextView maxTermTitle, TextView maxTermAmountTitle,
            TextView minTermTitle, TextView minTermAmountTitle) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.titleCreditDetails = titleCreditDetails;
        this.assuranceValue = assuranceValue;
        this.creditTypeValue = creditTypeValue;
        this.detailsValue = detailsValue;
        this.disbursementsValue = disbursementsValue;
        this.maxTermValue = maxTermValue;
        this.maxTermAmountValue = maxTermAmountValue;
        this.minTermValue = minTermValue;
        this.minTermAmountValue = minTermAmountValue;
        this.termAndAmountInfo = termAndAmountInfo;
        this.assuranceTitle = assuranceTitle;
        this.creditTypeTitle = creditTypeTitle;
        this.disbursementsTitle = disbursementsTitle;
        this.maxTermTitle = maxTermTitle;
        this.maxTermAmountTitle = maxTermAmountTitle;
        this.minTermTitle = minTermTitle;
        this.minTermAmountTitle = minTermAmountTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent, so the inflated root gets no layout params from a parent and is not
     * attached anywhere.
     */
    public static LayoutItemCreditDetailInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly.
     */
    public static LayoutItemCreditDetailInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false: parent still supplies layout params, but
        // LayoutInflater then returns the inflated root instead of parent, which is the view bind
        // needs to search and cast.
        View root = inflater.inflate(R.layout.layout_item_credit_detail_info, parent, false);
        if (attachToParent) {
            // Attachment happens before bind, so if a required view is missing the root stays
            // attached to parent even though no binding is returned.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the eighteen ids one at a time with ViewBindings.findChildViewById, which searches
     * the children of rootView rather than rootView itself.
     */
    public static LayoutItemCreditDetailInfoBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing one can be reported
        int id;
        // Every break from this labeled block skips the constructor call and falls through to the
        // reporting code after it; only a run in which all lookups succeed reaches the return
        // inside.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.textViewTitleCreditDetails;
            TextView titleCreditDetails = ViewBindings.findChildViewById(rootView, id);
            if (titleCreditDetails == null) {
                break missingId;
            }

            id = R.id.tvAssurance;
            TextView assuranceValue = ViewBindings.findChildViewById(rootView, id);
            if (assuranceValue == null) {
                break missingId;
            }

            id = R.id.tvCreditType;
            TextView creditTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (creditTypeValue == null) {
                break missingId;
            }

            id = R.id.tvDetails;
            // For example, if the layout lacks tvDetails, id is R.id.tvDetails when this check
            // breaks, so the report names tvDetails and the thirteen lookups after it are never
            // attempted.
            TextView detailsValue = ViewBindings.findChildViewById(rootView, id);
            if (detailsValue == null) {
                break missingId;
            }

            id = R.id.tvDisbursements;
            TextView disbursementsValue = ViewBindings.findChildViewById(rootView, id);
            if (disbursementsValue == null) {
                break missingId;
            }

            id = R.id.tvMaxTerm;
            TextView maxTermValue = ViewBindings.findChildViewById(rootView, id);
            if (maxTermValue == null) {
                break missingId;
            }

            id = R.id.tvMaxTermAmount;
            TextView maxTermAmountValue = ViewBindings.findChildViewById(rootView, id);
            if (maxTermAmountValue == null) {
                break missingId;
            }

            id = R.id.tvMinTerm;
            TextView minTermValue = ViewBindings.findChildViewById(rootView, id);
            if (minTermValue == null) {
                break missingId;
            }

            id = R.id.tvMinTermAmount;
            TextView minTermAmountValue = ViewBindings.findChildViewById(rootView, id);
            if (minTermAmountValue == null) {
                break missingId;
            }

            id = R.id.tvTermAndAmountInfo;
            AppCompatTextView termAndAmountInfo = ViewBindings.findChildViewById(rootView, id);
            if (termAndAmountInfo == null) {
                break missingId;
            }

            id = R.id.tvTitleAssurance;
            TextView assuranceTitle = ViewBindings.findChildViewById(rootView, id);
            if (assuranceTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleCreditType;
            TextView creditTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (creditTypeTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleDisbursements;
            TextView disbursementsTitle = ViewBindings.findChildViewById(rootView, id);
            if (disbursementsTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleMaxTerm;
            TextView maxTermTitle = ViewBindings.findChildViewById(rootView, id);
            if (maxTermTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleMaxTermAmount;
            TextView maxTermAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (maxTermAmountTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleMinTerm;
            TextView minTermTitle = ViewBindings.findChildViewById(rootView, id);
            if (minTermTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleMinTermAmount;
            TextView minTermAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (minTermAmountTitle == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a root that is not a
            // ConstraintLayout throws ClassCastException here rather than being reported as a
            // missing id.
            return new LayoutItemCreditDetailInfoBinding((ConstraintLayout) rootView, guideline,
                    titleCreditDetails, assuranceValue, creditTypeValue, detailsValue,
                    disbursementsValue, maxTermValue, maxTermAmountValue, minTermValue,
                    minTermAmountValue, termAndAmountInfo, assuranceTitle, creditTypeTitle,
                    disbursementsTitle, maxTermTitle, maxTermAmountTitle, minTermTitle,
                    minTermAmountTitle);
        }
        // Resources.getResourceName returns the id in package:type/entry form, so the message
        // carries the entry name, such as tvDetails, rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        // Reached only after c0_2.a returns, so callers of bind and of both inflate overloads must
        // be ready for null.
        return null;
    }
}
