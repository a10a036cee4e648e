/*
 * Gson reads a JSON district object, including snake_case keys such as name_en_uppercase and
 * province_id, into nullable fields. toDistricts copies them into a Districts record.
 */
package com.Synovel.data.remote.dto.fuel

import com.Synovel.common.utils.extension.toIntOrZero

import com.google.gson.annotations.SerializedName

data class DistrictsDto(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("name_en_uppercase")
    var nameEnUppercase: String? = null,
    @SerializedName("slug")
    var slug: String? = null,
    @SerializedName("province_id")
    var provinceId: Int? = null
){
    /**
     * Both ids pass through toIntOrZero and every null string becomes empty, so a missing
     * province_id is not flagged.
     */
    fun toDistricts(): Districts{
        return Districts(
            id = id.toIntOrZero(),
            name = name.orEmpty(),
            nameEnUppercase = nameEnUppercase.orEmpty(),
            slug = slug.orEmpty(),
            provinceId = provinceId.toIntOrZero()
        )
    }
}
