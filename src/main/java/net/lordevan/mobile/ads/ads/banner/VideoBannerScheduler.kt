/*
 * start stores the container and unit and begins a countdown on the main thread. pause and stop
 * add the elapsed time to the shared countedMs, and resume or notifyBannerDisplayed count down
 * only what remains. When the countdown ends, playVideo adds the loaded VideoBannerLoader view to
 * the container. Failure, skip, completion and stop all go through endVideo. stop cancels the
 * scope, so a stopped instance schedules nothing again.
 */
package net.lordevan.mobile.ads.ads.banner

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lordevan.mobile.ads.ads.banner.loaders.VideoBannerLoader
import net.lordevan.mobile.ads.core.Logger
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit
import net.lordevan.mobile.ads.data.models.EmpowerBannerAdModel

/**
 * Plays a zone's video unit over its banner once the banner has been on screen for the model's
 * videoDelay (ms). The time counted toward the next video is kept across zones and screens until
 * [reset], so leaving a screen does not restart the count.
 */
internal class VideoBannerScheduler(
    private val adModel: EmpowerBannerAdModel,
    private val listener: VideoEventListener,
) {
    interface VideoEventListener {
        fun onVideoWillDisplay()
        fun onVideoSkipped()
        fun onVideoFailed()
        fun onVideoCompleted()
    }

    /**
     * The countdown and playVideo run on the main thread, where the container may be changed, and
     * a failed child does not cancel the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var delayJob: Job? = null
    private var countStartedAt = 0L
    private var container: ViewGroup? = null
    private var videoUnit: EmpowerAdUnit? = null
    private var loader: VideoBannerLoader? = null
    private var videoView: View? = null
    private var paused = false

    @Volatile
    var isVideoPlaying = false
        private set

    fun start(container: ViewGroup, videoUnit: EmpowerAdUnit) {
        this.container = container
        this.videoUnit = videoUnit
        scheduleVideo()
    }

    /** A banner is on screen again, so the count toward the video runs if it is not running. */
    fun notifyBannerDisplayed() {
        // The guard keeps a running countdown from restarting, which would reset countStartedAt
        // and drop the time counted since then.
        if (!isVideoPlaying && delayJob?.isActive != true) scheduleVideo()
    }

    fun pause() {
        paused = true
        stopCount()
        loader?.onPause()
    }

    fun resume() {
        paused = false
        videoView?.visibility = View.VISIBLE
        if (isVideoPlaying) loader?.onResume() else scheduleVideo()
    }

    fun hide() {
        videoView?.visibility = View.GONE
    }

    fun stop() {
        stopCount()
        endVideo()
        scope.cancel()
    }

    private fun scheduleVideo() {
        if (paused || container == null) return
        delayJob?.cancel()
        countStartedAt = SystemClock.elapsedRealtime()
        delayJob = scope.launch {
            // Waits only for what is left: a videoDelay of 30000 with 12000 already counted waits
            // 18000 ms. If more than videoDelay was counted, the wait is 0 and the video plays at
            // once.
            delay((adModel.videoDelay - countedMs).coerceAtLeast(0L))
            // Cleared before playing, so the next video needs the full videoDelay.
            countedMs = 0L
            playVideo()
        }
    }

    private fun stopCount() {
        // Adds time only while a countdown is active, so a second call, or one made after the
        // video started, adds nothing.
        if (delayJob?.isActive == true) countedMs += SystemClock.elapsedRealtime() - countStartedAt
        delayJob?.cancel()
    }

    private fun playVideo() {
        val c = container ?: return
        val unit = videoUnit ?: return
        // An existing loader means a video is loading or playing, so a second one is not started.
        if (loader != null) return
        log("playing video ${unit.id}")
        val videoLoader = VideoBannerLoader(c.context, adModel)
        loader = videoLoader
        videoLoader.load(c, unit, null, object : BannerLoader.LoadCallback {
            override fun onLoaded() {
                isVideoPlaying = true
                listener.onVideoWillDisplay()
                videoLoader.getAdView()?.let { view ->
                    (view.parent as? ViewGroup)?.removeView(view)
                    c.addView(view)
                    videoView = view
                }
                // If pause came during loading, playback waits for resume, which then calls
                // onResume because isVideoPlaying is already true.
                if (!paused) videoLoader.onResume()
            }

            override fun onFailed(error: String) {
                log("video failed: $error")
                // No new countdown starts here; the next notifyBannerDisplayed or resume schedules
                // one.
                endVideo()
                listener.onVideoFailed()
            }

            override fun onImpression() {}

            override fun onClicked() {}

            override fun onVideoSkipped() {
                endVideo()
                listener.onVideoSkipped()
            }

            override fun onVideoCompleted() {
                endVideo()
                listener.onVideoCompleted()
            }
        })
    }

    private fun endVideo() {
        isVideoPlaying = false
        videoView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        videoView = null
        loader?.destroy()
        loader = null
    }

    private fun log(message: String) = Logger.write("VideoBannerScheduler[${adModel.zoneId}]: $message")

    companion object {
        /** Banner time already counted toward the next video. */
        private var countedMs = 0L

        /** Starts the count afresh, as each AppView response does. */
        fun reset() {
            countedMs = 0L
        }
    }
}
