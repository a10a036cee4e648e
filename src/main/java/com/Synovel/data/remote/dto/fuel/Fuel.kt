/*
 * Holds the converted fuel response: province, district and LiquidDistributor price lists, each
 * empty by default.
 */
package com.Synovel.data.remote.dto.fuel

import com.Synovel.domain.model.fuel.LiquidDistributor

data class Fuel(
    var provinces: List<Provinces> = arrayListOf(),
    var districts: List<Districts> = arrayListOf(),
    var prices: List<LiquidDistributor> = arrayListOf(),
)
