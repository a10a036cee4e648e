/*
 * Gson-mapped sentiment response that builds the domain UserSentiment from its two nullable parts.
 */
package com.Synovel.data.remote.dto

import com.Synovel.domain.model.UserSentiment
import com.google.gson.annotations.SerializedName

data class UserSentimentResponse(
    @SerializedName(value = "sentiment")
    var sentiment: UserSentimentDto? = null,

    @SerializedName(value = "asset_sentiment")
    var assetSentiment: AssetSentiment? = null
) {
    fun toUserSentiment(): UserSentiment {
        // Calls the two-argument overload, so this does not recurse.
        return toUserSentiment(sentiment, assetSentiment)
    }
}
