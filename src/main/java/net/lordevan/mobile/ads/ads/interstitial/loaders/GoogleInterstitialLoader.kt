/*
 * Loads and shows Google interstitials through either the AdMob or the AdManager API, chosen once
 * by isAdManager at construction. load() cleans up the previous ad, stores the caller's
 * LoadCallback and starts the SDK's static load. On success the ad is stored, timestamped and
 * given a FullScreenContentCallback that forwards display events. On load failure, dismissal or
 * show failure, cleanup() clears the ad, callback and timestamp before the caller is told, so a
 * new load() is required after each of these. isReady() accepts any stored ad younger than one
 * hour.
 */
package net.lordevan.mobile.ads.ads.interstitial.loaders

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import net.lordevan.mobile.ads.ads.interstitial.InterstitialLoader
import net.lordevan.mobile.ads.core.DebugManager
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit

/**
 * Google AdMob/AdManager interstitial loader
 */
internal class GoogleInterstitialLoader(
    context: Context,
    private val isAdManager: Boolean
) : InterstitialLoader {

    /**
     * The application context is kept instead of the given one, so the loader holds no reference
     * to an Activity passed in as context.
     */
    private val appContext = context.applicationContext
    /**
     * At most one of these two fields is set: cleanup() clears both before each load, and each
     * load path fills only its own.
     */
    private var googleInterstitialAd: InterstitialAd? = null
    private var adManagerInterstitialAd: AdManagerInterstitialAd? = null

    @Volatile
    private var loadCallback: InterstitialLoader.LoadCallback? = null

    @Volatile
    private var loadedAt: Long = 0L

    private var currentAdUnitId: String = ""

    /**
     * Fixed at construction because isAdManager cannot change afterwards.
     */
    override val providerName: String = if (isAdManager) "Google AdManager" else "Google AdMob"

    override fun load(adUnit: EmpowerAdUnit, callback: InterstitialLoader.LoadCallback) {
        log("load() adUnit=${adUnit.id}, isAdManager=$isAdManager")

        // IMPORTANT: Clean up previous ad BEFORE setting new callback
        // This ensures old ad's onAdDismissedFullScreenContent doesn't use new callback
        cleanup()

        // Set only after cleanup(), which would otherwise null it straight away.
        this.loadCallback = callback
        this.currentAdUnitId = adUnit.id

        if (isAdManager) {
            loadAdManagerInterstitial(adUnit.id)
        } else {
            loadAdMobInterstitial(adUnit.id)
        }
    }

    private fun loadAdMobInterstitial(adUnitId: String) {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            appContext,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    log("AdMob interstitial loaded for adUnit=$adUnitId")
                    // The ad is stored only on success, so isReady() stays false while the request
                    // is in flight.
                    googleInterstitialAd = interstitialAd
                    loadedAt = System.currentTimeMillis()
                    // Attached before onLoaded() so a show() started from that callback already
                    // has its events forwarded.
                    attachAdMobCallbacks()
                    loadCallback?.onLoaded()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    log("AdMob interstitial failed to load: ${adError.message} (${adError.code})")
                    // cleanup() nulls loadCallback, so it is captured first; the caller still gets
                    // onFailed for this request.
                    val callback = loadCallback
                    cleanup()
                    callback?.onFailed("${adError.message} (${adError.code})")
                }
            }
        )
    }

    private fun loadAdManagerInterstitial(adUnitId: String) {
        val adRequest = AdManagerAdRequest.Builder().build()

        AdManagerInterstitialAd.load(
            appContext,
            adUnitId,
            adRequest,
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                    log("AdManager interstitial loaded for adUnit=$adUnitId")
                    // Same flow as the AdMob path, but filling the AdManager field that show()
                    // checks second.
                    adManagerInterstitialAd = interstitialAd
                    loadedAt = System.currentTimeMillis()
                    attachAdManagerCallbacks()
                    loadCallback?.onLoaded()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    log("AdManager interstitial failed to load: ${adError.message} (${adError.code})")
                    // Captured before cleanup() for the same reason as in the AdMob failure
                    // handler.
                    val callback = loadCallback
                    cleanup()
                    callback?.onFailed("${adError.message} (${adError.code})")
                }
            }
        )
    }

    private fun attachAdMobCallbacks() {
        googleInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                log("AdMob interstitial clicked")
                loadCallback?.onClicked()
            }

            override fun onAdDismissedFullScreenContent() {
                log("AdMob interstitial dismissed")
                // Dismissal ends this ad's life: the loader is emptied before onDismissed, so the
                // caller can start a new load() from inside that callback.
                val callback = loadCallback
                cleanup()
                callback?.onDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                log("AdMob interstitial failed to show: ${adError.message} (${adError.code})")
                val callback = loadCallback
                cleanup()
                callback?.onShowFailed("${adError.message} (${adError.code})")
            }

            // Unlike the AppLovin loader, impression and shown come from separate SDK events here
            // and may arrive in either order.
            override fun onAdImpression() {
                log("AdMob interstitial impression")
                loadCallback?.onImpression()
            }

            override fun onAdShowedFullScreenContent() {
                log("AdMob interstitial shown")
                loadCallback?.onShown()
            }
        }
    }

    private fun attachAdManagerCallbacks() {
        adManagerInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                log("AdManager interstitial clicked")
                loadCallback?.onClicked()
            }

            override fun onAdDismissedFullScreenContent() {
                log("AdManager interstitial dismissed")
                // Same capture-then-cleanup order as the AdMob dismissal handler.
                val callback = loadCallback
                cleanup()
                callback?.onDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                log("AdManager interstitial failed to show: ${adError.message} (${adError.code})")
                val callback = loadCallback
                cleanup()
                callback?.onShowFailed("${adError.message} (${adError.code})")
            }

            override fun onAdImpression() {
                log("AdManager interstitial impression")
                loadCallback?.onImpression()
            }

            override fun onAdShowedFullScreenContent() {
                log("AdManager interstitial shown")
                loadCallback?.onShown()
            }
        }
    }

    override fun isReady(): Boolean {
        // Readiness here is only a non-null reference; the SDK is not asked whether the ad can
        // still be shown.
        val hasAdMob = googleInterstitialAd != null
        val hasAdManager = adManagerInterstitialAd != null
        val hasAd = hasAdMob || hasAdManager
        val expired = isExpired()
        val result = hasAd && !expired
        log("isReady() hasAd=$hasAd, isExpired=$expired, result=$result")
        return result
    }

    /**
     * Check if cached ad has expired
     */
    private fun isExpired(): Boolean {
        // 0 means nothing loaded; the ad fields are null then, so isReady() returns false anyway.
        if (loadedAt == 0L) return false
        val elapsed = System.currentTimeMillis() - loadedAt
        // With a 3,600,000 ms limit, an ad loaded 3,600,001 ms ago is expired and isReady()
        // returns false.
        val expired = elapsed > AD_EXPIRATION_MS
        if (expired) {
            log("ad expired (loaded ${elapsed}ms ago)")
        }
        return expired
    }

    override fun show(activity: Activity) {
        log("show() called")
        when {
            // Expiry is not checked here, so an ad older than an hour is still shown if the caller
            // skips isReady().
            googleInterstitialAd != null -> {
                log("showing AdMob interstitial")
                googleInterstitialAd?.show(activity)
            }
            adManagerInterstitialAd != null -> {
                log("showing AdManager interstitial")
                adManagerInterstitialAd?.show(activity)
            }
            else -> {
                log("show() failed: no ad loaded")
                // Reported only while a callback is still set; after destroy() or a finished ad
                // the failure is only logged.
                loadCallback?.onShowFailed("No ad loaded")
            }
        }
    }

    override fun destroy() {
        log("destroy() called")
        cleanup()
    }

    private fun cleanup() {
        loadCallback = null
        // Detaching the callbacks stops a dropped ad from calling back into this loader; the
        // Google ads have no destroy call here, so the references are just released.
        googleInterstitialAd?.fullScreenContentCallback = null
        adManagerInterstitialAd?.fullScreenContentCallback = null
        googleInterstitialAd = null
        adManagerInterstitialAd = null
        loadedAt = 0L
    }

    private fun log(message: String) {
        DebugManager.printLog("GoogleInterstitialLoader[$currentAdUnitId]: $message")
    }

    companion object {
        /**
         * 60 × 60 × 1000 = 3,600,000 ms.
         */
        private const val AD_EXPIRATION_MS = 60 * 60 * 1000L // 1 hour
    }
}
