/*
 * Takes the parsed fuel payload under the keys provinces, districts and prices, and toFuel
 * converts it into a Fuel one list element at a time.
 */
package com.Synovel.data.remote.dto.fuel

import com.google.gson.annotations.SerializedName

data class FuelDto(
    @SerializedName("provinces")
    var provinces: List<ProvincesDto> = arrayListOf(),
    @SerializedName("districts")
    var districts: List<DistrictsDto> = arrayListOf(),
    @SerializedName("prices")
    var prices: List<PricesDto> = arrayListOf(),
){
    /**
     * Each list is mapped on its own, in its original order, and an empty list gives an empty
     * list.
     */
    fun toFuel(): Fuel{
        val provinces = provinces.map { it.toProvinces() }
        val districts = districts.map { it.toDistricts() }
        val prices = prices.map { it.toPrices() }
        return Fuel(
            provinces = provinces,
            districts = districts,
            prices = prices
        )
    }
}
