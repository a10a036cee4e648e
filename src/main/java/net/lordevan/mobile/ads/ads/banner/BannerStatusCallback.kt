package net.lordevan.mobile.ads.ads.banner

/**
 * Callback interface for banner ad loading status changes.
 *
 * The manager pushes status updates to the consumer via this callback.
 */
internal fun interface BannerStatusCallback {

    /**
     * Called when the banner ad state changes.
     *
     * @param manager The [BannerAdManager] that produced this status.
     */
    fun onStatusChanged(manager: BannerAdManager)
}
