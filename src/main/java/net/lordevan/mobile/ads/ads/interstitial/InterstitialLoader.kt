package net.lordevan.mobile.ads.ads.interstitial

import android.app.Activity

import net.lordevan.mobile.ads.data.models.EmpowerAdUnit

/**
 * Interface for interstitial ad loaders.
 * Each ad provider (Applovin, Google/AdMob, AdManager) implements this interface
 * to handle interstitial ad loading and display.
 */
internal interface InterstitialLoader {

    /**
     * The provider name for logging
     */
    val providerName: String

    /**
     * Callback for interstitial loading events
     */
    interface LoadCallback {
        /**
         * Each loader forwards only to the callback passed to its latest load(); cleanup() clears
         * it, so later events from a replaced or destroyed ad reach no one.
         */
        fun onLoaded()
        fun onFailed(error: String)
        fun onShown()
        fun onImpression()
        fun onClicked()
        fun onDismissed()
        /**
         * Both loaders also call this from show() when nothing is ready, without any SDK event.
         */
        fun onShowFailed(error: String)
    }

    /**
     * Load an interstitial ad
     *
     * @param adUnit The ad unit containing the ad unit ID
     * @param callback Callback for loading events
     */
    fun load(adUnit: EmpowerAdUnit, callback: LoadCallback)

    /**
     * Check if the interstitial is ready to be shown
     */
    fun isReady(): Boolean

    /**
     * Show the interstitial ad
     *
     * @param activity The activity to show the ad on
     */
    fun show(activity: Activity)

    /**
     * Destroy the interstitial and release resources
     */
    fun destroy()
}
