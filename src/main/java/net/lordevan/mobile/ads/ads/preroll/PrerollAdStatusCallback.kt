package net.lordevan.mobile.ads.ads.preroll

/**
 * Callback interface for preroll ad status changes.
 */
internal fun interface PrerollAdStatusCallback {

    /** Called when the ad status changes. */
    fun onStatusChanged(manager: PrerollAdManager)
}
