/*
 * Mutable holder for one credit product's type, term and amount limits, explanation text and
 * disbursement list, with assurance left untyped as Any?.
 */
package com.Synovel.presentation.calculations.credit.model.viewModel

import com.Synovel.data.remote.dto.DisbursementsDto as Disbursement

class CreditInfoViewModel (
    var creditType: String,
    var minTerm: Int,
    var maxTerm: Int,
    var minAmount: String,
    var maxAmount: String,
    var assurance: Any?,
    var disbursements: ArrayList<Disbursement>,
    var explanation: String
)
