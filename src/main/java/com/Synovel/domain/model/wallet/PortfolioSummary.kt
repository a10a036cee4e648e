/*
 * Mutable holder pairing each Double value, profit and percentage with a String field, plus
 * asset-type and archive lists.
 */
package com.Synovel.domain.model.wallet

import java.util.ArrayList

/**
 * Both lists default to a fresh empty ArrayList for each instance.
 */
data class PortfolioSummary(
    var valueTry: Double,
    var profitTry: Double,
    var profitTryPercent: Double,
    var valueUsd: Double,
    var profitUsd: Double,
    var profitUsdPercent: Double,
    var assetTypes: ArrayList<AssetTypes> = arrayListOf(),
    var archive: ArrayList<WalletArchive> = arrayListOf(),

    var valueTryStr:String,
    var valueUsdStr:String,
    var profitTryStr:String,
    var profitUsdStr:String,
    var profitTryPercentStr:String,
    var profitUsdPercentStr:String
)
