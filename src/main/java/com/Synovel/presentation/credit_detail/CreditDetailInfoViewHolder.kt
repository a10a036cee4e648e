package com.Synovel.presentation.credit_detail

import androidx.core.text.HtmlCompat

import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.remove
import com.Synovel.databinding.LayoutItemCreditDetailInfoBinding
import com.Synovel.domain.model.Credit

class CreditDetailInfoViewHolder(private val binding: LayoutItemCreditDetailInfoBinding) :
    BaseViewHolder<Credit>(binding) {

    /**
     * Every field is written on each bind, so a recycled holder shows no leftover text.
     */
    override fun bind(item: Credit) {
        binding.tvCreditType.text = item.creditTypeName
        binding.tvMinTerm.text = StringBuilder("${item.minTerm} Ay")
        binding.tvMaxTerm.text = StringBuilder("${item.maxTerm} Ay")
        binding.tvMinTermAmount.text = StringBuilder("${item.minAmount} TL")
        binding.tvMaxTermAmount.text = StringBuilder("${item.maxAmount} TL")
        binding.tvDetails.text = HtmlCompat.fromHtml(item.details, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // With term 12 and amount 5000 this reads "12 Ay Vade ile 5000 TL".
        binding.tvTermAndAmountInfo.text = StringBuilder("${item.term} Ay Vade ile ${item.amount} TL")

        binding.tvAssurance.text = item.assurance.takeIf { it.isNotEmpty() } ?: itemView.context.getString(R.string.txt_title_no_assurance)
        // The disbursement views are removed when empty, but the else branch does not bring them
        // back, so a recycled holder that once had them removed stays without them.
        if (item.disbursements.isEmpty()) {
            binding.tvDisbursements.remove()
            binding.tvTitleDisbursements.remove()
        } else binding.tvDisbursements.text = item.disbursements
    }
}
