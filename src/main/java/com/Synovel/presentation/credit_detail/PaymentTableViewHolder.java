/*
 * Fills one payment table row by copying each PaymentTable field into its text view: month,
 * installment, capital, monthly interest, interest rate, KKDF, BSMV and the getDept value.
 */
package com.Synovel.presentation.credit_detail;

import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.databinding.LayoutItemCreditPaymentTableBinding;
import com.Synovel.domain.model.PaymentTable;

public final class PaymentTableViewHolder extends BaseViewHolder {
    public final LayoutItemCreditPaymentTableBinding binding;

    public PaymentTableViewHolder(LayoutItemCreditPaymentTableBinding layoutItemCreditPaymentTableBinding) {
        super(layoutItemCreditPaymentTableBinding);
        this.binding = layoutItemCreditPaymentTableBinding;
    }

    public void bind(PaymentTable table) {
        // A null table throws NullPointerException here, before any text is set.
        table.getClass();
        LayoutItemCreditPaymentTableBinding layoutItemCreditPaymentTableBinding = this.binding;
        // Each getter's value goes straight to setText; no formatting or unit suffix is added
        // here, unlike the info card.
        layoutItemCreditPaymentTableBinding.paymentMonthValue.setText(table.getMonth());
        layoutItemCreditPaymentTableBinding.installmentAmountValue.setText(table.getPayment());
        layoutItemCreditPaymentTableBinding.monthlyCapitalValue.setText(table.getCapital());
        layoutItemCreditPaymentTableBinding.monthlyRatioValue.setText(table.getMonthlyInterest());
        layoutItemCreditPaymentTableBinding.monthlyInterestRatioValue.setText(table.getInterestRate());
        layoutItemCreditPaymentTableBinding.monthlyKkdfValue.setText(table.getMonthlyKKDF());
        layoutItemCreditPaymentTableBinding.monthlyBsmvValue.setText(table.getMonthlyBSMV());
        layoutItemCreditPaymentTableBinding.debtValue.setText(table.getDept());
    }
}
