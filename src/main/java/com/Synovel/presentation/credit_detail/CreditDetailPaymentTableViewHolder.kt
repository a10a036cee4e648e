package com.Synovel.presentation.credit_detail

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.LayoutItemCreditPaymentTableBinding
import com.Synovel.domain.model.PaymentTable

class CreditDetailPaymentTableViewHolder(
    private val binding: LayoutItemCreditPaymentTableBinding
) : BaseViewHolder<PaymentTable>(binding) {

    /**
     * Values are shown as given, with no formatting or unit added here.
     */
    override fun bind(item: PaymentTable) {
        binding.tvPaymentMonth.text = item.month
        binding.tvInstallmentAmount.text = item.payment
        binding.tvMonthlyCapital.text = item.capital
        binding.tvMonthlyRatio.text = item.monthlyInterest
        binding.tvMonthlyInterestRatio.text = item.interestRate
        binding.tvMonthlyKKDF.text = item.monthlyKKDF
        binding.tvMonthlyBSMV.text = item.monthlyBSMV
        binding.tvDebt.text = item.dept
    }
}
