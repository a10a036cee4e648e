/*
 * Holds a province record that Gson reads from the JSON keys id, name, name_en_uppercase and slug,
 * and converts it into the Provinces model.
 */
package com.Synovel.data.remote.dto.fuel

import com.Synovel.common.utils.extension.toIntOrZero

import com.google.gson.annotations.SerializedName

data class ProvincesDto(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("name_en_uppercase")
    var nameEnUppercase: String? = null,

    @SerializedName("slug")
    var slug: String? = null

) {
    /**
     * Each null string becomes "", so a missing slug gives slug = "", and the id goes through
     * toIntOrZero.
     */
    fun toProvinces(): Provinces {
        return Provinces(
            id = id.toIntOrZero(),
            name = name ?: "",
            nameEnUppercase = nameEnUppercase ?: "",
            slug = slug ?: ""
        )
    }
}
