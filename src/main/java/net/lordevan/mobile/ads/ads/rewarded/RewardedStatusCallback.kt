/*
 * Single-method listener that receives the RewardedAdManager whose status changed.
 */
package net.lordevan.mobile.ads.ads.rewarded

internal fun interface RewardedStatusCallback {
    fun onStatusChanged(manager: RewardedAdManager)
}
