/*
 * Parses sections of vehicle variables and converts them into an MVTResponse. Each section is
 * rebuilt as an ArrayList or a HashMap, and a null section becomes an empty collection instead of
 * null. Entries go through toMVTVariable, except vehicleCC entries, which go through toVehicleCC.
 */
package com.Synovel.data.remote.dto.calculation

import com.google.gson.annotations.SerializedName
import com.Synovel.presentation.calculations.mtv.model.MVTResponse

data class MVTVariablesDto(
    @SerializedName("vehicleType")
    val vehicleType: List<MVTVariableDto>? = null,
    @SerializedName("vehicleAge")
    val vehicleAge: Map<String, List<MVTVariableDto>>? = null,
    @SerializedName("vehicleCC")
    val vehicleCC: List<Map<String, VehicleCCDto>>? = null,
    @SerializedName("vehicleValue")
    val vehicleValue: List<Map<String, List<MVTVariableDto>>>? = null,
    @SerializedName("regYear")
    val regYear: List<MVTVariableDto>? = null
) {
    fun toMVTResponse() = MVTResponse().apply {
        vehicleType = ArrayList(this@MVTVariablesDto.vehicleType?.map { it.toMVTVariable() } ?: emptyList())

        // The keys are kept, and only each value list is converted.
        vehicleAge =
            HashMap(
                this@MVTVariablesDto.vehicleAge?.mapValues { (_, value) ->
                    ArrayList(value.map { it.toMVTVariable() })
                } ?: emptyMap()
            )

        // The list order and each map's keys are kept, and the values go through toVehicleCC.
        vehicleCC =
            ArrayList(
                this@MVTVariablesDto.vehicleCC?.map { map ->
                    HashMap(map.mapValues { (_, dto) ->
                        dto.toVehicleCC()
                    })
                } ?: emptyList()
            )

        // This is a list of maps of lists, and each innermost list is converted element by
        // element.
        vehicleValue =
            ArrayList(
                this@MVTVariablesDto.vehicleValue?.map { map ->
                    HashMap(map.mapValues { (_, value) ->
                        ArrayList(value.map { it.toMVTVariable() })
                    })
                } ?: emptyList()
            )

        // regYear follows the same list rule as vehicleType.
        regYear = ArrayList(this@MVTVariablesDto.regYear?.map { it.toMVTVariable() } ?: emptyList())
    }
}
