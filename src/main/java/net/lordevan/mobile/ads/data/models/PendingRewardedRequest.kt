/*
 * Immutable value holding a zone id and an optional status listener.
 */
package net.lordevan.mobile.ads.data.models

import net.lordevan.mobile.ads.api.listeners.AdStatusListener

data class PendingRewardedRequest(
    val zoneId: String,
    val listener: AdStatusListener?
)
