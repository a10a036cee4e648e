/*
 * Gson fills StockSectorDto from the id and name keys; toStockSector maps them into a domain
 * StockSector, where orEmpty turns a null name into an empty string.
 */
package com.Synovel.data.remote.dto.asset

import com.Synovel.common.utils.extension.toIntOrZero
import com.Synovel.domain.model.asset_model.StockSector

import com.google.gson.annotations.SerializedName

data class StockSectorDto (
    @SerializedName("id") var id : Int? = null,
    @SerializedName("name") var name : String? = null
) {
    fun toStockSector(): StockSector {
        return StockSector(
            id = id.toIntOrZero(),
            name = name.orEmpty()
        )
    }
}
