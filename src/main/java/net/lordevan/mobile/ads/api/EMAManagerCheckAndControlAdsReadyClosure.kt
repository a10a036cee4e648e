/*
 * Logs the readiness counters, then acts only if EMAManager.isFullyReady() is true: it broadcasts
 * that ads may load, then handles pending banner, interstitial, rewarded, app-open and preroll
 * requests in that order.
 */
package net.lordevan.mobile.ads.api

import kotlinx.coroutines.CoroutineScope
import net.lordevan.mobile.ads.core.Logger

internal class EMAManagerCheckAndControlAdsReadyClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sdkReady = EMAManager.isFullyReady()
        Logger.write("EMAManager: Ad readiness status: sdkInitialized=${EMAManager.sdkInitialized.get()}, isAppViewDataReady=${EMAManager.isAppViewDataReady}, pendingInitializations=${EMAManager.pendingSdkInitializations.get()}")

        // If this is false, nothing is broadcast and no pending request is processed by this call.
        if (sdkReady) {
            Logger.write("EMAManager: All prerequisites met, processing ads")

            EMAManager.sendAdsReadyToLoadBroadcast()

            EMAManager.processPendingBannerRequests()

            // Process pending ad requests
            EMAManager.processPendingInterstitialRequests()
            EMAManager.processPendingRewardedRequests()
            EMAManager.processPendingAppOpenRequests()
            EMAManager.processPendingPrerollRequests()
        }
    }
}
