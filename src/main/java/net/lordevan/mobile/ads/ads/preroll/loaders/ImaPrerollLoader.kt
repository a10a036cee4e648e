/*
 * Adapts the IMA SDK ad flow to the PrerollLoader contract by building a PrerollPlayerManager for
 * each load and translating IMA ad events and errors into LoadCallback calls. load() creates the
 * manager with listeners bound to the given callback, initializes the player on the view, then
 * requests the ad. resume, pause and destroy forward to whichever manager is current. The manager
 * reference is the only shared state, and destroy clears it so later lifecycle calls do nothing.
 */
package net.lordevan.mobile.ads.ads.preroll.loaders

import android.content.Context

import androidx.media3.ui.PlayerView

import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent

import net.lordevan.mobile.ads.ads.preroll.PrerollLoader
import net.lordevan.mobile.ads.ads.preroll.PrerollPlayerManager
import net.lordevan.mobile.ads.core.DebugManager
import net.lordevan.mobile.ads.core.SdkContext
import net.lordevan.mobile.ads.data.models.PrerollVastEntry

/**
 * IMA (Google Interactive Media Ads) implementation of [PrerollLoader].
 * Wraps [PrerollPlayerManager] to conform to the loader interface.
 */
internal class ImaPrerollLoader : PrerollLoader {

    private var playerManager: PrerollPlayerManager? = null

    override fun load(
        vastEntry: PrerollVastEntry,
        playerView: PlayerView,
        muted: Boolean,
        contentUrl: String,
        callback: PrerollLoader.LoadCallback
    ) {
        log("load() vast=${vastEntry.vast}")

        playerManager = PrerollPlayerManager(
            SdkContext.application as Context,
            createAdEventListener(callback),
            createAdErrorListener(callback)
        ).also {
            it.initializePlayer(playerView, muted)
        }

        // The ad is requested only after initializePlayer has run in the block above, so it loads
        // into a player already attached to the view.
        playerManager?.loadAd(vastEntry.vast, contentUrl)
    }

    override fun resume() {
        log("resume()")
        playerManager?.resume()
    }

    override fun pause() {
        log("pause()")
        playerManager?.pause()
    }

    override fun destroy() {
        log("destroy()")
        playerManager?.destroy()
        playerManager = null
    }

    private fun createAdEventListener(callback: PrerollLoader.LoadCallback) = AdEvent.AdEventListener { adEvent ->
        if (adEvent.type != AdEvent.AdEventType.AD_PROGRESS) {
            log("AdEvent: ${adEvent.type}")
        }

        when (adEvent.type) {
            AdEvent.AdEventType.LOADED -> callback.onAdLoaded()
            // Each IMA start is reported as an impression first, then as a start.
            AdEvent.AdEventType.STARTED -> {
                callback.onAdImpression()
                callback.onAdStarted()
            }
            // Completion is reported only once every ad in the request has finished, not after
            // each single ad.
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> callback.onAdCompleted()
            AdEvent.AdEventType.SKIPPED -> callback.onAdSkipped()
            AdEvent.AdEventType.CLICKED -> callback.onAdClicked()
            // This event reaches no callback; it switches the manager to content mode. The field
            // is read when the event fires, so after destroy this does nothing.
            AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                playerManager?.enableContentMode()
            }
            else -> {}
        }
    }

    private fun createAdErrorListener(callback: PrerollLoader.LoadCallback) = AdErrorEvent.AdErrorListener { adErrorEvent ->
        log("AdError: ${adErrorEvent.error.message} (${adErrorEvent.error.errorCode})")
        // The failure text is formatted as "message (code)", matching the log line above.
        callback.onAdFailed("${adErrorEvent.error.message} (${adErrorEvent.error.errorCode})")
    }

    private fun log(message: String) = DebugManager.printLog("ImaPrerollLoader: $message")
}
