/*
 * Read-only counterpart of the portfolio figures: the same six Doubles and six Strings as vals,
 * without asset or archive lists.
 */
package com.Synovel.domain.model.wallet

data class Summary(
    val valueTry: Double,
    val valueUsd: Double,
    val profitTry: Double,
    val profitUsd: Double,
    val profitTryPercent: Double,
    val profitUsdPercent: Double,
    val valueTryStr: String,
    val valueUsdStr: String,
    val profitTryStr: String,
    val profitUsdStr: String,
    val profitTryPercentStr: String,
    val profitUsdPercentStr: String
)
