/*
 * Loads and shows one interstitial ad unit, and reports each status change to a listener, which
 * reads the new value back from `status`. `loadInterstitial` checks the gating conditions and
 * then, on the main-thread scope, destroys any previous loader. It builds a new loader through
 * `InterstitialLoaderFactory` and starts it with a `LoadHandler`, whose callbacks drive the
 * status, retries, session start and event reporting. `show` parks its completion in
 * `pendingCallback` until the ad is dismissed or fails to show, or runs it at once if nothing is
 * ready. `destroy` cancels the scope and drops the loader, callback and listener, so a retry that
 * is still waiting does not reload.
 */
package net.lordevan.mobile.ads.ads.interstitial

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import net.lordevan.mobile.ads.api.EMASettings
import net.lordevan.mobile.ads.core.SdkContext
import net.lordevan.mobile.ads.core.AdSessionsManager
import net.lordevan.mobile.ads.core.Logger
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit
import net.lordevan.mobile.ads.data.models.EmpowerInterstitialModel
import net.lordevan.mobile.ads.util.AdStatus
import kotlin.math.min
import kotlin.math.pow

class InterstitialAdManager(
    private val adModel: EmpowerInterstitialModel,
    private val model: EmpowerAdUnit,
    private var listener: InterstitialManagerListener?
) {
    /**
     * Counts the retries since the last successful load, feeds the backoff in scheduleRetry, and
     * is reset in onLoaded.
     */
    private var retryCount = 0
    private var ad: InterstitialLoader? = null
    /**
     * Set by destroy() and checked after a retry delay, so a destroyed manager does not start
     * another load.
     */
    @Volatile private var destroyed = false
    var status: AdStatus = AdStatus.UNDEFINED
    /**
     * The completion passed to show(), held until the loader reports dismissal or a show failure.
     */
    private var pendingCallback: (() -> Unit)? = null
    val adUnit:EmpowerAdUnit get() = model

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Refuses when ads are disabled, when a load is already in flight, or when this model's
     * sessions are not satisfied; any other status, including FAILED or READY, passes.
     */
    private fun canLoad(): Boolean {
        if (EMASettings.isAdsDisabled) {
            log("loadInterstitial() aborted: ads disabled")
            return false
        }
        if (status == AdStatus.INITIALIZING) {
            log("loadInterstitial() aborted: already initializing")
            return false
        }
        
        if (!AdSessionsManager.areSessionsSatisfied(adModel.sessionIds)) {
            log("loadInterstitial() aborted: ad is in session")
            return false
        }
        
        return true
    }

    fun loadInterstitial() {
        log("loadInterstitial() called, currentStatus=$status")
        if (!canLoad()) return

        // Skip if current ad is still valid and ready
        if (isAdReady()) {
            log("loadInterstitial() skipped: already have valid ad")
            return
        }

        // The status is set before the coroutine runs, so a second call made before the launch
        // executes is refused by canLoad.
        updateStatus(AdStatus.INITIALIZING)
        
        // Load ad on main thread
        scope.launch {
            // Clean up existing ad first
            ad?.destroy()
            
            // Create loader instance via factory
            log("creating loader via InterstitialLoaderFactory")
            // The new loader replaces the old one in `ad`; a null result ends the attempt as
            // FAILED with no retry.
            ad = InterstitialLoaderFactory.create(SdkContext.application, model)
            val loader = ad
            
            if (loader == null) {
                log("unsupported ad unit: ${model.id}")
                updateStatus(AdStatus.FAILED)
                return@launch
            }
            
            log("loader created: ${loader.providerName}, starting load()")
            
            // Start loading ad
            loader.load(model, LoadHandler())
        }
        
        // Runs once for every started attempt, retries included, whether or not the factory
        // returns a loader.
        adModel.sendAdView()
    }

    private fun resetRetryCount() {
        retryCount = 0
    }

    private fun scheduleRetry() {
        // The first load plus five retries makes six failed loads before FAILED is set and loading
        // stops.
        if (retryCount >= 5) {
            log("max retry attempts reached")
            updateStatus(AdStatus.FAILED)
            return
        }
        // The delay doubles per retry: retryCount 0 gives 1000 ms, 1 gives 2000 ms, and 4 gives
        // 16000 ms; the cap of 6 is never reached because retries stop at 5.
        val delayMs = (2.0.pow(min(6, retryCount)) * 1000).toLong()
        retryCount++
        log("scheduling retry #$retryCount in ${delayMs}ms")

        scope.launch {
            delay(delayMs)
            if (!destroyed) {
                // The failed attempt left the status at INITIALIZING, which canLoad() would refuse.
                status = AdStatus.UNDEFINED
                loadInterstitial()
            }
        }
    }

    fun isAdReady(): Boolean {
        // Only the loader's own readiness counts; `status` is not consulted.
        return ad != null && ad!!.isReady()
    }

    /**
     * With no ready loader, the completion runs immediately; otherwise it waits for onDismissed or
     * onShowFailed.
     */
    fun show(activity: Activity, completion: (() -> Unit)?) {
        log("show() called, status=$status")
        pendingCallback = completion
        val loader = ad
        if (loader != null && loader.isReady()) {
            log("showing interstitial")
            loader.show(activity)
        } else {
            log("show() failed: ad not ready")
            pendingCallback?.invoke()
            pendingCallback = null
        }
    }

    fun destroy() {
        log("destroy() called")
        destroyed = true
        // Cancelling stops pending retry delays and any load coroutine that has not started yet.
        scope.cancel()
        ad?.destroy()
        ad = null
        pendingCallback = null
        listener = null
    }

    private fun updateStatus(status: AdStatus) {
        log("updateStatus: ${this.status} -> $status")
        this.status = status
        
        // While the app is in the background, the status still changes but the listener is not
        // told, so the zone manager sees no transition.
        if (SdkContext.isAppInBackground) {
            log("listener notification deferred: app in background")
            return
        }
        
        // The listener receives this manager and reads the status from it.
        listener?.onManagerReady(this)
    }

    private fun log(message: String) {
        Logger.write("InterstitialAdManager[${model.id}]: $message")
    }

    /**
     * Inner class, so each callback updates this manager's fields; a new instance is passed to
     * every load.
     */
    private inner class LoadHandler : InterstitialLoader.LoadCallback {
        override fun onLoaded() {
            log("LoadHandler.onLoaded()")
            resetRetryCount()
            // Sessions start only on success; canLoad checks the same session ids before the next
            // load.
            AdSessionsManager.startSessions(adModel.sessionIds)
            updateStatus(AdStatus.READY)
        }

        override fun onFailed(reason: String) {
            log("LoadHandler.onFailed: $reason")
            // A failed load does not call updateStatus, so the status stays INITIALIZING and the
            // listener hears only the final FAILED.
            scheduleRetry()
        }

        override fun onImpression() {
            log("LoadHandler.onImpression()")
            adModel.sendViewEvent()
        }

        override fun onClicked() {
            log("LoadHandler.onClicked()")
            // WILL_LEAVE is reported to the listener before the click event is sent.
            updateStatus(AdStatus.WILL_LEAVE)
            adModel.sendClickEvent()
        }

        override fun onDismissed() {
            log("LoadHandler.onDismissed()")
            // The completion is captured before updateStatus, because the listener may destroy
            // this manager and clear pendingCallback during that call.
            val completion = pendingCallback
            updateStatus(AdStatus.SKIPPED)
            completion?.invoke()
            pendingCallback = null
        }

        override fun onShowFailed(reason: String) {
            log("LoadHandler.onShowFailed: $reason")
            // Same order as onDismissed: the completion is captured before the listener can clear
            // it.
            val completion = pendingCallback
            updateStatus(AdStatus.FAILED)
            completion?.invoke()
            pendingCallback = null
        }

        override fun onShown() {
            log("LoadHandler.onShown()")
            updateStatus(AdStatus.SHOWN)
        }
    }
}
