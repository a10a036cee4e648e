package net.lordevan.mobile.ads.ads.app_open

import android.app.Activity

import net.lordevan.mobile.ads.data.models.EmpowerAdUnit

/**
 * Interface for provider-specific app open ad loaders.
 * Handles loading and showing app open ads from different providers.
 */
interface AppOpenLoader {

    /**
     * One callback covers both the load result and the later show lifecycle of the same ad.
     */
    interface LoadCallback {
        fun onLoaded()
        fun onFailed(error: String)
        fun onShown()
        fun onDismissed()
        fun onShowFailed(error: String)
        fun onClicked()
        fun onImpression()
    }

    /**
     * Returns the provider name.
     */
    val providerName: String

    /**
     * Implementations may discard any previously loaded ad when load is called again.
     */
    fun load(adUnit: EmpowerAdUnit, callback: LoadCallback)
    fun isReady(): Boolean
    fun show(activity: Activity)
    fun destroy()
}
