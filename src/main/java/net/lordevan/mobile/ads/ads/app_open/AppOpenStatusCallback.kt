package net.lordevan.mobile.ads.ads.app_open

/**
 * Callback for app open ad status changes.
 * Allows external components to react to ad loading, showing, and dismissal.
 */
interface AppOpenStatusCallback {
    /**
     * Called when the app open ad status changes.
     * @param manager The manager reporting the status change
     */
    fun onStatusChanged(manager: AppOpenAdManager)
}
