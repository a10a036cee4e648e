/*
 * Runs one banner placement. It gets a loader from BannerLoaderFactory, turns the loader's
 * callbacks (through LoadHandler) into a status that is pushed to the listener, and puts the
 * loaded view into a host container. The expected order is loadBannerAd, then appendAdView, and
 * finally destroy or release. Impression events are held back until ungateImpression runs, which
 * appendAdView does at the end of its main-thread block. destroy pauses, detaches and destroys the
 * loader, while release only drops the manager's references to it.
 */
package net.lordevan.mobile.ads.ads.banner

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.lordevan.mobile.ads.api.EMASettings
import net.lordevan.mobile.ads.core.SdkContext
import net.lordevan.mobile.ads.core.Logger
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit
import net.lordevan.mobile.ads.data.models.EmpowerBannerAdModel
import net.lordevan.mobile.ads.util.AdStatus

internal class BannerAdManager(
    container: ViewGroup,
    val adModel: EmpowerBannerAdModel,
    val adUnit: EmpowerAdUnit,
    var listener: BannerStatusCallback?,
    val placement: String
) {
    /**
     * SupervisorJob keeps one failed child from cancelling the others. After destroy or release
     * cancel this scope, any later launch returns an already-cancelled job and its block never
     * runs.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var loader: BannerLoader? = null
    private var container: ViewGroup? = container
    /**
     * Only updateStatus writes this, so every change goes through its listener notification.
     */
    var status: AdStatus = AdStatus.UNDEFINED
        private set

    /** Passed to the loader's load(). */
    var tag: String? = null

    /** True until ungateImpression() has been called. */
    private var impressionGated = true

    /** Set if onImpression() fires before ungateImpression() is called. */
    private var pendingImpression = false

    /**
     * Acts only when the loader is refreshable and holds a cached ad. It then forces READY, so the
     * listener can show an ad whose load callback was missed. It does nothing if the status is
     * already READY.
     */
    fun recoverFromMissedCallback() {
        if (canRefresh()) {
            val currentStatus = status
            if (currentStatus != AdStatus.READY) {
                logMessage("recoverFromMissedCallback() recovering from status=$currentStatus to READY")
                updateStatus(AdStatus.READY)
            }
        }
    }

    fun loadBannerAd(forceRefresh: Boolean = false) {
        logMessage("loadBannerAd() called, currentStatus=$status, forceRefresh=$forceRefresh")
        val containerNotNull = container
        if (containerNotNull == null) {
            logMessage("loadBannerAd() aborted: container is null")
            return
        }
        if (EMASettings.isAdsDisabled) {
            logMessage("loadBannerAd() aborted: ads disabled")
            return
        }
        // Only an in-flight load is rejected. READY, FAILED or any terminal status starts a new
        // load that replaces the loader reference.
        if (status == AdStatus.INITIALIZING) {
            logMessage("loadBannerAd() aborted: already initializing")
            return
        }

        updateStatus(AdStatus.INITIALIZING)

        logMessage("creating loader via BannerLoaderFactory")
        // A null loader means the factory has no implementation for this ad unit, which ends in
        // FAILED.
        loader = BannerLoaderFactory.create(containerNotNull.context, adModel, adUnit, placement)

        val currentLoader = loader
        if (currentLoader == null) {
            logMessage("unsupported ad unit: ${adUnit.id}")
            updateStatus(AdStatus.FAILED)
            return
        }

        // Sent once per load attempt that has a loader, whether it then refreshes or loads, and
        // before any result arrives.
        adModel.sendAdView()

        // On a forced refresh, a refreshable loader refreshes instead of loading anew
        if (forceRefresh) {
            val amazonLoader = loader as? RefreshableBannerLoader
            if (amazonLoader != null) {
                logMessage("forceRefresh: using RefreshableBannerLoader.refresh()")
                // True means the loader accepted the refresh, so no second load() is started. Each
                // path gets its own LoadHandler, and all of them write the same manager state.
                if (amazonLoader.refresh(LoadHandler())) return
                logMessage("forceRefresh: refresh() returned false, falling through to normal load")
            }
        }

        logMessage("loader created: ${loader?.providerName}, starting load()")
        loader?.load(containerNotNull, adUnit, tag, LoadHandler())
    }

    fun appendAdView() {
        logMessage("appendAdView() called")
        val containerNotNull = container
        if (containerNotNull == null) {
            logMessage("appendAdView() aborted: container is null")
            return
        }

        // The block is dispatched to the main thread, so this method returns before the view is
        // attached.
        scope.launch(Dispatchers.Main) {
            logMessage("appendAdView() setting container visible")
            containerNotNull.visibility = View.VISIBLE

            val bannerAdLoader = loader
            if (bannerAdLoader != null) {
                // A refreshable loader handles its own view placement, so the container is not
                // cleared here.
                if (bannerAdLoader is RefreshableBannerLoader) {
                    logMessage("appendAdView() attaching RefreshableBannerLoader to container")
                    bannerAdLoader.attachToContainer(containerNotNull)
                } else {
                    logMessage("appendAdView() adding ${bannerAdLoader.providerName} adView to container")
                    containerNotNull.removeAllViews()
                    val view = bannerAdLoader.getAdView()
                    if (view != null) {
                        val currentParent = view.parent as? ViewGroup
                        // Android allows a view only one parent, and addView throws if the view
                        // still has one.
                        if (currentParent != null && currentParent != containerNotNull) {
                            logMessage("appendAdView() detaching adView from previous parent")
                            currentParent.removeView(view)
                        }

                        val lp = view.layoutParams
                        // Elvis binds tighter than the comparison, so this reads (height ?: 0) >
                        // 0. A height of 50 keeps width and 50. WRAP_CONTENT (-2), MATCH_PARENT
                        // (-1) or 0 all fall back to wrap content.
                        if (lp != null && (lp as? ViewGroup.LayoutParams)?.height ?: 0 > 0) {
                            view.layoutParams = FrameLayout.LayoutParams(lp.width, lp.height).apply {
                                gravity = Gravity.CENTER_HORIZONTAL
                            }
                        } else {
                            view.layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.CENTER_HORIZONTAL
                            }
                        }

                        // The container's layout params are reassigned so that it resizes to the
                        // ad's height.
                        containerNotNull.layoutParams?.let {
                            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            containerNotNull.layoutParams = it
                        }

                        containerNotNull.addView(view)
                        logMessage("appendAdView() adView added successfully")
                    } else {
                        logMessage("appendAdView() adView is null")
                    }
                }

                logMessage("appendAdView() calling onResume()")
                // Both paths resume the loader once the view is in place.
                bannerAdLoader.onResume()
            } else {
                logMessage("appendAdView() loader is null")
            }

            // Runs even when the loader or its view is null, so queued impressions are flushed
            // anyway.
            ungateImpression()
        }
    }

    /**
     * The returned Job lets callers wait for the pause, which never runs once the scope is
     * cancelled.
     */
    fun adPaused(): Job = scope.launch {
        logMessage("adPaused()")
        loader?.onPause()
    }

    fun adResumed(): Job = scope.launch {
        logMessage("adResumed()")
        loader?.onResume()
    }

    /**
     * Always false for loaders that are not refreshable.
     */
    fun canRefresh(): Boolean = (loader as? RefreshableBannerLoader)?.isLoadedInCache() == true

    /**
     * Only swaps the reference. A view already shown stays in the old container until appendAdView
     * runs again.
     */
    fun updateContainer(container: ViewGroup) {
        this.container = container
    }

    fun destroy() {
        logMessage("destroy() called")
        val mLoader = loader
        val adView = mLoader?.getAdView()
        val currentParent = adView?.parent
        val mContainer = container

        mLoader?.onPause()
        // Cancelling here drops any appendAdView block that has not yet run, so nothing reattaches
        // the view afterwards.
        scope.cancel()

        // The view is removed only when it sits in this manager's current container. A view that
        // has been moved elsewhere is left where it is.
        if (adView != null && currentParent == mContainer && mContainer != null) {
            (currentParent as? ViewGroup)?.removeView(adView)
        }

        mLoader?.destroy()

        loader = null
        container = null
        listener = null
        logMessage("destroy() complete")
    }

    /**
     * Only the first call has any effect. Several onImpression calls before it collapse into one
     * pending flag, so one view event is sent.
     */
    fun ungateImpression() {
        if (!impressionGated) return

        impressionGated = false
        if (pendingImpression) {
            logMessage("ungateImpression() flushing pending impression")
            pendingImpression = false
            adModel.sendViewEvent()
        }
    }

    /**
     * Cancels the scope and drops references without destroying the loader.
     */
    fun release() {
        // Unlike destroy, the loader is neither paused nor destroyed, and its view stays where it
        // is.
        logMessage("release() called \u2014 cleaning up without destroying shared loader")
        scope.cancel()
        loader = null
        container = null
        listener = null
        logMessage("release() complete")
    }

    /**
     * The status is stored before the background check, so callers reading status still see the
     * latest value.
     */
    private fun updateStatus(status: AdStatus) {
        logMessage("updateStatus: ${this.status} -> $status")
        this.status = status
        // The listener is skipped while the app is in the background, so status changes
        // made then reach the listener only through a later updateStatus call.
        if (SdkContext.isAppInBackground) {
            logMessage("listener notification deferred: app in background")
            return
        }
        listener?.onStatusChanged(this)
    }


    /**
     * Being inner lets each handler read and change the manager's status, container and impression
     * gate.
     */
    private inner class LoadHandler : BannerLoader.LoadCallback {
        override fun onLoaded() {
            logMessage("LoadHandler.onLoaded()")
            updateStatus(AdStatus.READY)
        }

        override fun onFailed(message: String) {
            logMessage("LoadHandler.onFailed: ${adUnit.id}, $message")
            updateStatus(AdStatus.FAILED)
        }

        /**
         * WILL_LEAVE is reported before the click event is sent to the ad model.
         */
        override fun onClicked() {
            logMessage("LoadHandler.onClicked()")
            updateStatus(AdStatus.WILL_LEAVE)
            adModel.sendClickEvent()
        }

        /**
         * While gated, the impression is only recorded, not sent.
         */
        override fun onImpression() {
            if (impressionGated) {
                logMessage("LoadHandler.onImpression() gated \u2014 queuing pending impression")
                pendingImpression = true
                return
            }
            logMessage("LoadHandler.onImpression()")
            adModel.sendViewEvent()
        }

        override fun onVideoSkipped() {
            logMessage("LoadHandler.onVideoSkipped()")
            // SKIPPED, COMPLETE_PLAYING and FAILED are final here. If the video is skipped and
            // completion then arrives, only SKIPPED is reported.
            if (status == AdStatus.SKIPPED || status == AdStatus.COMPLETE_PLAYING || status == AdStatus.FAILED) {
                logMessage("LoadHandler.onVideoSkipped() already terminal status=$status, ignoring")
                return
            }
            // The finished ad's views are cleared and the container is collapsed before the status
            // change.
            container?.let {
                it.removeAllViews()
                it.visibility = View.GONE
            }
            updateStatus(AdStatus.SKIPPED)
        }

        override fun onVideoCompleted() {
            logMessage("LoadHandler.onVideoCompleted()")
            if (status == AdStatus.SKIPPED || status == AdStatus.COMPLETE_PLAYING || status == AdStatus.FAILED) {
                logMessage("LoadHandler.onVideoCompleted() already terminal status=$status, ignoring")
                return
            }
            container?.let {
                it.removeAllViews()
                it.visibility = View.GONE
            }
            updateStatus(AdStatus.COMPLETE_PLAYING)
        }
    }

    private fun logMessage(message: String) {
        // Prefixing the ad unit id keeps the log lines of several managers apart.
        Logger.write("BannerAdManager[${adUnit.id}]: $message")
    }
}
