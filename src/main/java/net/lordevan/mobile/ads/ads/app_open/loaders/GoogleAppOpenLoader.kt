/*
 * Loads one Google app open ad, using a plain or an Ad Manager request depending on the
 * constructor flag, and passes the SDK's load and full-screen events to a single callback supplied
 * by the caller. Each load first clears any earlier ad and callback, then stores the new callback.
 * The SDK's success callback then stores the ad, records its load time and attaches the
 * full-screen callbacks. Callers check isReady, which rejects ads older than the expiry, before
 * calling show. Load failure, dismissal, show failure and destroy all run cleanup, leaving no ad
 * and no callback until the next load.
 */
package net.lordevan.mobile.ads.ads.app_open.loaders

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import net.lordevan.mobile.ads.ads.app_open.AppOpenLoader
import net.lordevan.mobile.ads.core.DebugManager
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit

/**
 * Google app open ad loader.
 *
 * - **AdMob** (`isAdManager = false`): [AdRequest] → `com.google.android.gms.ads.appopen.AppOpenAd`
 * - **AdManager** (`isAdManager = true`): [AdManagerAdRequest] → `com.google.android.gms.ads.appopen.AppOpenAd`
 *
 * Implements [AppOpenLoader].
 */
class GoogleAppOpenLoader(
    context: Context,
    private val isAdManager: Boolean,
) : AppOpenLoader {

    companion object {
        /** 4-hour expiry. */
        private const val AD_EXPIRATION_MS = 4L * 60L * 60L * 1000L
    }

    override val providerName: String = if (isAdManager) "Google AdManager" else "Google AdMob"

    private val appContext = context.applicationContext
    private var appOpenAd: AppOpenAd? = null
    /**
     * Zero means no ad is held; cleanup resets it to zero, and isExpired reads zero as not
     * expired.
     */
    @Volatile private var loadedAt: Long = 0L
    private var currentAdUnitId: String = ""
    /**
     * SDK callbacks read this field when an event fires rather than capturing it at load time, so
     * events go to whichever callback is stored at that moment.
     */
    @Volatile private var loadCallback: AppOpenLoader.LoadCallback? = null

    override fun load(adUnit: EmpowerAdUnit, callback: AppOpenLoader.LoadCallback) {
        log("load() adUnit=${adUnit.id}, isAdManager=$isAdManager")
        // Clearing first detaches the previous ad's full-screen callback, so that ad's later
        // events cannot reach the new caller.
        cleanup()
        loadCallback = callback
        currentAdUnitId = adUnit.id

        if (isAdManager) {
            loadAdManagerAppOpen(adUnit.id)
        } else {
            loadAdMobAppOpen(adUnit.id)
        }
    }

    private fun loadAdMobAppOpen(adUnitId: String) {
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            appContext,
            adUnitId,
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    log("AdMob app open loaded for adUnit=$adUnitId")
                    appOpenAd = ad
                    loadedAt = System.currentTimeMillis()
                    attachCallbacks()
                    loadCallback?.onLoaded()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    log("AdMob app open failed to load: ${error.message} (${error.code})")
                    // The callback is captured before cleanup because cleanup nulls loadCallback;
                    // otherwise onFailed would never be delivered.
                    val callback = loadCallback
                    cleanup()
                    callback?.onFailed("${error.message} (${error.code})")
                }
            },
        )
    }

    private fun loadAdManagerAppOpen(adUnitId: String) {
        val request = AdManagerAdRequest.Builder().build()
        AppOpenAd.load(
            appContext,
            adUnitId,
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    log("AdManager app open loaded for adUnit=$adUnitId")
                    appOpenAd = ad
                    loadedAt = System.currentTimeMillis()
                    attachCallbacks()
                    loadCallback?.onLoaded()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    log("AdManager app open failed to load: ${error.message} (${error.code})")
                    val callback = loadCallback
                    cleanup()
                    callback?.onFailed("${error.message} (${error.code})")
                }
            },
        )
    }

    private fun attachCallbacks() {
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                log("app open shown")
                loadCallback?.onShown()
            }

            override fun onAdDismissedFullScreenContent() {
                log("app open dismissed")
                val callback = loadCallback
                // Cleanup runs before the caller is notified, so a caller that calls load again
                // from onDismissed keeps its new callback instead of having it wiped afterwards.
                cleanup()
                callback?.onDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                log("app open failed to show: ${error.message} (${error.code})")
                val callback = loadCallback
                cleanup()
                callback?.onShowFailed("${error.message} (${error.code})")
            }

            override fun onAdImpression() {
                log("app open impression")
                loadCallback?.onImpression()
            }

            override fun onAdClicked() {
                log("app open clicked")
                loadCallback?.onClicked()
            }
        }
    }

    override fun isReady(): Boolean {
        val hasAd = appOpenAd != null
        val expired = isExpired()
        // For example, an ad loaded 14,400,001 ms ago gives hasAd true and expired true, so the
        // result is false; at exactly 14,400,000 ms it is still ready, because the test is
        // strictly greater.
        val result = hasAd && !expired
        log("isReady() hasAd=$hasAd, isExpired=$expired, result=$result")
        return result
    }

    override fun show(activity: Activity) {
        log("show() called")
        // Only presence is checked here; the age test lives in isReady.
        if (appOpenAd != null) {
            log("showing app open ad")
            appOpenAd?.show(activity)
        } else {
            log("show() failed: no ad loaded")
            // If a dismissal or failure has already run cleanup, loadCallback is null and this
            // report reaches no one.
            loadCallback?.onShowFailed("No ad loaded")
        }
    }

    override fun destroy() {
        log("destroy() called")
        cleanup()
    }

    // ── Internal helpers ─────────────────────────────────────────────

    private fun isExpired(): Boolean {
        if (loadedAt == 0L) return false
        val elapsed = System.currentTimeMillis() - loadedAt
        val expired = elapsed > AD_EXPIRATION_MS
        if (expired) log("ad expired (loaded ${elapsed}ms ago)")
        return expired
    }

    private fun cleanup() {
        loadCallback = null
        // The full-screen callback is detached before the reference is dropped, so a released ad
        // cannot forward events into a later load's callback.
        appOpenAd?.fullScreenContentCallback = null
        appOpenAd = null
        loadedAt = 0L
    }

    private fun log(message: String) {
        // The prefix shows the unit id of the most recent load, and is empty before the first
        // load.
        DebugManager.printLog("GoogleAppOpenLoader[$currentAdUnitId]: $message")
    }
}
