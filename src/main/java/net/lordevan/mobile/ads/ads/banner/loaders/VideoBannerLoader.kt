/*
 * Plays a video ad through ImaPlayerManager inside a banner slot and reports load, impression,
 * click, completion, skip and failure to a BannerLoader.LoadCallback. The player view sits in a
 * fixed-size frame, which is centred inside a full-width outer frame; getAdView hands out that
 * outer frame. load runs on a main-thread coroutine. It first clears any earlier player, then
 * builds the manager and the views, and in compact mode it may add a hidden close button before it
 * requests the ad. The STARTED event starts a timer that reveals the button, and the closed flag
 * mutes the completion, skip and error callbacks once the user taps it.
 */
package net.lordevan.mobile.ads.ads.banner.loaders

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import java.util.concurrent.atomic.AtomicBoolean
import app.ima.ImaLoggerFactory
import app.ima.ImaPlayerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lordevan.mobile.ads.ads.banner.BannerLoader
import net.lordevan.mobile.ads.core.Logger
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit
import net.lordevan.mobile.ads.data.models.EmpowerBannerAdModel

internal class VideoBannerLoader(
    private val context: Context,
    private val adModel: EmpowerBannerAdModel,
) : BannerLoader {
    override val providerName: String = "Video"

    /**
     * Size in dp, parsed once in init from videoSize and used both for the pixel sizes of the
     * frames and for the compact-mode test.
     */
    private val videoWidth: Int
    private val videoHeight: Int

    private var playerManager: ImaPlayerManager? = null
    private var bannerContainer: FrameLayout? = null
    private var playerContainer: FrameLayout? = null
    private var closeButton: TextView? = null
    private var closeTimerJob: Job? = null

    @Volatile private var adStarted = false

    /**
     * The Main dispatcher keeps view creation and the close button's visibility change on the UI
     * thread. SupervisorJob lets one failed child fail without cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Set by the close button tap and cleared only in releasePlayer, so it covers one load at a
     * time.
     */
    private val closed = AtomicBoolean(false)

    init {
        // "300x250" gives 300 by 250 and "300" gives 300 by 50; with an empty string, split yields
        // one empty part that fails toIntOrNull, so the size becomes 320 by 50.
        val parts = adModel.videoSize.split("x")
        videoWidth = parts.getOrNull(0)?.toIntOrNull() ?: 320
        videoHeight = parts.getOrNull(1)?.toIntOrNull() ?: 50
    }

    /**
     * Returns null until the load coroutine has run createPlayerContainer, and null again after
     * releasePlayer.
     */
    override fun getAdView(): View? = bannerContainer

    private fun log(message: String) {
        Logger.write("VideoBannerLoader: $message")
    }

    override fun load(
        container: ViewGroup,
        adUnit: EmpowerAdUnit,
        customParameters: String?,
        listener: BannerLoader.LoadCallback,
    ) {
        log("load() adUnit=${adUnit.id}")
        scope.launch {
            // Tearing down first means a second load never leaves two players or two view trees
            // alive, and it resets the closed and adStarted flags.
            releasePlayer()

            val compactMode = isCompactMode()
            log("load() creating ImaPlayerManager, compactMode=$compactMode")

            playerManager =
                ImaPlayerManager(
                    context,
                    createAdEventListener(listener),
                    createAdErrorListener(listener),
                    ImaLoggerFactory.INSTANCE.createCallback("VideoBannerLoader"),
                )
            playerManager?.initialize()

            createPlayerContainer()

            // addCloseButton returns early without bannerContainer, so it must run after
            // createPlayerContainer.
            if (compactMode && adModel.videoClose > 0) {
                addCloseButton(listener)
            }

            log("load() loading ad")
            playerManager?.loadAd(adUnit.id)
        }
    }

    override fun destroy() {
        log("destroy()")
        releasePlayer()
        // After cancel, the scope launches nothing, so a later load or timer start does no work.
        scope.cancel()
    }

    override fun onPause() {
        log("onPause()")
        playerManager?.pause()
    }

    override fun onResume() {
        log("onResume()")
        playerManager?.resume()
        // Widens the outer frame back to the full parent width; if no layoutParams are set yet,
        // the safe call leaves them null.
        bannerContainer?.let { fl ->
            fl.layoutParams =
                fl.layoutParams?.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
        }
    }

    private fun createAdEventListener(listener: BannerLoader.LoadCallback): AdEvent.AdEventListener =
        AdEvent.AdEventListener { event ->
            if (event.type != AdEvent.AdEventType.AD_PROGRESS) {
                log("AdEvent: ${event.type}")
            }
            when (event.type) {
                AdEvent.AdEventType.LOADED -> listener.onLoaded()

                AdEvent.AdEventType.STARTED -> {
                    adStarted = true
                    startCloseButtonTimer()
                    listener.onImpression()
                }

                // Stops the player once IMA asks for content to resume; the banner has no content
                // of its own to show.
                AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                    playerManager?.stop()
                }

                // Completion and skip are suppressed once the close button has already reported a
                // skip, so the callback sees only one end event.
                AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                    if (!closed.get()) {
                        listener.onVideoCompleted()
                    }
                }

                AdEvent.AdEventType.SKIPPED -> {
                    if (!closed.get()) {
                        listener.onVideoSkipped()
                    }
                }

                AdEvent.AdEventType.CLICKED -> listener.onClicked()

                else -> {}
            }
        }

    private fun createAdErrorListener(listener: BannerLoader.LoadCallback): AdErrorEvent.AdErrorListener =
        AdErrorEvent.AdErrorListener { errorEvent ->
            log("AdError: ${errorEvent.error.message} (${errorEvent.error.errorCode})")
            if (!closed.get()) {
                val message = "${errorEvent.error.message} (${errorEvent.error.errorCode})"
                // Once playback has begun, an error is reported as completion rather than failure,
                // so the banner's caller never sees a failure after an impression.
                if (adStarted) {
                    log(
                        "AdError after ad started — treating as video completed (placeholder content error)"
                    )
                    listener.onVideoCompleted()
                } else {
                    listener.onFailed(message)
                }
            }
        }

    private fun createPlayerContainer() {
        val density = context.resources.displayMetrics.density
        // For example, at density 2.0 a 320x50 dp size becomes 640x100 px.
        val videoWidthPx = (videoWidth * density).toInt()
        val videoHeightPx = (videoHeight * density).toInt()

        log(
            "createPlayerContainer() videoSize=${adModel.videoSize}, " +
                "px=${videoWidthPx}x$videoHeightPx"
        )

        val container =
            FrameLayout(context).apply {
                layoutParams =
                    FrameLayout.LayoutParams(
                            videoWidthPx,
                            videoHeightPx,
                        )
                        .apply { gravity = Gravity.CENTER }
                // Clipping keeps a player view larger than its frame from drawing outside the
                // video area.
                clipChildren = true
                clipToPadding = true
            }

        playerManager?.getPlayerView()?.let { videoView ->
            videoView.layoutParams = FrameLayout.LayoutParams(videoWidthPx, videoHeightPx)
            container.addView(videoView)
        }

        playerContainer = container

        // The outer frame spans the parent's width and matches the video's height, so the centred
        // inner frame is letterboxed horizontally.
        bannerContainer =
            FrameLayout(context).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        videoHeightPx,
                    )
            }
        bannerContainer!!.addView(container)
    }

    // Banners between 1 and 50 dp tall are treated as compact.
    private fun isCompactMode(): Boolean = videoHeight in 1..50

    // Reveals the close button once the configured delay has passed.
    private fun startCloseButtonTimer() {
        // A non-positive delay means addCloseButton was never called, so there is no button to
        // reveal.
        if (adModel.videoClose <= 0) return
        // Cancelling the earlier job keeps a repeated STARTED event from running two timers.
        closeTimerJob?.cancel()
        closeTimerJob =
            scope.launch {
                delay(adModel.videoClose)
                log("Close button timer expired, showing close button")
                // closeButton is null when the banner is not compact or the player has been
                // released, and the reveal is then skipped.
                closeButton?.visibility = View.VISIBLE
            }
    }

    private fun addCloseButton(listener: BannerLoader.LoadCallback) {
        val container = bannerContainer ?: return
        val density = context.resources.displayMetrics.density
        // Buttons are added only in compact mode, where the height is 1 to 50 dp, so in practice
        // this takes the 20 dp size and 10sp text.
        val sizePx = (if (videoHeight <= 50) 20 else 24) * density
        val textSize = if (videoHeight <= 50) 10f else 12f
        val marginPx = (2 * density).toInt()
        val sizeInt = sizePx.toInt()

        val button =
            TextView(context).apply {
                text = "✕"
                setTextColor(Color.WHITE)
                this.textSize = textSize
                gravity = Gravity.CENTER

                val bg =
                    GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(0xB3000000.toInt())
                    }
                background = bg
                elevation = 10f

                // Stays hidden until startCloseButtonTimer's delay has passed after STARTED.
                visibility = View.GONE
                setOnClickListener {
                    // getAndSet makes repeated taps report the skip only once until
                    // releasePlayer resets the flag.
                    if (closed.getAndSet(true)) return@setOnClickListener
                    log("Close button clicked")
                    visibility = View.GONE
                    // Stopping before the callback means playback has ended by the time the
                    // listener reacts; closed then mutes the completion, skip and error events
                    // that may follow.
                    playerManager?.stop()
                    listener.onVideoSkipped()
                }
            }

        val layoutParams =
            FrameLayout.LayoutParams(sizeInt, sizeInt).apply {
                gravity = Gravity.TOP or Gravity.END
                setMargins(0, marginPx, 0, 0)
            }
        container.addView(button, layoutParams)
        closeButton = button
    }

    private fun releasePlayer() {
        log("releasePlayer()")
        // Dropping the button and cancelling the timer first keeps a pending timer from revealing
        // a button that has already been detached.
        closeButton = null
        closeTimerJob?.cancel()
        closeTimerJob = null
        closed.set(false)
        adStarted = false
        bannerContainer?.removeAllViews()
        bannerContainer = null
        playerContainer?.removeAllViews()
        playerContainer = null
        // The manager is released last, after its view has been removed from the frames.
        playerManager?.release()
        playerManager = null
    }
}
