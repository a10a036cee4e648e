/*
 * Interface for callbacks that report readiness or failure; a failure may carry a Throwable, which
 * defaults to null.
 */
package net.lordevan.mobile.ads.api.listeners

interface EMASdkReadyListener {
    fun onReady()

    fun onFailed(error: Throwable? = null)
}
