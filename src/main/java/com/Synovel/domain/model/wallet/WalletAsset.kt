/*
 * Holds one wallet holding: its amount, TRY and USD price, value and profit as Doubles with
 * matching display strings, archive entries, and flags for currency, visibility and animation.
 * Numbers default to NaN, so WalletAsset() is a placeholder.
 */
package com.Synovel.domain.model.wallet

import com.Synovel.common.model.CurrencyValueType
import com.Synovel.domain.model.asset_model.Asset

/**
 * All properties are mutable vars with defaults, so an instance can be built empty and filled in
 * field by field.
 */
data class WalletAsset(
                       var amount: Double = Double.NaN,
                       var asset: Asset = Asset(),
                       var priceTry: Double = Double.NaN,
                       var valueTry: Double = Double.NaN,
                       var profitTry: Double = Double.NaN,
                       var profitTryPercent: Double = Double.NaN,
                       var priceUsd: Double = Double.NaN,
                       var valueUsd: Double = Double.NaN,
                       var profitUsd: Double = Double.NaN,
                       var profitUsdPercent: Double = Double.NaN,
                       var priceTryStr: String = "",
                       var valueTryStr: String = "",
                       var profitTryStr: String = "",
                       var profitTryPercentStr: String = "",
                       var priceUsdStr: String = "",
                       var valueUsdStr: String = "",
                       var profitUsdStr: String = "",
                       var profitUsdPercentStr: String = "",
                       var archive:ArrayList<WalletArchive> = arrayListOf(),
                        var currencyType : CurrencyValueType = CurrencyValueType.TRY,
                        var isValuesVisible: Boolean = true,
                       var shouldAnimate: Boolean = true,
) {
    // NaN values mark an item whose data has not been loaded yet
    fun isLoadingState(): Boolean {
        // Only these three are checked: once amount, priceTry and valueTry are set, the item
        // counts as loaded even if USD or profit fields remain NaN.
        return amount.isNaN() && priceTry.isNaN() && valueTry.isNaN()
    }
}
