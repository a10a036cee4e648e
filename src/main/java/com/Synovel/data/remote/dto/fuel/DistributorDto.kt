/*
 * Gson fills nullable fields from a JSON distributor object by key, and toDistributor copies them
 * into a Distributor.
 */
package com.Synovel.data.remote.dto.fuel

import com.Synovel.common.utils.extension.toIntOrZero

import com.google.gson.annotations.SerializedName

data class DistributorDto(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("slug")
    var slug: String? = null,
    @SerializedName("image")
    var image: String? = null
){
    /**
     * id goes through toIntOrZero, and each null string becomes empty via orEmpty.
     */
    fun toDistributor(): Distributor{
        return Distributor(
            id = id.toIntOrZero(),
            name = name.orEmpty(),
            slug = slug.orEmpty(),
            image = image.orEmpty()
        )
    }
}
