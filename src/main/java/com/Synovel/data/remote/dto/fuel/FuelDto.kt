package com.Synovel.data.remote.dto.fuel

import kf.c_2

data class FuelDto(
    @c_2("provinces")
    var provinces: List<ProvincesDto> = arrayListOf(),
    @c_2("districts")
    var districts: List<DistrictsDto> = arrayListOf(),
    @c_2("prices")
    var prices: List<PricesDto> = arrayListOf(),
){
    /**
     * Maps the three lists independently, preserving order and size; no filtering or matching of
     * prices to districts happens here.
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
