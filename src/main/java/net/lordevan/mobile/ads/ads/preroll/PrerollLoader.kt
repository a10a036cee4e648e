package net.lordevan.mobile.ads.ads.preroll

import androidx.media3.ui.PlayerView
import net.lordevan.mobile.ads.data.models.PrerollVastEntry

/**
 * Loading discipline for a preroll ad.
 * Reports loading and playback results via [LoadCallback].
 */
interface PrerollLoader {

    /**
     * Callback for ad loading and playback lifecycle events.
     */
    interface LoadCallback {

        /** Called when the ad has been successfully loaded and is ready to play. */
        fun onAdLoaded()

        /** Called when the ad has started playing. */
        fun onAdStarted()

        /** Called when the ad has finished playing completely. */
        fun onAdCompleted()

        /** Called when the ad has been skipped by the user. */
        fun onAdSkipped()

        /** Called when the user interacts with the ad (click). */
        fun onAdClicked()

        /** Called when an impression is tracked. */
        fun onAdImpression()

        /** Called when ad loading or playback has failed. */
        fun onAdFailed(error: String)
    }

    /**
     * Initiates ad loading.
     *
     * @param vastEntry   The VAST entry containing all creative data.
     * @param playerView  The PlayerView for rendering the ad UI.
     * @param muted       Whether to start the ad muted.
     * @param contentUrl  The content video URL to play after the ad.
     * @param callback    Receiver for all lifecycle events.
     */
    fun load(
        vastEntry: PrerollVastEntry,
        playerView: PlayerView,
        muted: Boolean,
        contentUrl: String,
        callback: LoadCallback,
    )

    /** Handles lifecycle resume. */
    fun resume()

    /** Handles lifecycle pause. */
    fun pause()

    /** Releases all resources and cleans up state. */
    fun destroy()
}
