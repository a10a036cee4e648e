/*
 * Turns the parsed vehicle CC block into the presentation VehicleCC, mapping each nested option
 * through its own DTO converter.
 */
package com.Synovel.data.remote.dto.calculation

import com.google.gson.annotations.SerializedName
import com.Synovel.presentation.calculations.mtv.model.VehicleCC

data class VehicleCCDto(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("options")
    val options: List<MVTVariableDto>? = null
) {
    fun toVehicleCC(): VehicleCC {
        return VehicleCC().also {
            it.text = this@VehicleCCDto.text.orEmpty()
            // A null options list becomes an empty ArrayList, never null.
            it.options = ArrayList(this@VehicleCCDto.options?.map { dto -> dto.toMVTVariable() }.orEmpty())
        }
    }
}
