/*
 * Carries one price row from the fuel payload with every field nullable, and toPrices builds a
 * LiquidDistributor from it field by field. Numbers go through the orZero and toIntOrZero
 * extensions, text goes through orEmpty, and the nested distributor goes through its own
 * toDistributor.
 */
package com.Synovel.data.remote.dto.fuel

import com.Synovel.common.utils.extension.orZero
import com.Synovel.common.utils.extension.toIntOrZero
import com.Synovel.domain.model.fuel.LiquidDistributor

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default value, so the class can be built with no arguments and a missing
 * distributor starts as a new DistributorDto.
 */
data class PricesDto(
    @SerializedName("district_id")
    var districtId:           Int?              = null,
    @SerializedName("distributor_id")
    var distributorId:        Int?              = null,
    @SerializedName("gasoline_price")
    var gasolinePrice:        Double?              = null,
    @SerializedName("diesel_price")
    var dieselPrice:          Double?              = null,
    @SerializedName("lpg_price")
    var lpgPrice:             Double?              = null,
    @SerializedName("update_date")
    var updateDate:           Int?              = null,
    @SerializedName("id")
    var id:                   Int?             = null,
    @SerializedName("gasoline_price_str")
    var gasolinePriceStr:     String?           = null,
    @SerializedName("diesel_price_str")
    var dieselPriceStr:       String?           = null,
    @SerializedName("lpg_price_str")
    var lpgPriceStr:          String?           = null,
    @SerializedName("update_date_str")
    var updateDateStr:        String?           = null,
    @SerializedName("distributor")
    var distributor:          DistributorDto?         = DistributorDto() )
{
    fun toPrices(): LiquidDistributor{
        // These locals have the same names as the properties, and each one reads the property it
        // shadows.
        val districtId = districtId.toIntOrZero()
        val distributorId = distributorId.toIntOrZero()
        val gasolinePrice = gasolinePrice.orZero()
        val dieselPrice =   dieselPrice.orZero()
        val lpgPrice =  lpgPrice.orZero()
        val updateDate =  updateDate.toIntOrZero()
        val id = id.toIntOrZero()
        // orEmpty turns a null string into an empty one, so none of the four text fields passed on
        // is null.
        val gasolinePriceStr =  gasolinePriceStr.orEmpty()
        val dieselPriceStr = dieselPriceStr.orEmpty()
        val lpgPriceStr = lpgPriceStr.orEmpty()
        val updateDateStr = updateDateStr.orEmpty()
        // The safe call keeps a null distributor as null and converts it only when it is present.
        val distributor = distributor?.toDistributor()
        return LiquidDistributor(
            districtId =districtId,
            distributorId =distributorId,
            gasolinePrice =gasolinePrice,
            dieselPrice =dieselPrice,
            lpgPrice =lpgPrice,
            updateDate =updateDate,
            id =id,
            gasolinePriceStr =gasolinePriceStr,
            dieselPriceStr=dieselPriceStr,
            lpgPriceStr =lpgPriceStr,
            updateDateStr =updateDateStr,
            distributor =distributor
        )
    }
}
