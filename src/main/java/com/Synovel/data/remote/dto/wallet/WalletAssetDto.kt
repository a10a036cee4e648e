/*
 * Converts a wallet-asset payload read by Gson into the domain WalletAsset, so that missing or
 * null JSON values never reach the domain object. Each holding carries an amount, its asset, and
 * price, value and profit figures in two currencies, each as a number and as a preformatted
 * string, plus a list of archive entries. toWalletAsset is the single conversion step. It fills
 * defaults field by field and converts nested DTOs through their own mappers.
 */
package com.Synovel.data.remote.dto.wallet

import com.Synovel.common.utils.extension.orZero
import com.Synovel.data.remote.dto.asset.AssetDto
import com.Synovel.domain.model.wallet.WalletAsset
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * When a key is absent, archive therefore starts as an empty list, but an explicit JSON null still
 * sets it to null.
 */
data class WalletAssetDto(
    @SerializedName("amount")
    var amount: Double? = null,
    @SerializedName("asset")
    var asset: AssetDto? = null,
    @SerializedName("price_try")
    var priceTry: Double? = null,
    @SerializedName("value_try")
    var valueTry: Double? = null,
    @SerializedName("profit_try")
    var profitTry: Double? = null,
    @SerializedName("profit_try_percent")
    var profitTryPercent: Double? = null,
    @SerializedName("price_usd")
    var priceUsd: Double? = null,
    @SerializedName("value_usd")
    var valueUsd: Double? = null,
    @SerializedName("profit_usd")
    var profitUsd: Double? = null,
    @SerializedName("profit_usd_percent")
    var profitUsdPercent: Double? = null,
    @SerializedName("price_try_str")
    var priceTryStr: String? = null,
    @SerializedName("value_try_str")
    var valueTryStr: String? = null,
    @SerializedName("profit_try_str")
    var profitTryStr: String? = null,
    @SerializedName("profit_try_percent_str")
    var profitTryPercentStr: String? = null,
    @SerializedName("price_usd_str")
    var priceUsdStr: String? = null,
    @SerializedName("value_usd_str")
    var valueUsdStr: String? = null,
    @SerializedName("profit_usd_str")
    var profitUsdStr: String? = null,
    @SerializedName("profit_usd_percent_str")
    var profitUsdPercentStr: String? = null,
    @SerializedName("archive")
    var archive: ArrayList<WalletArchiveDto>? = ArrayList()


) {
    /**
     * Numbers go through orZero and null strings become "". A missing asset is replaced by
     * converting an AssetDto built only from its defaults.
     */
    fun toWalletAsset(): WalletAsset {
        return WalletAsset(
            amount = amount.orZero(),
            asset = asset?.toAsset() ?: AssetDto().toAsset(),
            priceTry = priceTry.orZero(),
            valueTry = valueTry.orZero(),
            profitTry = profitTry.orZero(),
            profitTryPercent = profitTryPercent.orZero(),
            priceUsd = priceUsd.orZero(),
            valueUsd = valueUsd.orZero(),
            profitUsd = profitUsd.orZero(),
            profitUsdPercent = profitUsdPercent.orZero(),
            priceTryStr = priceTryStr ?: "",
            valueTryStr = valueTryStr ?: "",
            profitTryStr = profitTryStr ?: "",
            profitTryPercentStr = profitTryPercentStr ?: "",
            priceUsdStr = priceUsdStr ?: "",
            valueUsdStr = valueUsdStr ?: "",
            profitUsdStr = profitUsdStr ?: "",
            profitUsdPercentStr = profitUsdPercentStr ?: "",
            archive = archive?.map {
                // Archive entries keep their order and are copied into a new ArrayList. A null
                // archive gives an empty list rather than null.
                it.toWalletArchive()
            }?.toCollection(ArrayList()) ?: ArrayList()


        )

    }
}
