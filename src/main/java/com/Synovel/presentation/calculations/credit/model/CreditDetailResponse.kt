/*
 * Gathers one credit offer's details with its Bank, disbursements and payment table; every field
 * has a default, so an instance can be built empty and filled later through its mutable
 * properties.
 */
package com.Synovel.presentation.calculations.credit.model

import com.Synovel.data.remote.dto.DisbursementsDto as Disbursement
import com.Synovel.domain.model.PaymentTable
import java.util.ArrayList

data class CreditDetailResponse(
    var id: Int = 0,
    var bank: Bank = Bank(),
    var creditType:String = "",
    var name: String ="",
    var slug:String = "",
    var rating: Int = 0,
    var currency: String = "",
    var minTerm: Int = 0,
    var maxTerm: Int = 0,
    var interestRate: Double = 0.0,
    var minAmount: String = "",
    var maxAmount: String = "",
    var maxSupplyPercent: Int = 0,
    var guarantor: String = "",
    var assurance: Any?=null,
    var disbursements: ArrayList<Disbursement> = arrayListOf(),
    var details: String = "",
    var term: Int = 0,
    var creditAmount: Int = 0,
    var paymentTable: ArrayList<PaymentTable> = arrayListOf(),
    var creditTypeName: String = ""
)
