/*
 * Immutable value pairing a zone id with an optional status listener.
 */
package net.lordevan.mobile.ads.data.models

import net.lordevan.mobile.ads.api.listeners.AdStatusListener

data class PendingAppOpenRequest(
    val zoneId: String,
    val listener: AdStatusListener?
)
