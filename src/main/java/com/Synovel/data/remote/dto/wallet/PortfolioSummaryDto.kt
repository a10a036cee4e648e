/*
 * Holds a portfolio summary as Gson reads it from JSON, with each JSON key bound through
 * SerializedName, and turns it into the domain PortfolioSummary. Values come in TRY and USD, each
 * as a number and as a ready-made string. The nested asset type and archive entries are converted
 * by their own DTO mappers during that conversion.
 */
package com.Synovel.data.remote.dto.wallet

import com.Synovel.common.utils.extension.orZero
import com.Synovel.domain.model.wallet.AssetTypes
import com.Synovel.domain.model.wallet.PortfolioSummary
import com.Synovel.domain.model.wallet.WalletArchive
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can build the object through it, which leaves an absent key at its default: null for the
 * values and an empty list for asset_types and archive. The fields are mutable and nullable, so
 * toPortfolioSummary reads whatever they hold at the moment it is called.
 */
data class PortfolioSummaryDto(
    @SerializedName("value_try") var valueTry: Double? = null,
    @SerializedName("profit_try") var profitTry: Double? = null,
    @SerializedName("profit_try_percent") var profitTryPercent: Double? = null,
    @SerializedName("value_usd") var valueUsd: Double? = null,
    @SerializedName("profit_usd") var profitUsd: Double? = null,
    @SerializedName("profit_usd_percent") var profitUsdPercent: Double? = null,
    @SerializedName("asset_types") var assetTypes: ArrayList<AssetTypesDto>? = arrayListOf(),
    @SerializedName("archive") var archive: ArrayList<WalletArchiveDto>? = arrayListOf(),

    @SerializedName("value_try_str") var valueTryStr: String? = null,
    @SerializedName("value_usd_str") var valueUsdStr: String? = null,
    @SerializedName("profit_try_str") var profitTryStr: String? = null,
    @SerializedName("profit_usd_str") var profitUsdStr: String? = null,
    @SerializedName("profit_try_percent_str") var profitTryPercentStr: String? = null,
    @SerializedName("profit_usd_percent_str") var profitUsdPercentStr: String? = null
) {
    /**
     * Maps to the domain model. Null strings become empty, numbers go through orZero and null
     * lists become empty.
     */
    fun toPortfolioSummary(): PortfolioSummary {
        // If asset_types or archive arrives as an explicit null, it maps to an empty
        // list. An empty list maps to an empty list.
        return PortfolioSummary(
            valueTry = valueTry.orZero(),
            profitTry = profitTry.orZero(),
            profitTryPercent = profitTryPercent.orZero(),
            valueUsd =  valueUsd.orZero(),
            profitUsd = profitUsd.orZero(),
            profitUsdPercent = profitUsdPercent.orZero(),
            assetTypes = ArrayList<AssetTypes>(assetTypes?.map { it.toAssetTypesModel() }.orEmpty()),
            archive = ArrayList<WalletArchive>(archive?.map { it.toWalletArchive() }.orEmpty()),

            valueTryStr = valueTryStr.orEmpty(),
            valueUsdStr = valueUsdStr.orEmpty(),
            profitTryStr = profitTryStr.orEmpty(),
            profitUsdStr = profitUsdStr.orEmpty(),
            profitTryPercentStr = profitTryPercentStr.orEmpty(),
            profitUsdPercentStr = profitUsdPercentStr.orEmpty()
        )
    }
}
