/*
 * Preroll ad lifecycle events; every method defaults to doing nothing, so implementers override
 * only what they need.
 */
package net.lordevan.mobile.ads.api.listeners

interface PrerollAdListener {
    fun onAdReady() {}
    fun onAdFailed(error: String) {}
    fun onAdStarted() {}
    fun onAdCompleted() {}
    fun onAdSkipped() {}
    fun onAdClicked() {}
}
