/*
 * Fills the credit summary row from one Credit. Terms get an "Ay" suffix and amounts a "TL"
 * suffix, details are rendered from HTML, and empty optional texts get a fallback or have their
 * views removed.
 */
package com.Synovel.presentation.credit_detail

import androidx.core.text.HtmlCompat

import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.remove
import com.Synovel.databinding.LayoutItemCreditDetailInfoBinding
import com.Synovel.domain.model.Credit

class CreditDetailInfoViewHolder(private val binding: LayoutItemCreditDetailInfoBinding) :
    BaseViewHolder<Credit>(binding) {

    override fun bind(item: Credit) {
        binding.creditTypeValue.text = item.creditTypeName
        binding.minTermValue.text = StringBuilder("${item.minTerm} Ay")
        binding.maxTermValue.text = StringBuilder("${item.maxTerm} Ay")
        binding.minTermAmountValue.text = StringBuilder("${item.minAmount} TL")
        binding.maxTermAmountValue.text = StringBuilder("${item.maxAmount} TL")
        // Legacy mode turns the details markup into styled text and separates block elements with
        // blank lines.
        binding.detailsValue.text = HtmlCompat.fromHtml(item.details, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // For example, term 12 and amount 5000 give "12 Ay Vade ile 5000 TL".
        binding.termAndAmountInfo.text = StringBuilder("${item.term} Ay Vade ile ${item.amount} TL")

        // An empty assurance string shows the no-assurance string resource instead.
        binding.assuranceValue.text = item.assurance.takeIf { it.isNotEmpty() } ?: itemView.context.getString(R.string.txt_title_no_assurance)
        // When there are no disbursements, both the value and its title go through remove, so no
        // heading is left without a value.
        if (item.disbursements.isEmpty()) {
            binding.disbursementsValue.remove()
            binding.disbursementsTitle.remove()
        } else binding.disbursementsValue.text = item.disbursements
    }
}
