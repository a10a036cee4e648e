/*
 * Defines what each rewarded ad provider must do: load an ad unit, report readiness, show on an
 * activity, release resources and name itself.
 */
package net.lordevan.mobile.ads.ads.rewarded

import android.app.Activity

import net.lordevan.mobile.ads.data.models.EmpowerAdUnit

/**
 * Common interface for rewarded ad providers.
 *
 * Implementations handle provider-specific details (Applovin, Google AdMob/AdManager).
 */
internal interface RewardedLoader {
    fun load(adUnit: EmpowerAdUnit, callback: LoadCallback)
    fun isReady(): Boolean
    fun show(activity: Activity)
    fun destroy()
    fun getProviderName(): String

    /**
     * One callback carries both the load result and every later show-phase event: impression,
     * display, click, reward, dismissal and show failure.
     */
    interface LoadCallback {
        fun onLoaded()
        fun onFailed(error: String)
        fun onImpression()
        fun onShown()
        fun onClicked()
        fun onRewarded(type: String, amount: Int)
        fun onDismissed()
        fun onShowFailed(error: String)
    }
}
