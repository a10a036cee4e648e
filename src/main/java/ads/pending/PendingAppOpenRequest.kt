/*
 * Pairs an app-open zone ID with an optional status listener.
 */
package ads.pending

import net.lordevan.mobile.ads.api.listeners.AdStatusListener

data class PendingAppOpenRequest(
    val zoneId: String,
    val listener: AdStatusListener?
)
