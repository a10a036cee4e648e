/*
 * Sends tracking events. A blank URL is logged as a warning and skipped. Each [TIMESTAMP]
 * placeholder is replaced with the current epoch milliseconds. The request runs in
 * AdNetworkClient.sendEventRequest on a background coroutine, so sendEvent returns without waiting
 * for it.
 */
package net.lordevan.mobile.ads.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import net.lordevan.mobile.ads.api.LogLevel
import net.lordevan.mobile.ads.data.network.AdNetworkClient

internal object EventTracker {
    /**
     * Because of SupervisorJob, one failed request does not cancel the scope or the sends that
     * follow it.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    fun sendEvent(url: String, eventName: String) {
        if (url.isBlank()) {
            Logger.write(
                "EventTracker: Skipping event '$eventName', URL is blank",
                LogLevel.WARNING
            )
            return
        }

        val finalEventUrl = try {
            val timestamp = System.currentTimeMillis().toString()
            url.replace("[TIMESTAMP]", timestamp)
        } catch (e: Exception) {
            Logger.write(
                "EventTracker: Failed to process event URL for '$eventName': ${e.message}",
                LogLevel.WARNING
            )
            // If processing fails, the URL is sent unchanged.
            url
        }

        Logger.write("EventTracker: Dispatching '$eventName' -> $finalEventUrl")
        scope.launch {
            AdNetworkClient.sendEventRequest(finalEventUrl, eventName)
        }
    }
}
