/*
 * Builds and owns an ExoPlayer wired to an IMA ads loader that inserts ads client-side into one
 * content item. initializePlayer must run before loadAd. It creates the IMA loader with the given
 * listeners, builds a media source factory that supplies that loader and the view, creates the
 * player, and attaches the player to both. loadAd sets a media item whose content URI carries the
 * ad tag and starts playback. destroy detaches and releases everything, leaving the fields null.
 */
package net.lordevan.mobile.ads.ads.preroll

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import java.util.Locale
import net.lordevan.mobile.ads.api.EMASettings
import net.lordevan.mobile.ads.core.DebugManager

class PrerollPlayerManager(
    context: Context,
    private val adEventListener: AdEvent.AdEventListener,
    private val adErrorListener: AdErrorEvent.AdErrorListener,
) {

    /**
     * Only the application context is kept, so the player and loader don't hold the caller's
     * Context.
     */
    private val appContext: Context = context.applicationContext
    private var player: ExoPlayer? = null
    private var adsLoader: ImaAdsLoader? = null
    private var attachedPlayerView: PlayerView? = null

    fun initializePlayer(playerView: PlayerView, muted: Boolean) {
        attachedPlayerView = playerView
        // Controls stay hidden during the ad; enableContentMode turns them back on.
        playerView.useController = false

        val imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings().apply {
            language = Locale.getDefault().language
        }

        adsLoader = ImaAdsLoader.Builder(appContext)
            .setImaSdkSettings(imaSdkSettings)
            .setDebugModeEnabled(EMASettings.debugMode)
            .setAdEventListener(adEventListener)
            .setAdErrorListener(adErrorListener)
            .build()

        val dataSourceFactory = DefaultDataSource.Factory(appContext)
        // The lambda reads adsLoader when the factory asks for it, returning the loader built
        // above; playerView serves as the view provider for the ad overlay.
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
            .setLocalAdInsertionComponents(
                { adsLoader },
                playerView
            )

        player = ExoPlayer.Builder(appContext)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()

        // Only mutes; false leaves the player's default volume.
        if (muted) {
            player?.volume = 0f
        }

        playerView.player = player
        // The loader gets the player here, before loadAd prepares it.
        adsLoader?.setPlayer(player)
    }

    fun loadAd(vastTagUrl: String, contentUrl: String) {
        DebugManager.printLog("PrerollPlayerManager: Loading ad from URL: $vastTagUrl")
        val adTagUri = Uri.parse(vastTagUrl)
        val contentUri = Uri.parse(contentUrl)
        val mediaItem = MediaItem.Builder()
            .setUri(contentUri)
            .setAdsConfiguration(MediaItem.AdsConfiguration.Builder(adTagUri).build())
            .build()

        // If initializePlayer has not run, player is null and these calls do nothing.
        player?.setMediaItem(mediaItem)
        player?.prepare()
        // Playback starts, ad first, as soon as preparation finishes.
        player?.playWhenReady = true
    }

    fun enableContentMode() {
        attachedPlayerView?.useController = true
    }

    fun resume() {
        // The view resumes before the player plays, the reverse of pause.
        attachedPlayerView?.onResume()
        player?.play()
    }

    fun pause() {
        player?.pause()
        attachedPlayerView?.onPause()
    }

    /**
     * Playback is stopped and cleared, the view and loader are detached from the player, and then
     * the player is released before the ads loader; nulling the fields turns later calls into
     * no-ops.
     */
    fun destroy() {
        player?.stop()
        player?.clearMediaItems()
        attachedPlayerView?.useController = false
        attachedPlayerView?.onPause()
        attachedPlayerView?.player = null
        adsLoader?.setPlayer(null)
        player?.release()
        adsLoader?.release()
        player = null
        adsLoader = null
        attachedPlayerView = null
    }
}
