/*
 * Wraps an AppLovin MAX rewarded ad behind the RewardedLoader contract. load() tears down any
 * previous ad, stores the callback, gets the MAX ad for the unit, attaches a listener and starts
 * loading. The listener then relays MAX events to the stored callback. isReady() combines MAX
 * readiness with a one-hour age limit counted from the last successful load, and show() either
 * displays the ad or reports a show failure. cleanup() is the shared reset used by load, destroy,
 * dismissal and display failure.
 */
package net.lordevan.mobile.ads.ads.rewarded.loaders

import android.app.Activity
import android.content.Context

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk

import net.lordevan.mobile.ads.ads.rewarded.RewardedLoader
import net.lordevan.mobile.ads.core.DebugManager
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit

/**
 * Applovin rewarded ad loader implementation.
 *
 * Wraps [MaxRewardedAd] and provides [RewardedLoader] interface.
 */
internal class ApplovinRewardedLoader(context: Context) : RewardedLoader {

    companion object {
        /**
         * 60 × 60 × 1000 = 3,600,000 ms.
         */
        private const val AD_EXPIRATION_MS = 60 * 60 * 1000L // 1 hour
    }

    private val appContext: Context = context.applicationContext
    private var maxRewardedAd: MaxRewardedAd? = null

    /**
     * Volatile, so a write made on one thread is visible to reads on any other thread.
     */
    @Volatile
    private var loadCallback: RewardedLoader.LoadCallback? = null

    /**
     * Zero means there has been no successful load since the last cleanup, and isExpired treats it
     * as not expired.
     */
    @Volatile
    private var loadedAt: Long = 0L

    /**
     * Used only as the log prefix, and cleanup leaves it unchanged.
     */
    private var currentAdUnitId: String = ""

    override fun getProviderName(): String = "AppLovin"

    override fun load(adUnit: EmpowerAdUnit, callback: RewardedLoader.LoadCallback) {
        log("load() adUnit=${adUnit.id}")
        // Cleanup runs first so the old ad's listener is detached and its callback dropped before
        // the new callback is stored.
        cleanup()

        loadCallback = callback
        currentAdUnitId = adUnit.id

        val sdk = AppLovinSdk.getInstance(appContext)
        maxRewardedAd = MaxRewardedAd.getInstance(adUnit.id, sdk, appContext).apply {
            setListener(createMaxRewardedAdListener())
        }

        log("calling loadAd()")
        maxRewardedAd?.loadAd()
    }

    private fun createMaxRewardedAdListener(): MaxRewardedAdListener =
        object : MaxRewardedAdListener {

            override fun onAdLoaded(ad: MaxAd) {
                log("onAdLoaded() adUnitId=${ad.adUnitId}")
                // Expiry is measured from this moment.
                loadedAt = System.currentTimeMillis()
                loadCallback?.onLoaded()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                log("onAdLoadFailed() adUnitId=$adUnitId, error=${error.message} (${error.code})")
                loadCallback?.onFailed("${error.message} (${error.code})")
            }

            override fun onAdDisplayed(ad: MaxAd) {
                log("onAdDisplayed() adUnitId=${ad.adUnitId}")
                // The field is read once so that both notifications go to the same callback.
                val callback = loadCallback
                callback?.onShown()
                callback?.onImpression()
            }

            override fun onAdHidden(ad: MaxAd) {
                log("onAdHidden() adUnitId=${ad.adUnitId}")
                // The callback is captured before cleanup clears the field; otherwise onDismissed
                // could not reach the caller.
                val callback = loadCallback
                cleanup()
                callback?.onDismissed()
            }

            override fun onAdClicked(ad: MaxAd) {
                log("onAdClicked() adUnitId=${ad.adUnitId}")
                loadCallback?.onClicked()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                log("onAdDisplayFailed() adUnitId=${ad.adUnitId}, error=${error.message} (${error.code})")
                val callback = loadCallback
                cleanup()
                callback?.onShowFailed("${error.message} (${error.code})")
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                log("onUserRewarded() adUnitId=${ad.adUnitId}, label=${reward.label}, amount=${reward.amount}")
                loadCallback?.onRewarded(reward.label, reward.amount)
            }
        }

    override fun isReady(): Boolean {
        // Example: an ad loaded 3,700,000 ms ago exceeds the 3,600,000 ms limit, so this returns
        // false even though MAX still reports the ad ready.
        val hasAd = maxRewardedAd != null && maxRewardedAd?.isReady == true
        val isExpired = isExpired()
        val result = hasAd && !isExpired
        log("isReady() hasAd=$hasAd, isExpired=$isExpired, result=$result")
        return result
    }

    private fun isExpired(): Boolean {
        if (loadedAt == 0L) return false
        val elapsed = System.currentTimeMillis() - loadedAt
        val expired = elapsed > AD_EXPIRATION_MS
        if (expired) log("ad expired (loaded ${elapsed}ms ago)")
        return expired
    }

    override fun show(activity: Activity) {
        log("show() called")
        // This check uses MAX readiness alone; the age limit is applied only in isReady.
        if (maxRewardedAd?.isReady == true) {
            log("showing rewarded ad")
            maxRewardedAd?.showAd(activity)
        } else {
            log("show() failed: ad not ready")
            // After destroy or cleanup the callback is null, so this failure reaches no one.
            loadCallback?.onShowFailed("Ad not ready")
        }
    }

    override fun destroy() {
        log("destroy() called")
        cleanup()
    }

    private fun cleanup() {
        loadCallback = null
        // The listener is removed before destroy so the discarded ad cannot call back into this
        // loader.
        maxRewardedAd?.setListener(null)
        maxRewardedAd?.destroy()
        maxRewardedAd = null
        loadedAt = 0L
    }

    private fun log(message: String) = DebugManager.printLog("ApplovinRewardedLoader[$currentAdUnitId]: $message")
}
