/*
 * Maps the premium status object from JSON, whose active, gift and expires_date fields may each be
 * absent, into a domain Premium.
 */
package com.Synovel.data.remote.dto

import com.Synovel.common.utils.extension.isTrue
import com.Synovel.common.utils.extension.orMinValue
import com.Synovel.domain.model.Premium
import com.google.gson.annotations.SerializedName

data class PremiumDto(
    @SerializedName("active") var active: Boolean? = null,
    @SerializedName("gift") var gift: Boolean? = null,
    @SerializedName("expires_date") var expireDate: Long? = null,
) {
    /**
     * Null flags and a null expiry are resolved by the isTrue and orMinValue extensions.
     */
    fun toPremium(): Premium {
        return Premium(
            active = active.isTrue(),
            gift = gift.isTrue(),
            expireTimestamp = expireDate.orMinValue()
        )
    }
}
