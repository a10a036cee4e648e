/*
 * Adapts an AppLovin MAX app open ad to the AppOpenLoader contract. Each load tears down any
 * previous ad, then creates a fresh MaxAppOpenAd whose listener relays SDK events to the one
 * stored callback. isReady requires both SDK readiness and an age under four hours, timed from the
 * load success. A hide or display failure destroys the ad, so another load is needed before the
 * next show.
 */
package net.lordevan.mobile.ads.ads.app_open.loaders

import android.app.Activity
import android.content.Context

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk

import net.lordevan.mobile.ads.ads.app_open.AppOpenLoader
import net.lordevan.mobile.ads.core.DebugManager
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit

/**
 * AppLovin-specific implementation of [AppOpenLoader].
 * Uses [MaxAppOpenAd] for loading and displaying app open ads via AppLovin MAX SDK.
 */
internal class ApplovinAppOpenLoader(context: Context) : AppOpenLoader {

    override val providerName: String = "AppLovin"

    /**
     * 14_400_000 = 4 × 60 × 60 × 1000 milliseconds.
     */
    companion object {
        /** AppLovin MAX AppOpenAd expiration time (4 hours). */
        private const val AD_EXPIRATION_MS = 14_400_000L
    }

    private var maxAppOpenAd: MaxAppOpenAd? = null
    private val appContext: Context = context.applicationContext

    @Volatile
    private var loadedAt: Long = 0L

    @Volatile
    private var loadCallback: AppOpenLoader.LoadCallback? = null

    /**
     * Used only as the log prefix, and it keeps the last id even after cleanup.
     */
    private var currentAdUnitId: String = ""

    override fun load(adUnit: EmpowerAdUnit, callback: AppOpenLoader.LoadCallback) {
        log("load() adUnit=${adUnit.id}")

        // Detaching and destroying the previous ad first stops its late events from reaching the
        // new callback.
        cleanup()
        this.loadCallback = callback
        this.currentAdUnitId = adUnit.id

        val sdk = AppLovinSdk.getInstance(appContext)
        // The listener is attached before loadAd, so the load result cannot arrive unobserved.
        maxAppOpenAd = MaxAppOpenAd(adUnit.id, sdk).apply {
            setListener(createMaxAdListener())
        }

        log("calling loadAd()")
        maxAppOpenAd?.loadAd()
    }

    private fun createMaxAdListener() = object : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            log("onAdLoaded() adUnitId=${ad.adUnitId}")
            // Starts the expiration clock that isExpired measures against.
            loadedAt = System.currentTimeMillis()
            loadCallback?.onLoaded()
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            log("onAdLoadFailed() adUnitId=$adUnitId, error=${error.message} (${error.code})")
            loadCallback?.onFailed("${error.message} (${error.code})")
        }

        override fun onAdDisplayed(ad: MaxAd) {
            log("onAdDisplayed() adUnitId=${ad.adUnitId}")
            // A display counts as both shown and an impression.
            loadCallback?.let {
                it.onShown()
                it.onImpression()
            }
        }

        override fun onAdHidden(ad: MaxAd) {
            log("onAdHidden() adUnitId=${ad.adUnitId}")
            // The callback is captured before cleanup nulls it, so the dismissal still reaches the
            // caller.
            val callback = loadCallback
            cleanup()
            // Notify callback that ad has been dismissed
            callback?.onDismissed()
        }

        override fun onAdClicked(ad: MaxAd) {
            log("onAdClicked() adUnitId=${ad.adUnitId}")
            loadCallback?.onClicked()
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            log("onAdDisplayFailed() adUnitId=${ad.adUnitId}, error=${error.message} (${error.code})")
            // The callback is kept across cleanup here too, so the show failure is delivered.
            val callback = loadCallback
            cleanup()
            // Notify callback that ad display failed
            callback?.onShowFailed("${error.message} (${error.code})")
        }
    }

    override fun isReady(): Boolean {
        // For example, an ad loaded 5 hours ago gives 18,000,000 ms elapsed, which is above
        // 14,400,000, so the result is false even though the SDK reports ready.
        val hasAd = maxAppOpenAd?.isReady() == true
        val expired = isExpired()
        val result = hasAd && !expired
        log("isReady() hasAd=$hasAd, isExpired=$expired, result=$result")
        return result
    }

    private fun isExpired(): Boolean {
        // A cleared or never-loaded ad counts as not expired, which leaves hasAd to decide.
        if (loadedAt == 0L) return false
        val elapsedMs = System.currentTimeMillis() - loadedAt
        val expired = elapsedMs > AD_EXPIRATION_MS
        if (expired) log("ad expired (loaded ${elapsedMs}ms ago)")
        return expired
    }

    override fun show(activity: Activity) {
        log("show() called")
        // Only SDK readiness is checked here, not ad age, so the expiry rule applies only through
        // isReady.
        if (maxAppOpenAd?.isReady() == true) {
            log("showing app open ad")
            maxAppOpenAd?.showAd()
        } else {
            log("show() failed: ad not ready")
            // Nothing is cleaned up on this path, so the callback stays attached.
            loadCallback?.onShowFailed("Ad not ready")
        }
    }

    override fun destroy() {
        log("destroy() called")
        cleanup()
    }

    private fun cleanup() {
        // Clear callback reference to prevent memory leaks
        loadCallback = null

        // Detach listener before destroying to prevent leaks
        maxAppOpenAd?.setListener(null)
        // After this, isReady is false until a new load succeeds.
        maxAppOpenAd?.destroy()
        maxAppOpenAd = null
        loadedAt = 0L
    }

    private fun log(message: String) {
        DebugManager.printLog("ApplovinAppOpenLoader[$currentAdUnitId]: $message")
    }
}
