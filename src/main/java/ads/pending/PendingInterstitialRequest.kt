/*
 * Pairs an interstitial zone ID with an optional status listener.
 */
package ads.pending

import net.lordevan.mobile.ads.api.listeners.AdStatusListener

data class PendingInterstitialRequest(
    val zoneId: String,
    val listener: AdStatusListener?
)
