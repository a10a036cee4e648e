/*
 * Loads and shows a single app open ad unit through a provider loader, retries failed loads with
 * backoff, and reports each status change to a callback. loadAd() checks the gates, sets
 * INITIALIZING and builds a fresh loader on the main-thread scope. The loader's results come back
 * through LoadHandler, which updates status, resets the retry count or schedules a retry, and runs
 * the stored show callback. show() keeps its callback in pendingCallback until a dismissal or show
 * failure arrives. destroy() cancels the scope and drops the loader and listener, and the
 * destroyed flag stops a retry that is already pending.
 */
package net.lordevan.mobile.ads.ads.app_open

import android.app.Activity
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lordevan.mobile.ads.api.EMASettings
import net.lordevan.mobile.ads.core.SdkContext
import net.lordevan.mobile.ads.core.AdSessionsManager
import net.lordevan.mobile.ads.core.Logger
import net.lordevan.mobile.ads.data.models.AppOpenModel
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit
import net.lordevan.mobile.ads.util.AdStatus

class AppOpenAdManager(
    private val model: AppOpenModel,
    val adUnit: EmpowerAdUnit,
    private var listener: AppOpenStatusCallback?,
) {

    /**
     * Changed only through updateStatus(), except in scheduleRetry(), which resets it to UNDEFINED
     * without telling the listener.
     */
    var status: AdStatus = AdStatus.UNDEFINED
        private set

    private var loader: AppOpenLoader? = null
    /**
     * Holds the show() callback until onDismissed() or onShowFailed() runs it. Each new load
     * clears it, so a callback tied to the replaced loader is dropped.
     */
    private var pendingCallback: (() -> Unit)? = null
    /**
     * Counts consecutive load failures. onLoaded() resets it, so the backoff starts again from one
     * second after a success.
     */
    private var retryCount = 0
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the load and retry jobs that share
     * this scope. Main, because the ad SDKs load on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Volatile because destroy() may set it on another thread than the retry coroutine's.
     */
    @Volatile private var destroyed = false

    fun loadAd() {
        log("loadAppOpen() called, currentStatus=$status")

        if (!canLoad()) return
        if (isAdReady()) {
            log("loadAppOpen() skipped: already have valid ad")
            return
        }

        // Set before the coroutine starts, so a second loadAd() call made before the coroutine
        // runs is rejected by canLoad().
        updateStatus(AdStatus.INITIALIZING)

        scope.launch {
            pendingCallback = null

            // The old loader is released before the new one replaces it, so two loaders never stay
            // alive for this unit.
            loader?.destroy()

            log("creating loader via AppOpenLoaderFactory")

            loader = AppOpenLoaderFactory.create(
                SdkContext.application,
                adUnit
            )

            if (loader == null) {
                log("unsupported ad unit: ${adUnit.id}")
                updateStatus(AdStatus.FAILED)
                return@launch
            }

            log("loader created: ${loader?.providerName}, starting load()")

            loader?.load(adUnit, LoadHandler())
        }

        // Runs right away for every load that passed the gates, including retries, even if the
        // coroutine later finds no loader for the unit.
        model.sendAdView()
    }

    fun show(activity: Activity, callback: (() -> Unit)?) {
        log("show() called, status=$status")

        // Stored before the readiness check. On the not-ready branch it runs at once and is
        // cleared, so the caller still gets control back.
        pendingCallback = callback

        if (isAdReady()) {
            log("showing app open ad")
            loader?.show(activity)
        } else {
            log("show() failed: ad not ready")
            pendingCallback?.invoke()
            pendingCallback = null
        }
    }

    fun destroy() {
        log("destroy() called")
        destroyed = true
        scope.cancel()

        loader?.destroy()
        loader = null

        pendingCallback = null
        listener = null
    }

    fun canLoad(): Boolean {
        if (EMASettings.isAdsDisabled) {
            log("loadAppOpen() aborted: ads disabled")
            return false
        }

        if (status == AdStatus.INITIALIZING) {
            log("loadAppOpen() aborted: already initializing")
            return false
        }

        if (!AdSessionsManager.areSessionsSatisfied(model.sessionIds)) {
            log("loadAppOpen() aborted: ad is in session")
            return false
        }

        return true
    }

    fun isAdReady(): Boolean {
        return loader?.isReady() == true
    }

    private fun scheduleRetry() {
        if (retryCount >= MAX_ATTEMPTS) {
            log("max retry attempts reached")
            updateStatus(AdStatus.FAILED)
            return
        }

        // Exponential backoff, exponent capped at 6
        val delayMs = 1000L * 2.0.pow(
            minOf(6, retryCount).toDouble()
        ).toLong()

        retryCount++

        log("scheduling retry #$retryCount in ${delayMs}ms")

        // Clears INITIALIZING so that canLoad() accepts the loadAd() call that the retry makes.
        status = AdStatus.UNDEFINED

        scope.launch {
            delay(delayMs)
            // A cancelled scope normally stops delay(), but this flag also covers a destroy() that
            // races with the end of the delay.
            if (!destroyed) loadAd()
        }
    }

    private fun resetRetryCount() {
        retryCount = 0
    }

    private fun updateStatus(newStatus: AdStatus) {
        log("updateStatus: $status -> $newStatus")
        status = newStatus

        // While in the background the status still changes, but the listener is not told, and this
        // class does not resend it later.
        if (SdkContext.isAppInBackground) {
            log("listener notification deferred: app in background")
            return
        }

        listener?.onStatusChanged(this)
        // zone manager listens to all ad manager events and forwards to developer listener
    }

    inner class LoadHandler : AppOpenLoader.LoadCallback {

        override fun onLoaded() {
            log("LoadHandler.onLoaded()")
            resetRetryCount()
            AdSessionsManager.startSessions(model.sessionIds)
            updateStatus(AdStatus.READY)
        }

        override fun onShown() {
            log("LoadHandler.onShown()")
            updateStatus(AdStatus.SHOWN)
        }

        override fun onShowFailed(message: String) {
            log("LoadHandler.onShowFailed: $message")
            // Captured before updateStatus() because, on FAILED or SKIPPED, the listener may
            // destroy this manager, and destroy() nulls pendingCallback.
            val callback = pendingCallback
            updateStatus(AdStatus.FAILED)
            callback?.invoke()
            pendingCallback = null
        }

        override fun onDismissed() {
            log("LoadHandler.onDismissed()")
            val callback = pendingCallback
            updateStatus(AdStatus.SKIPPED)
            callback?.invoke()
            pendingCallback = null
        }

        override fun onClicked() {
            log("LoadHandler.onClicked()")
            updateStatus(AdStatus.WILL_LEAVE)
            model.sendClickEvent()
        }

        override fun onImpression() {
            log("LoadHandler.onImpression()")
            model.sendViewEvent()
        }

        /**
         * Only load failures reach here. Show failures go to onShowFailed() and are not retried.
         */
        override fun onFailed(message: String) {
            log("LoadHandler.onFailed: $message")
            scheduleRetry()
        }
    }

    private fun log(message: String) {
        Logger.write("AppOpenAdManager[${adUnit.id}]: $message")
    }

    companion object {
        private const val MAX_ATTEMPTS = 5
    }
}
