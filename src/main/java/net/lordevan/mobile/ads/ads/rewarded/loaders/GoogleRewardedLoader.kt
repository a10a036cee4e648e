/*
 * Loads and shows one Google rewarded ad at a time, building an Ad Manager request or an AdMob
 * request depending on the constructor flag. load() clears earlier state, stores the caller's
 * callback, and on success records the load time and attaches full-screen callbacks that forward
 * shown, impression, click, dismiss and show-failure events to that callback. isReady() is true
 * only while an ad is held and no more than an hour has passed since it loaded. Dismissal, either
 * failure, and destroy() all run cleanup(), which drops the ad and the callback, so load() must
 * run again before the next show().
 */
package net.lordevan.mobile.ads.ads.rewarded.loaders

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import net.lordevan.mobile.ads.ads.rewarded.RewardedLoader
import net.lordevan.mobile.ads.core.DebugManager
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit

internal class GoogleRewardedLoader(
    context: Context,
    private val isAdManager: Boolean,
) : RewardedLoader {
    /**
     * Used only in log output and by getProviderName(); it does not change how requests are built.
     */
    private val providerName = if (isAdManager) "Google AdManager" else "Google AdMob"

    override fun getProviderName(): String = providerName

    /**
     * The application context is kept rather than the passed context, so the loader does not hold
     * on to a shorter-lived context such as an Activity.
     */
    private val appContext: Context = context.applicationContext

    /**
     * Set by load() and cleared by cleanup(); every forwarded event reads it at the moment the
     * event fires, so events after cleanup reach no one.
     */
    @Volatile
    private var loadCallback: RewardedLoader.LoadCallback? = null
    private var googleRewardedAd: RewardedAd? = null
    @Volatile
    private var loadedAt: Long = 0L
    private var currentAdUnitId: String = ""

    override fun load(adUnit: EmpowerAdUnit, callback: RewardedLoader.LoadCallback) {
        log("load() adUnit=${adUnit.id}, isAdManager=$isAdManager")
        // Discards any ad, content callback and load time from an earlier load before the new
        // request starts.
        cleanup()
        loadCallback = callback
        currentAdUnitId = adUnit.id

        val request = if (isAdManager) {
            AdManagerAdRequest.Builder().build()
        } else {
            AdRequest.Builder().build()
        }

        RewardedAd.load(
            appContext,
            adUnit.id,
            request,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    log("rewarded ad loaded for adUnit=${adUnit.id}")
                    googleRewardedAd = ad
                    loadedAt = System.currentTimeMillis()
                    // Attaching here, before onLoaded(), means the caller can show the ad right
                    // away and still receive every full-screen event.
                    attachCallbacks()
                    loadCallback?.onLoaded()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    log("rewarded ad failed to load: ${error.message} (${error.code})")
                    // The callback is read before cleanup() because cleanup() nulls loadCallback,
                    // and the failure would otherwise never reach the caller.
                    val cb = loadCallback
                    cleanup()
                    cb?.onFailed("${error.message} (${error.code})")
                }
            }
        )
    }

    private fun attachCallbacks() {
        googleRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                log("rewarded ad shown")
                loadCallback?.onShown()
            }

            override fun onAdDismissedFullScreenContent() {
                log("rewarded ad dismissed")
                // Same order as the load failure: capture, clean up, then notify, so the caller
                // may start a new load() from onDismissed() without that load being wiped.
                val cb = loadCallback
                cleanup()
                cb?.onDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                log("rewarded ad failed to show: ${error.message} (${error.code})")
                val cb = loadCallback
                cleanup()
                cb?.onShowFailed("${error.message} (${error.code})")
            }

            override fun onAdImpression() {
                log("rewarded ad impression")
                loadCallback?.onImpression()
            }

            override fun onAdClicked() {
                log("rewarded ad clicked")
                loadCallback?.onClicked()
            }
        }
    }

    override fun isReady(): Boolean {
        val hasAd = googleRewardedAd != null
        val expired = isExpired()
        val result = hasAd && !expired
        log("isReady() hasAd=$hasAd, isExpired=$expired, result=$result")
        return result
    }

    override fun show(activity: Activity) {
        log("show() called")
        val ad = googleRewardedAd
        if (ad != null) {
            log("showing rewarded ad")
            val cb = loadCallback
            ad.show(activity) { rewardItem ->
                log("user earned reward: type=${rewardItem.type}, amount=${rewardItem.amount}")
                // The reward can arrive before or after dismissal; the callback captured at show
                // time receives it either way.
                cb?.onRewarded(rewardItem.type, rewardItem.amount)
            }
        } else {
            log("show() failed: no ad loaded")
            loadCallback?.onShowFailed("No ad loaded")
        }
    }

    override fun destroy() {
        log("destroy() called")
        cleanup()
    }

    private fun isExpired(): Boolean {
        // cleanup() resets loadedAt to zero, so this branch covers the no-ad case; isReady() still
        // returns false there because hasAd is false.
        if (loadedAt == 0L) return false
        val elapsed = System.currentTimeMillis() - loadedAt
        // Worked case: loaded 3,600,001 ms ago is expired, while exactly 3,600,000 ms ago is not,
        // since the test is strictly greater.
        val expired = elapsed > AD_EXPIRATION_MS
        if (expired) {
            log("ad expired (loaded ${elapsed}ms ago)")
        }
        return expired
    }

    private fun cleanup() {
        loadCallback = null
        // The content callback is detached before the ad reference is dropped, so the old ad's
        // later events stop reaching this loader.
        googleRewardedAd?.fullScreenContentCallback = null
        googleRewardedAd = null
        loadedAt = 0L
    }

    private fun log(message: String) {
        DebugManager.printLog("GoogleRewardedLoader[${currentAdUnitId}]: $message")
    }

    companion object {
        private const val AD_EXPIRATION_MS = 3_600_000L // 1 hour
    }
}
