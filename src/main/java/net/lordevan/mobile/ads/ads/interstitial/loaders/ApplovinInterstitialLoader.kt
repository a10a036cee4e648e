/*
 * Wraps the AppLovin MAX interstitial API behind InterstitialLoader. load() first tears down any
 * previous ad, then stores the caller's LoadCallback and creates a new MaxInterstitialAd whose
 * listener forwards each SDK event to that callback. The callback, the ad object and the load
 * timestamp are shared state, and cleanup() clears all three. It runs on destroy(), on dismissal
 * and on display failure, so after any of these a new load() is needed before show() can succeed.
 * isReady() combines the SDK's readiness with a one-hour app-side age limit.
 */
package net.lordevan.mobile.ads.ads.interstitial.loaders

import android.app.Activity
import android.content.Context

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk

import net.lordevan.mobile.ads.ads.interstitial.InterstitialLoader
import net.lordevan.mobile.ads.core.DebugManager
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit

/**
 * Applovin MAX SDK interstitial loader
 */
internal class ApplovinInterstitialLoader(context: Context) : InterstitialLoader {

    private val appContext = context.applicationContext
    private var maxInterstitialAd: MaxInterstitialAd? = null

    /**
     * Volatile so that a write from load() or cleanup() is visible to listener methods that read
     * it on another thread.
     */
    @Volatile
    private var loadCallback: InterstitialLoader.LoadCallback? = null

    /**
     * 0 means no ad is loaded or it was cleaned up; isExpired() treats 0 as not expired.
     */
    @Volatile
    private var loadedAt: Long = 0L

    private var currentAdUnitId: String = ""

    override val providerName: String = "AppLovin"

    override fun load(adUnit: EmpowerAdUnit, callback: InterstitialLoader.LoadCallback) {
        log("load() adUnit=${adUnit.id}")

        // IMPORTANT: Clean up previous ad BEFORE setting new callback
        // This ensures old ad's onAdHidden/onAdDisplayFailed doesn't use new callback
        cleanup()

        this.loadCallback = callback
        this.currentAdUnitId = adUnit.id

        val sdk = AppLovinSdk.getInstance(appContext)
        maxInterstitialAd = MaxInterstitialAd(adUnit.id, sdk, appContext)

        maxInterstitialAd?.setListener(createMaxAdListener())

        log("calling loadAd()")
        maxInterstitialAd?.loadAd()
    }

    private fun createMaxAdListener(): MaxAdListener {
        return object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {
                log("onAdLoaded() adUnitId=${maxAd.adUnitId}")
                // Starts the expiry clock that isReady() checks against AD_EXPIRATION_MS.
                loadedAt = System.currentTimeMillis()
                loadCallback?.onLoaded()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                log("onAdLoadFailed() adUnitId=$adUnitId, error=${error.message} (${error.code})")
                loadCallback?.onFailed("${error.message} (${error.code})")
            }

            override fun onAdDisplayed(maxAd: MaxAd) {
                log("onAdDisplayed() adUnitId=${maxAd.adUnitId}")
                // One SDK display event is reported to the caller as both shown and impression.
                loadCallback?.let { callback ->
                    callback.onShown()
                    callback.onImpression()
                }
            }

            override fun onAdHidden(maxAd: MaxAd) {
                log("onAdHidden() adUnitId=${maxAd.adUnitId}")
                // Captured before cleanup() nulls the field, so onDismissed still reaches the
                // caller that loaded this ad.
                val callback = loadCallback
                cleanup()
                callback?.onDismissed()
            }

            override fun onAdClicked(maxAd: MaxAd) {
                log("onAdClicked() adUnitId=${maxAd.adUnitId}")
                loadCallback?.onClicked()
            }

            override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
                log("onAdDisplayFailed() adUnitId=${maxAd.adUnitId}, error=${error.message} (${error.code})")
                val callback = loadCallback
                cleanup()
                callback?.onShowFailed("${error.message} (${error.code})")
            }
        }
    }

    override fun isReady(): Boolean {
        // A null ad yields false rather than an exception.
        val hasAd = maxInterstitialAd?.isReady == true
        val expired = isExpired()
        val result = hasAd && !expired
        log("isReady() hasAd=$hasAd, isExpired=$expired, result=$result")
        return result
    }

    /**
     * Check if cached ad has expired
     */
    private fun isExpired(): Boolean {
        if (loadedAt == 0L) return false
        val elapsed = System.currentTimeMillis() - loadedAt
        // Strictly greater: loaded at 1,000,000 ms and checked at 4,600,000 ms gives elapsed
        // 3,600,000, which is still ready; one millisecond later it is expired.
        val expired = elapsed > AD_EXPIRATION_MS
        if (expired) {
            log("ad expired (loaded ${elapsed}ms ago)")
        }
        return expired
    }

    override fun show(activity: Activity) {
        log("show() called")
        // Only the SDK's readiness is checked here, not the app-side expiry, so callers should ask
        // isReady() first.
        if (maxInterstitialAd?.isReady == true) {
            log("showing interstitial")
            maxInterstitialAd?.showAd(activity)
        } else {
            log("show() failed: ad not ready")
            // Reported only if a callback is still set; after destroy() or dismissal the failure
            // is only logged.
            loadCallback?.onShowFailed("Ad not ready")
        }
    }

    override fun destroy() {
        log("destroy() called")
        cleanup()
    }

    private fun cleanup() {
        loadCallback = null
        // The listener is detached before destroy() so the old ad can no longer route events into
        // this loader.
        maxInterstitialAd?.setListener(null)
        maxInterstitialAd?.destroy()
        maxInterstitialAd = null
        loadedAt = 0L
    }

    private fun log(message: String) {
        DebugManager.printLog("ApplovinInterstitialLoader[$currentAdUnitId]: $message")
    }

    companion object {
        /**
         * App-side TTL (1 hour) for a loaded interstitial.
         */
        private const val AD_EXPIRATION_MS = 60 * 60 * 1000L
    }
}
