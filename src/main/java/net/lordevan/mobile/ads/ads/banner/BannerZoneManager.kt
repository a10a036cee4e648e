package net.lordevan.mobile.ads.ads.banner

import android.view.View
import android.view.ViewGroup
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lordevan.mobile.ads.api.EMASettings
import net.lordevan.mobile.ads.api.LogLevel
import net.lordevan.mobile.ads.api.listeners.AdStatusListener
import net.lordevan.mobile.ads.core.Logger
import net.lordevan.mobile.ads.data.models.EmpowerBannerAdModel
import net.lordevan.mobile.ads.util.AdStatus

internal class BannerZoneManager(
    container: ViewGroup,
    val adModel: EmpowerBannerAdModel,
    private var listener: AdStatusListener?,
) : VideoBannerScheduler.VideoEventListener {

    private var container: ViewGroup? = container

    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main +
            UncaughtExceptionHandler(CoroutineExceptionHandler.Key, this),
    )

    // Keyed by AdUnit.id (unique). Using ConcurrentHashMap for thread safety.
    private val adManagers = ConcurrentHashMap<String, BannerAdManager>()

    private var currentWinner: BannerAdManager? = null
    private var placeholder: BannerAdManager? = null
    private var placeholderVisible = false

    private var timeoutJob: Job? = null
    private var refreshJob: Job? = null
    internal var visibleSeconds = 0L
    internal var refreshActive = false
    private var userPaused = false
    private var reloadOnResume = false
    internal var hasTimedOut = false
    private var failedAdCount = 0
    private var reloadAttempts = 0
    private var preloadJob: Job? = null
    private var clickReturnPending = false
    private var videoScheduler: VideoBannerScheduler? = null
    // Visible time saved when a video starts; restored when the banner is
    // re-displayed after the video ends.
    private var savedVisibleSeconds = 0L

    /**
     * Initial load — call after construction.
     */
    fun loadBanners(customParameters: String?) {
        log("loadBanners() called, adUnits=${adModel.adUnits.size}, customParameters=$customParameters")
        val c = container ?: run {
            log("loadBanners() aborted: container is null")
            return
        }
        hasTimedOut = false
        failedAdCount = 0
        placeholderVisible = false

        val bannerUnits = if (adModel.hasVideoOverlay()) {
            log("loadBanners() videoDelay=${adModel.videoDelay}, separating video/banner codes")
            videoScheduler?.stop()
            val s = VideoBannerScheduler(adModel, this)
            videoScheduler = s
            s.start(c, adModel.videoAdUnits.first())
            adModel.bannerAdUnits
        } else {
            adModel.adUnits
        }

        bannerUnits.forEach { unit ->
            log("loadBanners() creating BannerAdManager for unit=${unit.id}, priority=${unit.priority}")
            BannerAdManager(c, adModel, unit, ::handleStatusChange, adModel.zoneId)
                .also { it.tag = customParameters }
                .also { adManagers[unit.id] = it }
                .loadBannerAd()
        }
        log("loadBanners() starting timeout (${adModel.timeout}ms)")
        startTimeout()
        showPreloadedAdIfAvailable()
    }

    /**
     * Full reload (refresh cycle): destroy stale ads, keep currentWinner as placeholder.
     */
    fun reloadBanners(customParameters: String? = null) {
        log("reloadBanners() called, customParameters=$customParameters")
        // A public reload starts the retry budget fresh. Internal retries call
        // reloadBannersInternal directly, so the count keeps growing across attempts.
        reloadAttempts = 0
        reloadBannersInternal(customParameters)
    }

    internal fun reloadBannersInternal(customParameters: String? = null) {
        val c = container ?: run {
            log("reloadBannersInternal() aborted: container is null")
            return
        }
        log("reloadBannersInternal() called")
        visibleSeconds = 0L
        failedAdCount = 0
        hasTimedOut = false
        clickReturnPending = false
        // Marks that the old winner is still on screen, so showPreloadedAdIfAvailable and
        // shouldReloadOnResume do not treat it as a fresh winner.
        placeholderVisible = true

        // Keep currentWinner visible as the placeholder; with no winner, keep the existing placeholder
        placeholder = currentWinner ?: placeholder
        currentWinner = null
        log("reloadBannersInternal() placeholder=${placeholder?.adUnit?.id}")

        // Destroy all previous managers except the placeholder
        adManagers.values.forEach { if (it != placeholder) it.destroy() }
        adManagers.clear()

        // A video that is playing keeps its scheduler across the reload. Stopping it here would
        // cut the video mid-play and drop the pending onVideoSkipped or onVideoCompleted callback.
        val videoIsPlaying = videoScheduler?.isVideoPlaying == true
        if (!videoIsPlaying) {
            videoScheduler?.stop()
            videoScheduler = null
        }

        val bannerUnits = if (adModel.hasVideoOverlay()) {
            log("reloadBannersInternal() videoDelay=${adModel.videoDelay}, separating video/banner codes")
            if (!videoIsPlaying) {
                val s = VideoBannerScheduler(adModel, this)
                videoScheduler = s
                s.start(c, adModel.videoAdUnits.first())
            } else {
                log("reloadBannersInternal() video is playing, keeping current video scheduler")
            }
            adModel.bannerAdUnits
        } else {
            adModel.adUnits
        }

        bannerUnits.forEach { unit ->
            log("reloadBannersInternal() creating BannerAdManager for unit=${unit.id}, priority=${unit.priority}")
            BannerAdManager(c, adModel, unit, ::handleStatusChange, adModel.zoneId)
                .also { it.tag = customParameters }
                .also { adManagers[unit.id] = it }
                .loadBannerAd(forceRefresh = true)
        }
        log("reloadBannersInternal() starting timeout (${adModel.timeout}ms)")
        startTimeout()
    }

    /**
     * Status of any managed BannerAdManager changed.
     */
    private fun handleStatusChange(manager: BannerAdManager) {
        log("handleStatusChange() adUnit=${manager.adUnit.id}, status=${manager.status}")
        when (manager.status) {
            AdStatus.COMPLETE_PLAYING -> {
                log("handleStatusChange() COMPLETE_PLAYING -> reloadBanners()")
                reloadBanners()
            }
            AdStatus.READY -> {
                log("handleStatusChange() READY hasTimedOut=$hasTimedOut, currentWinner=${currentWinner?.adUnit?.id}")
                listener?.bannerStatusChanged(manager.status, adModel.zoneId, manager.adUnit.id)

                // While video is playing, hold arriving results until the video ends.
                if (videoScheduler?.isVideoPlaying == true) {
                    log("handleStatusChange() READY -> video is playing, holding result")
                    return
                }

                // Pre-timeout fast path: if this ad can show immediately, cancel timeout and use it.
                if (!hasTimedOut) {
                    if (shouldShowImmediately(manager)) {
                        log("handleStatusChange() READY -> shouldShowImmediately=true, displaying ${manager.adUnit.id}")
                        timeoutJob?.cancel()
                        hasTimedOut = true
                        displayAd(manager)
                    } else {
                        log("handleStatusChange() READY -> waiting for higher-priority ads or timeout")
                        // Wait for higher-priority ads or timeout to fire.
                    }
                } else {
                    log("handleStatusChange() READY post-timeout -> selectAndDisplayAd()")
                    selectAndDisplayAd()
                }
            }
            AdStatus.FAILED -> {
                failedAdCount++
                log("handleStatusChange() FAILED failedAdCount=$failedAdCount, totalAds=${adManagers.size}, hasTimedOut=$hasTimedOut")
                listener?.bannerStatusChanged(manager.status, adModel.zoneId, manager.adUnit.id)
                if (!hasTimedOut) {
                    // Pre-timeout: check if best READY ad can show immediately despite failures.
                    val bestReady = adManagers.values
                        .filter { it.status == AdStatus.READY }
                        .minByOrNull { it.adUnit.priority }
                    if (bestReady != null && shouldShowImmediately(bestReady)) {
                        if (videoScheduler?.isVideoPlaying == true) {
                            log("handleStatusChange() FAILED -> bestReady available but video is playing, holding")
                            return
                        }
                        log("handleStatusChange() FAILED -> bestReady=${bestReady.adUnit.id} can now show immediately")
                        timeoutJob?.cancel()
                        hasTimedOut = true
                        displayAd(bestReady)
                    } else if (failedAdCount >= adManagers.size) {
                        // ALL ads failed before timeout — trigger immediate fallback, no point waiting
                        log("handleStatusChange() FAILED -> all ads failed pre-timeout")
                        timeoutJob?.cancel()
                        hasTimedOut = true
                        selectAndDisplayAd()
                    }
                } else {
                    if (failedAdCount >= adManagers.size) {
                        log("handleStatusChange() FAILED -> all ads failed post-timeout -> selectAndDisplayAd()")
                        selectAndDisplayAd()
                    }
                    // else: still waiting for loading ads to finish
                }
            }
            else -> {
                if (manager.status == AdStatus.WILL_LEAVE) clickReturnPending = true
                log("handleStatusChange() other status: ${manager.status}")
                listener?.bannerStatusChanged(manager.status, adModel.zoneId, manager.adUnit.id)
            }
        }
    }

    /**
     * Picks the best available ad by priority, or schedules retries when all ads have failed.
     */
    internal fun selectAndDisplayAd() {
        val isVideoPlaying = videoScheduler?.isVideoPlaying == true
        // Ready ads, best priority first
        val allReady = adManagers.values
            .filter { it.status == AdStatus.READY }
            .sortedWith(PriorityComparator())

        val initializingCount = adManagers.values.count { it.status == AdStatus.INITIALIZING }
        val failedCount = adManagers.values.count { it.status == AdStatus.FAILED }
        log("selectAndDisplayAd() readyAds=${allReady.size}, initializingCount=$initializingCount, failedCount=$failedCount, failedAdCount=$failedAdCount, reloadAttempts=$reloadAttempts, isVideoPlaying=$isVideoPlaying")

        when {
            allReady.isNotEmpty() -> {
                if (isVideoPlaying) {
                    log("selectAndDisplayAd() banner ready, holding for post-video")
                    return
                }
                log("selectAndDisplayAd() displaying winner: ${allReady.first().adUnit.id}")
                displayAd(allReady.first())
            }
            // Delays grow linearly: 5s, 10s, 15s, 20s, 25s for attempts 1 to 5. After that the
            // zone falls back to the placeholder, or restarts the count after 5s when there is no
            // placeholder. With an empty map this branch is also taken, because 0 >= 0.
            failedCount >= adManagers.size -> {
                // All ads failed — retry with a growing delay (max 5 attempts).
                if (reloadAttempts < 5) {
                    reloadAttempts++
                    val delayMs = 5_000L * reloadAttempts
                    log("selectAndDisplayAd() all failed, retry attempt $reloadAttempts/5 in ${delayMs}ms")
                    preloadJob = scope.launch(block = BannerZoneManagerSelectAndDisplayAdClosure(delayMs, this))
                } else {
                    log("all reload attempts exhausted, resetting cycle", LogLevel.WARNING)
                    // Fall back to whatever was last shown before the reload cycle started.
                    val ph = placeholder
                    if (ph != null) {
                        log("promoting placeholder ${ph.adUnit.id} back to currentWinner")
                        currentWinner = ph
                        placeholder = null
                        placeholderVisible = false
                        startRefreshTimer()
                    } else {
                        // No placeholder — all recovery options exhausted. Reset cycle to allow future ads.
                        reloadAttempts = 0
                        log("selectAndDisplayAd() scheduling fresh retry cycle in 5000ms")
                        preloadJob = scope.launch(block = BannerZoneManagerSelectAndDisplayAdClosure2(5_000L, this))
                    }
                }
            }
            initializingCount > 0 -> {
                // Some ads still loading — wait quietly
                log("selectAndDisplayAd() waiting for $initializingCount ads to complete")
            }
            else -> {
                // Unexpected state; reported only outside video playback
                if (!isVideoPlaying) {
                    log("unexpected state", LogLevel.WARNING)
                    listener?.bannerStatusChanged(AdStatus.FAILED, adModel.zoneId, "")
                }
            }
        }
    }

    /**
     * Pre-timeout check: can this ad show immediately (all higher-priority ads are FAILED)?
     */
    private fun shouldShowImmediately(manager: BannerAdManager): Boolean {
        val myPriority = manager.adUnit.priority
        val higherPriority = adManagers.values.filter { it.adUnit.priority < myPriority }
        if (higherPriority.isEmpty()) return true  // no higher-priority ads, show now
        val result = higherPriority.all { it.status == AdStatus.FAILED }
        log("shouldShowImmediately(${manager.adUnit.id}) priority=$myPriority, higherPriorityAds=${higherPriority.size}, allHigherFailed=$result")
        return result
    }

    /**
     * Display the winning ad, destroy placeholder and all others.
     */
    private fun displayAd(manager: BannerAdManager) {
        log("displayAd() winner=${manager.adUnit.id}, currentWinner=${currentWinner?.adUnit?.id}, placeholder=${placeholder?.adUnit?.id}")
        // Capture before nulling
        val oldPlaceholder = placeholder
        placeholder = null
        placeholderVisible = false

        // A manager that became currentWinner earlier (the tentative one from
        // showPreloadedAdIfAvailable) is already appended, so it is not appended again.
        if (manager != currentWinner) {
            replaceWinner(manager)
        }

        refreshActive = true
        destroyNonWinningAds(manager)

        // Release the old placeholder asynchronously
        if (oldPlaceholder != null && oldPlaceholder !== manager) {
            val isReplay = oldPlaceholder.adUnit.id == manager.adUnit.id
            scope.launch(
                Dispatchers.Main,
                block = BannerZoneManagerDisplayAdClosure(isReplay, this, oldPlaceholder),
            )
        }

        timeoutJob?.cancel()
        log("displayAd() starting refresh timer (refreshTime=${adModel.refreshTime}s, visibleSeconds=$visibleSeconds)")
        startRefreshTimer()
        videoScheduler?.notifyBannerDisplayed()
    }

    /**
     * Host view is visible again (tab/screen returned).
     */
    fun adIsVisible() {
        log("adIsVisible() called, isAdsDisabled=${EMASettings.isAdsDisabled}")
        // While user-paused, only resumeRefreshTimer restores the zone. Becoming visible on its
        // own never does.
        if (userPaused) {
            log("adIsVisible() skipped: zone is user-paused")
            return
        }
        if (!EMASettings.isAdsDisabled) {
            if (videoScheduler?.isVideoPlaying == true) {
                log("adIsVisible() video is playing, resuming video only")
                videoScheduler?.resume()
                return
            }
            // Force a full reload when a fresh impression is needed.
            if (shouldReloadOnResume()) {
                reloadBanners()
                return
            }
            currentWinner?.adResumed()
            // The winner is notified first, then every other manager, so the winner is never
            // notified twice.
            adManagers.values.filter { it != currentWinner }.forEach { it.adResumed() }
            videoScheduler?.resume()
            when {
                currentWinner != null -> {
                    log("adIsVisible() appending currentWinner: ${currentWinner!!.adUnit.id}")
                    currentWinner!!.appendAdView()
                }
                placeholder != null -> {
                    log("adIsVisible() appending placeholder: ${placeholder!!.adUnit.id}")
                    placeholder!!.appendAdView()
                }
                else -> {
                    log("adIsVisible() no currentWinner, checking for missed callbacks")
                    checkAndRecoverFromMissedCallback()
                }
            }
            if (refreshActive) {
                log("adIsVisible() restarting refresh timer")
                startRefreshTimer()
            }
        }
    }

    /**
     * Host view is hidden (tab/screen left).
     */
    fun adIsInvisible() {
        log("adIsInvisible() called")
        currentWinner?.adPaused()
        adManagers.values.filter { it != currentWinner }.forEach { it.adPaused() }
        placeholder?.adPaused()
        videoScheduler?.pause()
        videoScheduler?.hide()
        refreshJob?.cancel()
        timeoutJob?.cancel()
        preloadJob?.cancel()
    }

    /**
     * Fully tear down.
     */
    fun destroy() {
        log("destroy() called")
        refreshActive = false
        userPaused = false
        refreshJob?.cancel()
        timeoutJob?.cancel()
        preloadJob?.cancel()
        videoScheduler?.stop()
        videoScheduler = null
        // The placeholder is destroyed separately only when it is not also currentWinner, which
        // avoids destroying the same manager twice.
        placeholder?.takeIf { it != currentWinner }?.destroy()
        placeholder = null
        currentWinner?.destroy()
        adManagers.values.filter { it != currentWinner }.forEach { it.destroy() }
        adManagers.clear()
        currentWinner = null
        container?.removeAllViews()
        container?.visibility = View.GONE
        container = null
        listener = null
        // Cancelling the scope stops any pending retry, refresh or release blocks launched on it.
        // The manager cannot be reused after this.
        scope.cancel()
        log("destroy() complete")
    }

    // ── Refresh ──────────────────────────────────────────────────────────────

    /**
     * Marks whether the next resume should reload for a fresh impression.
     */
    fun setReloadOnResume(reload: Boolean) {
        reloadOnResume = reload
    }

    fun updateVisibleSeconds(seconds: Long) {
        visibleSeconds = seconds
    }

    fun elapsedVisibleSeconds(): Long = visibleSeconds

    private fun shouldReloadOnResume(): Boolean {
        // A fresh impression is forced only if the flag was set, the current banner has been
        // visible for at least 3s, and a real winner (not a placeholder) is showing. The flag is
        // cleared whether or not a reload follows.
        if (reloadOnResume && visibleSeconds >= 3L && currentWinner != null && !placeholderVisible) {
            log("shouldReloadOnResume() fresh impression needed (${visibleSeconds}s visible)")
            reloadOnResume = false
            return true
        }
        reloadOnResume = false

        // After a click-through the user may return without any other callback firing.
        if (clickReturnPending && currentWinner != null) {
            log("shouldReloadOnResume() user returned after click")
            clickReturnPending = false
            return true
        }

        return false
    }

    /**
     * Reattach to a new container without reloading ad objects.
     * Appends currentWinner or placeholder immediately so the banner is back on screen.
     * If a fresh impression is needed (e.g. after click-through), falls back to a full reload.
     */
    fun resumeWithContainer(newContainer: ViewGroup) {
        log("resumeWithContainer() called")
        // Only the container is swapped here. Ad objects are kept, and each manager is pointed at
        // the new view before anything is appended.
        container = newContainer
        updateContainer(newContainer)

        if (userPaused) {
            log("resumeWithContainer() skipped: zone is user-paused")
            return
        }
        if (EMASettings.isAdsDisabled) {
            log("resumeWithContainer() skipped: ads disabled")
            return
        }

        // Video is playing — just resume the video scheduler, don't touch banners
        if (videoScheduler?.isVideoPlaying == true) {
            log("resumeWithContainer() video is playing, resuming video only")
            videoScheduler?.resume()
            // refreshActive is set even though no timer starts here. Counting resumes once
            // handleVideoEnd restarts the timer.
            refreshActive = true
            return
        }

        if (shouldReloadOnResume()) {
            refreshActive = true
            reloadBanners()
            return
        }

        when {
            currentWinner != null -> {
                log("resumeWithContainer() appending currentWinner: ${currentWinner!!.adUnit.id}")
                currentWinner!!.appendAdView()
            }
            placeholder != null -> {
                log("resumeWithContainer() appending placeholder: ${placeholder!!.adUnit.id}")
                placeholder!!.appendAdView()
            }
            else -> {
                // No display yet — check if a ready ad callback was missed
                val readyAds = adManagers.values.filter { it.status == AdStatus.READY }
                log("resumeWithContainer() no currentWinner, readyAds=${readyAds.size}")
                if (readyAds.isNotEmpty()) {
                    val best = readyAds.minByOrNull { it.adUnit.priority }
                    if (best != null) {
                        displayAd(best)
                    }
                } else {
                    checkAndRecoverFromMissedCallback()
                }
            }
        }
        refreshActive = true
        log("resumeWithContainer() starting refresh timer")
        startRefreshTimer()
    }

    /**
     * Re-attach the manager to a new (or same) container.
     */
    fun attachContainer(newContainer: ViewGroup) {
        container = newContainer
        updateContainer(newContainer)
    }

    private fun updateContainer(c: ViewGroup) {
        adManagers.values.forEach { it.updateContainer(c) }
        currentWinner?.updateContainer(c)
        placeholder?.updateContainer(c)
    }

    /**
     * Video is about to show: save the visible time, stop the timers and keep
     * banners preloading in the background.
     */
    override fun onVideoWillDisplay() {
        log("onVideoWillDisplay() saving visibleSeconds=$visibleSeconds, cancelling refresh/timeout/retry")
        // Saved so handleVideoEnd can restore it. For example, 20s visible with a 30s refreshTime
        // means the banner refreshes 10s after the video ends.
        savedVisibleSeconds = visibleSeconds

        // Kill any timers — the banner must NOT refresh during video.
        // We rely on onVideoSkipped/onVideoCompleted to resume the timer.
        refreshJob?.cancel()
        timeoutJob?.cancel()
        preloadJob?.cancel()

        // Timers stop, but failed banners keep retrying in the background so a banner is ready
        // when the video ends.
        scheduleBackgroundBannerPreload()
    }

    /**
     * Video was skipped; resume banner display.
     */
    override fun onVideoSkipped() {
        log("onVideoSkipped() currentWinner=${currentWinner?.adUnit?.id}")
        handleVideoEnd()
    }

    /**
     * Video failed; the banner flow continues unchanged.
     */
    override fun onVideoFailed() {
        log("onVideoFailed() no-op, banner flow continues normally")
    }

    override fun onVideoCompleted() {
        log("onVideoCompleted() currentWinner=${currentWinner?.adUnit?.id}")
        handleVideoEnd()
    }

    // Shared logic for both onVideoSkipped and onVideoCompleted.
    private fun handleVideoEnd() {
        // Cancel any pending background retry
        preloadJob?.cancel()

        // Re-display the current winner if there is one.
        val winner = currentWinner
        if (winner != null) {
            log("handleVideoEnd() re-displaying banner: ${winner.adUnit.id}")
            // Restore pre-video elapsed time so the refresh countdown is continuous.
            visibleSeconds = savedVisibleSeconds
            winner.appendAdView()
            startRefreshTimer()
            return
        }

        // Banner not visible — check if it preloaded during video
        val readyBanner = adManagers.values
            .filter { it.status == AdStatus.READY }
            .minByOrNull { it.adUnit.priority }

        if (readyBanner != null) {
            log("handleVideoEnd() banner preloaded, displaying: ${readyBanner.adUnit.id}")
            displayAd(readyBanner)
            return
        }

        // Still initializing — wait silently for callbacks
        val initializing = adManagers.values.any { it.status == AdStatus.INITIALIZING }
        if (initializing) {
            log("handleVideoEnd() banners still loading, waiting silently")
            return
        }

        // No banner available
        log("handleVideoEnd() no banner available, selecting best option")
        timeoutJob?.cancel()
        // Marked as timed out so READY callbacks that arrive later go straight to selection.
        hasTimedOut = true
        selectAndDisplayAd()
    }

    /**
     * Shows an already READY ad right away if no winner has been set yet.
     */
    private fun showPreloadedAdIfAvailable() {
        // During a refresh the old banner is still on screen, so a tentative winner here would
        // cover it before selection runs.
        if (placeholderVisible) {
            log("showPreloadedAdIfAvailable() skipped: placeholder visible during refresh race")
            return
        }
        if (currentWinner != null) {
            log("showPreloadedAdIfAvailable() skipped: already have currentWinner=${currentWinner?.adUnit?.id}")
            return
        }
        val winner = adManagers.values
            .filter { it.status == AdStatus.READY }
            .minByOrNull { it.adUnit.priority } ?: run {
                log("showPreloadedAdIfAvailable() no ready ads available")
                return
            }

        // Set as tentative winner.
        log("showPreloadedAdIfAvailable() setting tentative winner: ${winner.adUnit.id}")
        // Set without cancelling the timeout or destroying the others. A later displayAd can still
        // replace it with a better ad.
        currentWinner = winner
        winner.appendAdView()
        refreshActive = true
    }

    private fun startRefreshTimer() {
        if (EMASettings.isAdsDisabled) {
            log("startRefreshTimer() skipped: ads disabled")
            return
        }
        log("startRefreshTimer() refreshTime=${adModel.refreshTime}s, visibleSeconds=$visibleSeconds")
        refreshJob?.cancel()
        refreshJob = scope.launch {
            val refreshTime = adModel.refreshTime
            // Time counts only while refreshActive is true, so a paused zone keeps its count
            // without moving toward a refresh. If visibleSeconds already meets refreshTime, the
            // reload happens at once. With refreshTime 30 and 12s already counted, the reload
            // comes after about 18 active seconds.
            if (visibleSeconds < refreshTime) {
                while (true) {
                    delay(1_000L)
                    if (refreshActive) ++visibleSeconds
                    if (visibleSeconds >= refreshTime) break
                }
            }
            // Visible time already covers refreshTime -> reload right away
            log("startRefreshTimer() refresh timer expired (${visibleSeconds}s), reloading banners")
            reloadBanners()
        }
    }

    private fun startTimeout() {
        log("startTimeout() timeout=${adModel.timeout}ms")
        timeoutJob?.cancel()
        // Reset here so a READY that arrives while the timer is pending takes the priority-wait
        // path.
        hasTimedOut = false
        timeoutJob = scope.launch {
            delay(adModel.timeout)
            log("startTimeout() TIMEOUT FIRED")
            hasTimedOut = true
            selectAndDisplayAd()
        }
    }

    /**
     * Destroys the previous winner only after the new one is appended, so the container never goes
     * empty in between. The map entry is removed only when it still holds that same instance, so a
     * newer manager for the same unit id is never evicted.
     */
    private fun replaceWinner(newWinner: BannerAdManager) {
        // The old winner is only torn down when it differs from the new one.
        val oldWinner = currentWinner?.takeIf { it != newWinner }
        log("replaceWinner() newWinner=${newWinner.adUnit.id}, oldWinner=${oldWinner?.adUnit?.id}")
        currentWinner = newWinner
        newWinner.appendAdView()
        oldWinner?.let {
            log("replaceWinner() destroying old winner: ${it.adUnit.id}")
            it.destroy()
            if (adManagers[it.adUnit.id] === it) adManagers.remove(it.adUnit.id)
        }
    }

    private fun destroyNonWinningAds(winner: BannerAdManager) {
        // The entries are copied into a list before removing from the map, which avoids changing
        // the map while iterating it.
        val toDestroy = adManagers.entries.filter { it.value != winner }
        log("destroyNonWinningAds() destroying ${toDestroy.size} non-winning ads")
        toDestroy.forEach { (id, manager) ->
            log("destroyNonWinningAds() destroying: $id")
            manager.destroy()
            adManagers.remove(id)
        }
    }

    fun pauseRefreshTimer() {
        log("pauseRefreshTimer() called")
        userPaused = true
        refreshActive = false
        // Reuses the hidden-host teardown. userPaused then blocks adIsVisible and
        // resumeWithContainer until resumeRefreshTimer.
        adIsInvisible()
    }

    fun resumeRefreshTimer() {
        log("resumeRefreshTimer() called")
        userPaused = false
        refreshActive = true
        // refreshActive and userPaused are already updated, so re-enabling ads later does not need
        // this call again.
        if (EMASettings.isAdsDisabled) return
        currentWinner?.adResumed()
        adManagers.values.filter { it != currentWinner }.forEach { it.adResumed() }
        videoScheduler?.resume()
        (currentWinner ?: placeholder)?.appendAdView()
        startRefreshTimer()
    }

    /**
     * Starts background retries during video playback.
     * If all ads are FAILED, retries with 5s/10s/…/25s delays (up to 5 attempts).
     * After retries are exhausted, resets reloadAttempts and schedules a fresh cycle after 5s.
     */
    private fun scheduleBackgroundBannerPreload() {
        // An empty map counts as not all-failed, so no retry is scheduled when there are no banner
        // units.
        val allFailed = adManagers.isNotEmpty() &&
            adManagers.values.all { it.status == AdStatus.FAILED }

        if (allFailed && reloadAttempts < 5) {
            reloadAttempts++
            val delayMs = 5_000L * reloadAttempts
            log("scheduleBackgroundBannerPreload() scheduling retry $reloadAttempts/5 in ${delayMs}ms during video")
            preloadJob = scope.launch(
                block = BannerZoneManagerScheduleBackgroundBannerPreloadClosure(delayMs, this),
            )
            return
        }

        if (!allFailed) {
            // Not every ad failed — status callbacks take it from here
            log("scheduleBackgroundBannerPreload() banners not all failed, no preload needed")
            return
        }

        // All failures exhausted for this cycle — start a fresh cycle
        log("scheduleBackgroundBannerPreload() retries exhausted, resetting cycle during video")
        reloadAttempts = 0
        preloadJob = scope.launch(
            block = BannerZoneManagerScheduleBackgroundBannerPreloadClosure2(5_000L, this),
        )
    }

    /**
     * If currentWinner is null but an ad is actually READY, display it directly.
     */
    private fun checkAndRecoverFromMissedCallback() {
        // Find any ads that are not READY or FAILED, and ask them to force a recovery
        val staleAds = adManagers.values.filter {
            // Only units that are still pending and report canRefresh() are asked to recover.
            // READY and FAILED managers are left as they are.
            it.status != AdStatus.READY &&
            it.status != AdStatus.FAILED &&
            it.canRefresh()
        }
        log("checkAndRecoverFromMissedCallback() found ${staleAds.size} ads needing recovery")
        staleAds.forEach {
            log("checkAndRecoverFromMissedCallback() recovering: ${it.adUnit.id}")
            it.recoverFromMissedCallback()
        }

        // After recovery, find all READY ads and display the one with the highest priority
        val readyAds = adManagers.values.filter { it.status == AdStatus.READY }
        val bestReady = readyAds.minByOrNull { it.adUnit.priority }

        if (bestReady != null) {
            log("checkAndRecoverFromMissedCallback() displaying recovered ad: ${bestReady.adUnit.id}")
            displayAd(bestReady)
        }
    }

    internal fun log(message: String, level: LogLevel = LogLevel.DEFAULT) {
        Logger.write("BannerZoneManager[${adModel.zoneId}]: $message", level)
    }

    companion object {
        internal const val DEFAULT_LIMIT = 8
    }
}
