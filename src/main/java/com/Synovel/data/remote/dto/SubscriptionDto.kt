/*
 * Builds a Subscription whose user counts as verified only when an HMAC computed over the received
 * timestamp equals the received hash.
 */
package com.Synovel.data.remote.dto

import com.Synovel.common.utils.HashMacCalculator
import com.Synovel.common.utils.extension.isTrue
import com.Synovel.domain.model.Subscription
import com.google.gson.annotations.SerializedName

data class SubscriptionDto(
    @SerializedName("ts") var ts: String? = null,
    @SerializedName("hash") var hash: String? = null
) {
    fun toSubscription(): Subscription {
        var isTrue: Boolean? = null
        // If either field is missing, no HMAC is computed and null goes to isTrue.
        if (hash != null && ts != null) {
            val generatedHash = HashMacCalculator.calculateHashMac("YOUR_HMAC_SECRET_KEY", ts!!)
            // Plain string equality, so any difference in case fails the match.
            isTrue = generatedHash == hash


        }
        return Subscription(isUserVerified = isTrue.isTrue())
    }
}
