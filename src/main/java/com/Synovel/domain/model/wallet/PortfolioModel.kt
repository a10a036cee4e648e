/*
 * Holds a portfolio's summary and items; currencyType picks which TRY or USD summary figures the
 * getters return.
 */
package com.Synovel.domain.model.wallet

import com.Synovel.common.model.CurrencyValueType

data class PortfolioModel(
    val id: Int,
    val name: String,
    var summary: PortfolioSummary,
    var items: List<WalletAsset>,
    var currencyType: CurrencyValueType = CurrencyValueType.TRY,
    var isValuesVisible: Boolean = true
) {
    /**
     * walletAsset is null if no item matches assetKey; duplicates yield the first match.
     */
    fun toAssetDetailWalletModel(assetKey: String): AssetDetailWalletModel = AssetDetailWalletModel(
        id = id,
        name = name,
        walletAsset = items.find { it.asset.assetKey == assetKey }
    )

    /**
     * Any non-TRY currencyType uses the USD fields.
     */
    fun getProfit() = if (currencyType == CurrencyValueType.TRY) summary.profitTry else summary.profitUsd
    /**
     * Formats profit text, then its percent text in parentheses.
     */
    fun getProfitStr() = String.format(
        "%s (%s)",
        if (currencyType == CurrencyValueType.TRY) summary.profitTryStr else summary.profitUsdStr,
        if (currencyType == CurrencyValueType.TRY) summary.profitTryPercentStr else summary.profitUsdPercentStr
    )

    fun getValueStr() = if (currencyType == CurrencyValueType.TRY) summary.valueTryStr else summary.valueUsdStr
}
