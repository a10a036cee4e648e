/*
 * Drives one preroll ad through its status lifecycle and reports each change to the status
 * callback. load runs the entry checks, sends the model's start and view events, and starts an
 * ImaPrerollLoader with a LoadHandler. Loader events come back through LoadHandler, which records
 * clicks and impressions on the model and moves the status to READY, SHOWN, COMPLETE_PLAYING,
 * SKIPPED or FAILED. A destroyed flag, checked in each public method and handler, stops further
 * loading and status changes after destroy.
 */
package net.lordevan.mobile.ads.ads.preroll

import androidx.media3.ui.PlayerView
import net.lordevan.mobile.ads.ads.preroll.loaders.ImaPrerollLoader
import net.lordevan.mobile.ads.api.EMASettings
import net.lordevan.mobile.ads.core.AdSessionsManager
import net.lordevan.mobile.ads.core.DebugManager
import net.lordevan.mobile.ads.data.models.PrerollAdModel
import net.lordevan.mobile.ads.data.models.PrerollVastEntry
import net.lordevan.mobile.ads.util.AdStatus

/**
 * Manages a single preroll ad instance. Delegates loading to an [ImaPrerollLoader]
 * and reports status changes through [PrerollAdStatusCallback].
 */
internal class PrerollAdManager(
    private val prerollModel: PrerollAdModel,
    val vastEntry: PrerollVastEntry,
    private var statusCallback: PrerollAdStatusCallback? = null,
) {

    /**
     * Replaced on each load, with the previous loader destroyed first; null before the first load
     * and after destroy.
     */
    private var loader: PrerollLoader? = null
    /**
     * Callbacks receive the manager itself, so observers read the new value from this property.
     */
    var status: AdStatus = AdStatus.UNDEFINED
        private set
    /**
     * Volatile so that a destroy made on one thread is seen by loader callbacks or lifecycle calls
     * running on another.
     */
    @Volatile private var isDestroyed = false

    /**
     * Begins loading the ad.
     *
     * @param playerView View for ad rendering.
     * @param muted Muting.
     * @param contentUrl Content video URL.
     */
    fun load(playerView: PlayerView, muted: Boolean, contentUrl: String) {
        log("load() called, currentStatus=$status")
        if (isDestroyed) return
        // A failed check sets FAILED, which updateStatus then treats as final.
        if (!canLoadAd()) {
            updateStatus(AdStatus.FAILED)
            return
        }

        // Set before the loader starts, so a second load while this one is in progress is rejected
        // by canLoadAd.
        updateStatus(AdStatus.INITIALIZING)
        // Tears down any earlier loader so that two loaders are never active for this manager at
        // once.
        loader?.destroy()

        loader = ImaPrerollLoader()
        
        // For DFP start request
        prerollModel.sendPrerollStart(vastEntry)
        // Both the start request and the view event go out before the loader runs, so they are
        // sent even if loading later fails.
        prerollModel.sendAdView()

        log("loader created, starting load()")
        // LoadHandler is an inner class, so every loader event updates this manager's status and
        // model.
        loader?.load(vastEntry, playerView, muted, contentUrl, LoadHandler())
    }

    /**
     * Checks run in order: the global ads switch, then the re-entry guard, then the session limits
     * for the model's session ids, and each failure logs its reason.
     */
    private fun canLoadAd(): Boolean {
        if (EMASettings.isAdsDisabled) {
            log("load() aborted: ads disabled")
            return false
        }
        if (status == AdStatus.INITIALIZING) {
            log("load() aborted: already initializing")
            return false
        }
        // Sessions for these ids are started only in onAdLoaded, so a successful load can make
        // later loads fail here.
        if (!prerollModel.sessionIds.let { ids ->
                AdSessionsManager.areSessionsSatisfied(ids)
            }
        ) {
            log("load() aborted: ad is in session")
            return false
        }
        return true
    }

    /** Delegates lifecycle resume to the active loader */
    fun resume() {
        if (isDestroyed) return
        loader?.resume()
    }

    /** Delegates lifecycle pause to the active loader */
    fun pause() {
        if (isDestroyed) return
        loader?.pause()
    }

    /** Releases the loader and stops any further status callbacks. */
    fun destroy() {
        log("destroy() called")
        // Set first so that callbacks arriving while the loader is torn down are dropped.
        isDestroyed = true
        loader?.destroy()
        loader = null
        statusCallback = null
    }

    /**
     * Every status change passes through here. COMPLETE_PLAYING, SKIPPED and FAILED are final:
     * after SKIPPED, a late onAdCompleted leaves the status at SKIPPED and fires no callback.
     */
    private fun updateStatus(newStatus: AdStatus) {
        if (isDestroyed) return
        // Never overwrite a terminal state
        if (status == AdStatus.COMPLETE_PLAYING ||
            status == AdStatus.SKIPPED ||
            status == AdStatus.FAILED) {
            log("updateStatus: ignoring $newStatus, already in terminal state $status")
            return
        }
        log("updateStatus: $status -> $newStatus")
        status = newStatus
        statusCallback?.onStatusChanged(this)
    }

    /** LoadCallback that bridges [PrerollLoader] results to this manager. */
    private inner class LoadHandler : PrerollLoader.LoadCallback {

        override fun onAdLoaded() {
            if (isDestroyed) return
            log("LoadHandler.onAdLoaded()")
            // Start sessions when ad is ready
            AdSessionsManager.startSessions(prerollModel.sessionIds)
            // Sessions are started before READY is reported, so an observer reacting to READY sees
            // them already started.
            updateStatus(AdStatus.READY)
        }

        override fun onAdStarted() {
            if (isDestroyed) return
            log("LoadHandler.onAdStarted()")
            updateStatus(AdStatus.SHOWN)
        }

        override fun onAdCompleted() {
            if (isDestroyed) return
            log("LoadHandler.onAdCompleted()")
            updateStatus(AdStatus.COMPLETE_PLAYING)
        }

        override fun onAdSkipped() {
            if (isDestroyed) return
            log("LoadHandler.onAdSkipped()")
            updateStatus(AdStatus.SKIPPED)
        }

        override fun onAdClicked() {
            if (isDestroyed) return
            log("LoadHandler.onAdClicked()")
            // Clicks and impressions only report to the model and leave the status unchanged.
            prerollModel.sendClickEvent()
        }

        override fun onAdImpression() {
            if (isDestroyed) return
            log("LoadHandler.onAdImpression()")
            prerollModel.sendViewEvent()
        }

        override fun onAdFailed(error: String) {
            if (isDestroyed) return
            log("LoadHandler.onAdFailed: $error")
            updateStatus(AdStatus.FAILED)
        }
    }

    private fun log(message: String) {
        // The priority prefix tells apart the log lines of several managers running side by side.
        DebugManager.printLog("PrerollAdManager[${vastEntry.priority}]: $message")
    }
}
