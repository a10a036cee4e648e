/*
 * Runs one preroll zone by trying its VAST entries in order, keeping one PrerollAdManager alive at
 * a time. A single load timeout guards the whole attempt. Each manager reports back through
 * onStatusChanged. READY cancels the timeout, playback statuses are forwarded to both listeners,
 * and FAILED moves on to the next entry. When every entry has failed, the view is gone or the
 * timeout fires, fail() starts the content on its own ExoPlayer before reporting the failure.
 * pause and resume act on that fallback player once it exists and on the current entry otherwise,
 * and destroy() sets a flag that stops all later loading and callbacks.
 */
package net.lordevan.mobile.ads.ads.preroll

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lordevan.mobile.ads.api.LogLevel
import net.lordevan.mobile.ads.api.listeners.AdStatusListener
import net.lordevan.mobile.ads.api.listeners.PrerollAdListener
import net.lordevan.mobile.ads.core.Logger
import net.lordevan.mobile.ads.data.models.PrerollAdModel
import net.lordevan.mobile.ads.util.AdStatus

internal class PrerollZoneManager(
    private val zone: PrerollAdModel,
    private var prerollListener: PrerollAdListener?,
    private var listener: AdStatusListener?
) : PrerollAdStatusCallback {

    /**
     * Runs on the main dispatcher so the timeout body touches the PlayerView and player on the
     * main thread; destroy() cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Index into zone.vastEntries of the entry being tried; it only moves forward.
     */
    private var entryIndex = 0
    private var currentEntry: PrerollAdManager? = null
    /**
     * Held weakly so this manager does not keep the view alive; if it has been collected,
     * loadEntry fails the zone.
     */
    private var viewRef: WeakReference<PlayerView>? = null
    private var muted = false
    private var contentUrl = ""
    private var loadTimeoutJob: Job? = null
    /**
     * Volatile because the timeout coroutine reads it after its delay.
     */
    @Volatile
    private var destroyed = false
    /**
     * Non-null only after fallback content playback has started, which is how pause and resume
     * choose their target.
     */
    private var player: ExoPlayer? = null

    fun loadPreroll(playerView: PlayerView, isMuted: Boolean, url: String) {
        log("loadPreroll() zone=${zone.zoneId}, entries=${zone.vastEntries.size}")

        viewRef = WeakReference(playerView)
        muted = isMuted
        contentUrl = url
        if (zone.vastEntries.isEmpty()) {
            log("No VAST entries available", LogLevel.WARNING)
            fail("No VAST entries available")
            return
        }

        entryIndex = 0
        val firstEntry = zone.vastEntries.first()
        // The timeout spans the whole chain of entries and is not restarted per entry;
        // adStartTimeout is in seconds, so a value of 8 gives 8_000 ms.
        startLoadTimeout(firstEntry.adStartTimeout * 1_000L)
        loadEntry(entryIndex)
    }

    private fun loadEntry(index: Int) {
        if (destroyed) return
        if (index >= zone.vastEntries.size) {
            log("All VAST entries exhausted", LogLevel.WARNING)
            cancelLoadTimeout()
            fail("All VAST entries failed")
            return
        }

        val playerView = viewRef?.get() ?: run {
            cancelLoadTimeout()
            fail("PlayerView no longer available")
            return
        }

        val vastEntry = zone.vastEntries[index]
        log("Loading VAST entry $index: provider=${vastEntry.provider}")

        // The previous entry is destroyed before it is replaced, so at most one manager is loading
        // or playing.
        currentEntry?.destroy()
        currentEntry = PrerollAdManager(zone, vastEntry, this)
        currentEntry?.load(playerView, muted, contentUrl)
    }

    override fun onStatusChanged(manager: PrerollAdManager) {
        val ad = manager
        if (destroyed) return
        log("Status changed for entry ${ad.vastEntry.priority}: ${ad.status}")
        when (ad.status) {
            AdStatus.READY -> {
                cancelLoadTimeout()
                prerollListener?.onAdReady()
                listener?.prerollStatusChanged(AdStatus.READY)
            }
            AdStatus.SHOWN -> {
                prerollListener?.onAdStarted()
                listener?.prerollStatusChanged(AdStatus.SHOWN)
            }
            AdStatus.COMPLETE_PLAYING -> {
                prerollListener?.onAdCompleted()
                listener?.prerollStatusChanged(AdStatus.COMPLETE_PLAYING)
            }
            AdStatus.SKIPPED -> {
                prerollListener?.onAdSkipped()
                listener?.prerollStatusChanged(AdStatus.SKIPPED)
            }
            // With three entries, failures go 0 to 1 to 2; when entry 2 fails, next is 3, which is
            // not below the size, so the zone fails. FAILED is reported to the listener only once,
            // through fail().
            AdStatus.FAILED -> {
                val next = entryIndex + 1
                if (next < zone.vastEntries.size) {
                    log("Entry $entryIndex failed, trying next entry $next")
                    entryIndex = next
                    loadEntry(entryIndex)
                } else {
                    cancelLoadTimeout()
                    fail("All VAST entries failed")
                }
            }

            else -> { listener?.prerollStatusChanged(ad.status) }
        }
    }

    /**
     * Content playback is started before the listeners hear of the failure, so they see the
     * fallback already running.
     */
    private fun fail(reason: String) {
        log(reason, LogLevel.WARNING)
        playContentDirectly()
        prerollListener?.onAdFailed(reason)
        listener?.prerollStatusChanged(AdStatus.FAILED)
    }

    private fun startLoadTimeout(ms: Long) {
        cancelLoadTimeout()
        log("Starting load timeout: ${ms}ms")
        // If the delay ends before a READY cancels this job, the in-flight entry is discarded
        // before the fallback starts.
        loadTimeoutJob = scope.launch {
            delay(ms)
            if (!destroyed) {
                log("Load timeout reached", LogLevel.WARNING)
                currentEntry?.destroy()
                currentEntry = null
                fail("Preroll load timed out")
            }
        }
    }

    private fun cancelLoadTimeout() {
        loadTimeoutJob?.cancel()
        loadTimeoutJob = null
    }

    fun pause() {
        if (player != null) {
            player?.pause()
            viewRef?.get()?.onPause()
        } else {
            currentEntry?.pause()
        }
    }

    fun resume() {
        if (player != null) {
            viewRef?.get()?.onResume()
            player?.play()
        } else {
            currentEntry?.resume()
        }
    }

    /**
     * The flag is set first so that callbacks arriving during teardown are ignored; the scope is
     * cancelled last.
     */
    fun destroy() {
        log("destroy()")
        destroyed = true
        cancelLoadTimeout()
        currentEntry?.destroy()
        currentEntry = null
        releasePlayer()
        viewRef = null
        prerollListener = null
        listener = null
        scope.cancel()
    }

    private fun playContentDirectly() {
        val playerView = viewRef?.get() ?: return
        if (contentUrl.isBlank()) return

        log("Ad failed, playing content directly")

        currentEntry?.destroy()
        currentEntry = null

        // Built from the application context so the player does not hold the activity;
        // releasePlayer() frees it.
        player = ExoPlayer.Builder(playerView.context.applicationContext).build()
        playerView.player = player
        // Shows the standard controls for the content, unlike during the ad.
        playerView.useController = true

        val mediaItem = MediaItem.fromUri(Uri.parse(contentUrl))
        player?.setMediaItem(mediaItem)
        player?.prepare()
        player?.playWhenReady = true
    }

    private fun releasePlayer() {
        player?.stop()
        player?.release()
        player = null
    }

    private fun log(msg: String, level: LogLevel = LogLevel.DEFAULT) =
        Logger.write("PrerollZoneManager[${zone.zoneId}]: $msg", level)
}
