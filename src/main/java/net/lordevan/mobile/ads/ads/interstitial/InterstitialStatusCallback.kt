package net.lordevan.mobile.ads.ads.interstitial

/**
 * Callback for interstitial status changes.
 */
internal interface InterstitialStatusCallback {
    /**
     * Called when the status of the interstitial ad changes
     * @param manager The InterstitialAdManager instance
     */
    fun onStatusChanged(manager: InterstitialAdManager)
}
