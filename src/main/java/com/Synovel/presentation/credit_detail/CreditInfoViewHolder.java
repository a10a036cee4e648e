/*
 * Fills the credit info card from a Credit. It shows the type name, and the term and amount ranges
 * with " Ay" and " TL" suffixes. It also shows the requested term and amount, the details parsed
 * from HTML, and the assurance, with a resource text when the assurance is empty. The
 * disbursements section is filled, or hidden entirely when empty.
 */
package com.Synovel.presentation.credit_detail;

import android.widget.TextView;

import com.Synovel.R;
import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.common.utils.ViewUtils;
import com.Synovel.databinding.LayoutItemCreditDetailInfoBinding;
import com.Synovel.domain.model.Credit;

import androidx.core.text.HtmlCompat;

public final class CreditInfoViewHolder extends BaseViewHolder {
    public final LayoutItemCreditDetailInfoBinding binding;

    public CreditInfoViewHolder(LayoutItemCreditDetailInfoBinding layoutItemCreditDetailInfoBinding) {
        super(layoutItemCreditDetailInfoBinding);
        this.binding = layoutItemCreditDetailInfoBinding;
    }

    public void bind(Credit credit) {
        // A null credit throws NullPointerException here, before any view changes.
        credit.getClass();
        LayoutItemCreditDetailInfoBinding layoutItemCreditDetailInfoBinding = this.binding;
        layoutItemCreditDetailInfoBinding.creditTypeValue.setText(credit.getCreditTypeName());
        // Each number is joined to a unit suffix: a min term of 12 shows "12 Ay", and a max amount
        // of 50000 shows "50000 TL".
        layoutItemCreditDetailInfoBinding.minTermValue.setText(new StringBuilder(credit.getMinTerm() + " Ay"));
        layoutItemCreditDetailInfoBinding.maxTermValue.setText(new StringBuilder(credit.getMaxTerm() + " Ay"));
        layoutItemCreditDetailInfoBinding.minTermAmountValue.setText(new StringBuilder(credit.getMinAmount() + " TL"));
        layoutItemCreditDetailInfoBinding.maxTermAmountValue.setText(new StringBuilder(credit.getMaxAmount() + " TL"));
        // Flag 0 is FROM_HTML_MODE_LEGACY, so the details markup is parsed with legacy spacing
        // between block elements.
        layoutItemCreditDetailInfoBinding.detailsValue.setText(HtmlCompat.fromHtml(credit.getDetails(), 0));
        // For example, a term of 24 and an amount of 10000 give "24 Ay Vade ile 10000 TL".
        layoutItemCreditDetailInfoBinding.termAndAmountInfo.setText(new StringBuilder(credit.getTerm() + " Ay Vade ile " + credit.getAmount() + " TL"));
        TextView assuranceValue = layoutItemCreditDetailInfoBinding.assuranceValue;
        CharSequence assurance = credit.getAssurance();
        // An empty assurance shows the no-assurance string resource instead of a blank field.
        if (assurance.length() == 0) {
            assurance = this.itemView.getContext().getString(R.string.txt_title_no_assurance);
            assurance.getClass();
        }
        assuranceValue.setText(assurance);
        // Empty disbursements hide both the value and its title, then return early, so the value
        // text is not set.
        if (credit.getDisbursements().length() == 0) {
            TextView disbursementsValue = layoutItemCreditDetailInfoBinding.disbursementsValue;
            disbursementsValue.getClass();
            ViewUtils.gone(disbursementsValue);
            TextView disbursementsTitle = layoutItemCreditDetailInfoBinding.disbursementsTitle;
            disbursementsTitle.getClass();
            ViewUtils.gone(disbursementsTitle);
            return;
        }
        layoutItemCreditDetailInfoBinding.disbursementsValue.setText(credit.getDisbursements());
    }
}
