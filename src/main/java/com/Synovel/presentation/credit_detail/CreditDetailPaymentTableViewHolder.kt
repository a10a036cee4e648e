/*
 * Copies each text field of one PaymentTable directly into its own view, with no formatting or
 * checks.
 */
package com.Synovel.presentation.credit_detail

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.LayoutItemCreditPaymentTableBinding
import com.Synovel.domain.model.PaymentTable

class CreditDetailPaymentTableViewHolder(
    private val binding: LayoutItemCreditPaymentTableBinding
) : BaseViewHolder<PaymentTable>(binding) {

    override fun bind(item: PaymentTable) {
        binding.paymentMonthValue.text = item.month
        binding.installmentAmountValue.text = item.payment
        binding.monthlyCapitalValue.text = item.capital
        // monthlyInterest fills monthlyRatioValue and interestRate fills
        // monthlyInterestRatioValue, so the field names and view names do not match one to one.
        binding.monthlyRatioValue.text = item.monthlyInterest
        binding.monthlyInterestRatioValue.text = item.interestRate
        binding.monthlyKkdfValue.text = item.monthlyKKDF
        binding.monthlyBsmvValue.text = item.monthlyBSMV
        binding.debtValue.text = item.dept
    }
}
