package com.Synovel.domain.model.fuel

import com.Synovel.data.remote.dto.fuel.Distributor

/**
 * One distributor's fuel prices in a district; rowBackgroundEnabled is set by the list that shows
 * it.
 */
data class LiquidDistributor(
    var districtId: Int,
    var distributorId: Int,
    var gasolinePrice: Double,
    var dieselPrice: Double,
    var lpgPrice: Double,
    var updateDate: Int,
    var id: Int,
    var gasolinePriceStr: String,
    var dieselPriceStr: String,
    var lpgPriceStr: String,
    var updateDateStr: String,
    var distributor: Distributor?,
    var rowBackgroundEnabled: Boolean = false
)
