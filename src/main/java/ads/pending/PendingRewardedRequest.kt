/*
 * Pairs a rewarded zone ID with an optional status listener.
 */
package ads.pending

import net.lordevan.mobile.ads.api.listeners.AdStatusListener

data class PendingRewardedRequest(
    val zoneId: String,
    val listener: AdStatusListener?
)
