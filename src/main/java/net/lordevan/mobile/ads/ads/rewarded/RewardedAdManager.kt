/*
 * Loads and shows one rewarded ad for an ad unit through a provider loader from
 * RewardedLoaderFactory, tracking progress in status. loadRewarded checks canLoad and isReady,
 * marks the manager INITIALIZING, creates the loader in a main-thread coroutine and sends a view
 * event. LoadHandler turns loader callbacks into status changes and analytics events. Load
 * failures retry with growing delays, up to five times, before ending in FAILED. Each status
 * change is passed to the listener through setManager, and show() keeps a dismiss callback that it
 * runs once when the ad closes, fails to show or is not ready.
 */
package net.lordevan.mobile.ads.ads.rewarded

import android.app.Activity
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lordevan.mobile.ads.api.EMASettings
import net.lordevan.mobile.ads.core.SdkContext
import net.lordevan.mobile.ads.core.Logger
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit
import net.lordevan.mobile.ads.data.models.EmpowerInterstitialModel
import net.lordevan.mobile.ads.util.AdStatus

internal class RewardedAdManager (
    private val adModel: EmpowerInterstitialModel,
    val adUnit: EmpowerAdUnit,
    private var listener: RewardedManagerCallback?
){

    private var rewardedLoader: RewardedLoader? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Set by show() and run at most once, then cleared.
     */
    private var onDismissCallback: (() -> Unit)?  = null
    /**
     * Counts consecutive failed loads; onLoaded resets it.
     */
    private var retryCount = 0

    private companion object

    @Volatile
    private var destroyed = false

    var status: AdStatus = AdStatus.UNDEFINED
        private set

    fun canLoad(): Boolean = when {
        EMASettings.isAdsDisabled -> {
            log("loadRewarded() aborted: ads disabled")
            false
        }
        // INITIALIZING blocks overlapping loads until a result or a retry resets the status.
        status == AdStatus.INITIALIZING -> {
            log("loadRewarded() aborted: already initializing")
            false
        }
        else -> true
    }

    fun loadRewarded() {
        log("loadRewarded() called, currentStatus=$status")

        if (!canLoad()) return

        if (isReady()) {
            log("loadRewarded() skipped: already have valid ad")
            return
        }

        updateStatus(AdStatus.INITIALIZING)

        // The status is already INITIALIZING here, so repeated calls are refused while the loader
        // is being replaced.
        scope.launch {
            rewardedLoader?.destroy()
            log("creating loader via RewardedLoaderFactory")
            rewardedLoader = RewardedLoaderFactory.create(
                SdkContext.application,
                adUnit
            )

            rewardedLoader?.let { loader ->
                log("loader created: ${loader.getProviderName()}, starting load()")
                loader.load(adUnit, LoadHandler())
            } ?: run {
                log("unsupported ad unit: ${adUnit.id}")
                updateStatus(AdStatus.FAILED)
            }
        }
        // Sent for every call that passes the checks, without waiting for the loader.
        adModel.sendAdView()
    }

    /**
     * An inner class so the callbacks can update this manager's status and retry state.
     */
    private inner class LoadHandler : RewardedLoader.LoadCallback {
        override fun onShown() {
            log("LoadHandler.onShown()")
            updateStatus(AdStatus.SHOWN)
        }

        override fun onClicked() {
            log("LoadHandler.onClicked()")
            updateStatus(AdStatus.WILL_LEAVE)
            adModel.sendClickEvent()
        }

        /**
         * The status stays INITIALIZING until the retry resets it.
         */
        override fun onFailed(error: String) {
            log("LoadHandler.onFailed: $error")
            scheduleRetry()
        }

        override fun onLoaded() {
            log("LoadHandler.onLoaded()")
            resetRetryCount()
            updateStatus(AdStatus.READY)
        }

        /**
         * A separate event from the sendAdView call made when loading starts.
         */
        override fun onImpression() {
            log("LoadHandler.onImpression()")
            adModel.sendViewEvent()
        }

        override fun onShowFailed(error: String) {
            log("LoadHandler.onShowFailed: $error")
            // Captured first: the zone destroys this manager, clearing the callback, on FAILED.
            val onDismiss = onDismissCallback
            updateStatus(AdStatus.FAILED)
            onDismiss?.invoke()
            onDismissCallback = null
        }

        override fun onDismissed() {
            log("LoadHandler.onDismissed()")
            // Captured first: the zone destroys this manager, clearing the callback, on SKIPPED.
            val onDismiss = onDismissCallback
            updateStatus(AdStatus.SKIPPED)
            onDismiss?.invoke()
            onDismissCallback = null
        }

        override fun onRewarded(type: String, amount: Int) {
            log("LoadHandler.onRewarded: type=$type, amount=$amount")
            updateStatus(AdStatus.REWARDED)
        }
    }

    private fun resetRetryCount() {
        retryCount = 0
    }

    /**
     * The delay is 1000 ms times 2 to the power of retryCount: 1000 ms for retryCount 0, up to
     * 16000 ms for retryCount 4. A failure with retryCount 5 ends in FAILED, after six load
     * attempts in all.
     */
    private fun scheduleRetry() {
        if (retryCount >= 5) {
            log("max retry attempts reached")
            updateStatus(AdStatus.FAILED)
            return
        }

        // Exponential backoff: 1s, 2s, 4s, ...
        val delay = 1000L * 2.0.pow(min(6, retryCount)).toLong()
        retryCount++
        log("scheduling retry #$retryCount in ${delay}ms")
        scope.launch {
            delay(delay)
            // Retries pending at destroy() are stopped both by this flag and by the cancelled
            // scope.
            if (!destroyed) {
                // The failed attempt left the status at INITIALIZING, which would make canLoad() refuse the retry
                status = AdStatus.UNDEFINED
                loadRewarded()
            }
        }
    }

    /**
     * The status is always stored, but while the app is in the background the listener is not
     * called for this change, and nothing here replays it later.
     */
    private fun updateStatus(status: AdStatus) {
        log("updateStatus: ${this.status} -> $status")
        this.status = status
        if (SdkContext.isAppInBackground) {
            log("listener notification deferred: app in background")
            return
        }
        listener?.setManager(this)
    }

    fun show(activity: Activity, onDismiss: (() -> Unit)?) {
        log("show() called, status=$status")
        onDismissCallback = onDismiss
        if (rewardedLoader?.isReady() == true) {
            log("showing rewarded ad")
            rewardedLoader?.show(activity)
        } else {
            log("show() failed: ad not ready")
            // When no ad is ready, the callback runs at once, so the caller is never left waiting
            // for a dismissal.
            onDismissCallback?.invoke()
            onDismissCallback = null
        }
    }

    fun destroy() {
        log("destroy() called")
        // The flag is set before the scope is cancelled, so a retry that has already passed its
        // delay does not start a new load.
        destroyed = true
        scope.cancel()
        rewardedLoader?.destroy()
        rewardedLoader = null
        onDismissCallback = null
        // The listener is kept: the zone destroys this manager on dismissal, and a reward that
        // the ad reports after its dismissal must still reach the zone.
    }

    /**
     * True only when a loader exists and reports itself ready.
     */
    fun isReady() = rewardedLoader?.isReady() == true

    private fun log(msg: String) = Logger.write("RewardedAdManager[${adUnit.id}]: $msg")
}
