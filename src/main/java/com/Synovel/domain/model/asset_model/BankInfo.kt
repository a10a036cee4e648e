/*
 * Holds one bank's buying and selling quote with spread figures, most numbers paired with a
 * display string; rowBackgroundEnabled defaults to false.
 */
package com.Synovel.domain.model.asset_model

data class BankInfo(
    var sourceId: Int,
    var selling: Double,
    var buying: Double,
    var buyingStr: String,
    val sellingStr: String,
    val name: String,
    val changeRateStr: String,
    var spread: Double,
    var spreadStr: String,
    var spreadPercentage: Double,
    var spreadPercentageStr: String,
    var image: Image,
    var rowBackgroundEnabled : Boolean = false
)
