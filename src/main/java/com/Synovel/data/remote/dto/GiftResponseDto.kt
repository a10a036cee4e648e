/*
 * Gson reads a gift message and a premium block, and toGiftResponse builds a GiftResponse with no
 * nulls.
 */
package com.Synovel.data.remote.dto

import com.Synovel.domain.model.Gift
import com.Synovel.domain.model.GiftResponse
import com.Synovel.domain.model.Premium
import com.google.gson.annotations.SerializedName

data class GiftResponseDto(
    @SerializedName("gift") var gift: GiftDto? = null,
    @SerializedName("premium") var premium: PremiumDto? = null
) {
    /**
     * A missing gift still yields a Gift with an empty message, and a missing premium yields
     * Premium().
     */
    fun toGiftResponse() = GiftResponse(
        gift = Gift(gift?.message.orEmpty()),
        premium = premium?.toPremium() ?: Premium()
    )

    data class GiftDto(
        @SerializedName("message") var message: String? = null
    )
}
