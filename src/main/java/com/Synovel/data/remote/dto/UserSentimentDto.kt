/*
 * Holds one sentiment vote from the user payload, which toUserSentiment converts into the domain
 * UserSentiment.
 */
package com.Synovel.data.remote.dto

import com.google.gson.annotations.SerializedName

data class UserSentimentDto(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("asset_key")
    var assetKey: String? = null,
    @SerializedName("direction")
    var direction: Int? = null,
)
