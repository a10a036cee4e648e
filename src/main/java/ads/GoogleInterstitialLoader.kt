/*
 * Loads and shows a single Google interstitial through either the Ad Manager or the AdMob API,
 * chosen once at construction. load() releases the previous ad, saves the listener and starts an
 * asynchronous load. On success the callback stores the ad in that API's field, stamps the load
 * time and attaches full-screen callbacks that pass shown, impression, click, dismiss and failure
 * events to the listener. Load failure, show failure and dismissal all release the loader before
 * notifying, so it must be loaded again before the next show(). isReady() treats a stored ad as
 * ready until it is more than one hour old.
 */
package ads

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
import net.lordevan.mobile.ads.ads.interstitial.InterstitialAdLoader
import net.lordevan.mobile.ads.core.Logger
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit

class GoogleInterstitialLoader(
    context: Context,
    private val useAdManager: Boolean,
) : InterstitialAdLoader {

    private val context: Context = context.applicationContext

    /**
     * Computed from the constructor flag on every read.
     */
    override val networkName get() = if (useAdManager) "Google AdManager" else "Google AdMob"

    @Volatile
    private var listener: InterstitialAdLoader.InterstitialLoadListener? = null

    /**
     * Used only as the log prefix and kept across release().
     */
    private var adUnitId: String = ""

    // AdMob ad reference
    private var interstitial: InterstitialAd? = null

    // AdManager ad reference
    private var adManagerInterstitial: AdManagerInterstitialAd? = null

    // Track when the ad was loaded for expiration purposes
    @Volatile
    private var loadedAtMillis: Long = 0L

    companion object

    override fun load(adUnit: EmpowerAdUnit, listener: InterstitialAdLoader.InterstitialLoadListener) {
        log("load() adUnit=${adUnit.id}, isAdManager=$useAdManager")

        // Clean first
        release()

        // Set after release(), which would otherwise null the new listener.
        this.listener = listener
        this.adUnitId = adUnit.id

        // The flag is fixed for the instance, so one loader only ever fills one of the two ad
        // fields.
        if (useAdManager) {
            loadAdManager(adUnit.id)
        } else {
            loadAdMob(adUnit.id)
        }
    }

    override fun show(activity: Activity) {
        log("show() called")
        // release() clears both fields on every load, so at most one branch can have an ad here.
        when {
            interstitial != null -> {
                log("showing AdMob interstitial")
                // show() does not check the ad's age; the one-hour limit is applied only in
                // isReady().
                interstitial?.show(activity)
            }
            adManagerInterstitial != null -> {
                log("showing AdManager interstitial")
                adManagerInterstitial?.show(activity)
            }
            else -> {
                log("show() failed: no ad loaded")
                // Also reached after a dismissal or a show failure, because both clear the stored
                // ad.
                listener?.onShowFailed("No ad loaded")
            }
        }
    }

    override fun destroy() {
        log("destroy() called")
        release()
    }

    /**
     * Google ads are not destroyed here; the callbacks are detached so a released ad can no longer
     * reach the listener, and the references are dropped.
     */
    private fun release() {
        listener = null
        interstitial?.fullScreenContentCallback = null
        adManagerInterstitial?.fullScreenContentCallback = null
        interstitial = null
        adManagerInterstitial = null
        loadedAtMillis = 0L
    }

    /**
     * Must run after adManagerInterstitial is assigned, as onAdLoaded does; otherwise the safe
     * call does nothing.
     */
    private fun attachAdManagerCallback() {
        adManagerInterstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                log("AdManager interstitial shown")
                listener?.onShown()
            }

            override fun onAdDismissedFullScreenContent() {
                log("AdManager interstitial dismissed")
                // The listener is captured before release() clears it, so a listener that reloads
                // inside onDismissed is not wiped by a later release().
                val l = listener
                release()
                l?.onDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                log("AdManager interstitial failed to show: ${error.message} (${error.code})")
                val l = listener
                release()
                l?.onShowFailed("${error.message} (${error.code})")
            }

            override fun onAdClicked() {
                log("AdManager interstitial clicked")
                listener?.onClicked()
            }

            // Impressions come from their own SDK callback, separate from onShown.
            override fun onAdImpression() {
                log("AdManager interstitial impression")
                listener?.onImpression()
            }
        }
    }

    /**
     * This mirrors the Ad Manager callback but is attached to the AdMob ad.
     */
    private fun attachAdMobCallback() {
        interstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                log("AdMob interstitial shown")
                listener?.onShown()
            }

            override fun onAdDismissedFullScreenContent() {
                log("AdMob interstitial dismissed")
                val l = listener
                release()
                l?.onDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                log("AdMob interstitial failed to show: ${error.message} (${error.code})")
                // The ad is released before the failure is reported, so a retry from the listener
                // starts with an empty loader.
                val l = listener
                release()
                l?.onShowFailed("${error.message} (${error.code})")
            }

            override fun onAdClicked() {
                log("AdMob interstitial clicked")
                listener?.onClicked()
            }

            override fun onAdImpression() {
                log("AdMob interstitial impression")
                listener?.onImpression()
            }
        }
    }

    override fun isReady(): Boolean {
        // A Google ad has no readiness flag here, so having either field set counts as having an
        // ad.
        val hasAd = interstitial != null || adManagerInterstitial != null
        val expired = isExpired()
        val result = hasAd && !expired
        log("isReady() hasAd=$hasAd, isExpired=$expired, result=$result")
        return result
    }

    private fun isExpired(): Boolean {
        // Zero means nothing is loaded, so age is not checked.
        if (loadedAtMillis == 0L) return false
        val elapsedMillis = System.currentTimeMillis() - loadedAtMillis
        // For example, 3,600,000 ms elapsed is still fresh, and 3,600,001 ms is expired.
        val expired = elapsedMillis > 3_600_000L // 1 hour
        if (expired) {
            log("ad expired (loaded ${elapsedMillis}ms ago)")
        }
        return expired
    }

    private fun log(message: String) {
        Logger.log("GoogleInterstitialLoader[$adUnitId]: $message")
    }

    private fun loadAdManager(adUnitId: String) {
        // This is a default request with no extra parameters.
        val adRequest = AdManagerAdRequest.Builder().build()
        AdManagerInterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    log("AdManager interstitial failed to load: ${error.message} (${error.code})")
                    // A failed load returns the loader to its empty state; the listener is
                    // captured first so the error is still delivered.
                    val l = listener
                    release()
                    l?.onLoadFailed("${error.message} (${error.code})")
                }

                override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                    log("AdManager interstitial loaded for adUnit=$adUnitId")
                    // The ad is stored and its callbacks attached before onLoaded, so a listener
                    // that calls show() inside onLoaded finds a playable ad.
                    adManagerInterstitial = ad
                    loadedAtMillis = System.currentTimeMillis()
                    attachAdManagerCallback()
                    listener?.onLoaded()
                }
            },
        )
    }

    private fun loadAdMob(adUnitId: String) {
        // Inside the callbacks, adUnitId is this function's parameter, while the log prefix uses
        // the field set in load().
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    log("AdMob interstitial failed to load: ${error.message} (${error.code})")
                    val l = listener
                    release()
                    l?.onLoadFailed("${error.message} (${error.code})")
                }

                // Same order as the Ad Manager path: store the ad, stamp the time, attach
                // callbacks, then notify.
                override fun onAdLoaded(ad: InterstitialAd) {
                    log("AdMob interstitial loaded for adUnit=$adUnitId")
                    interstitial = ad
                    loadedAtMillis = System.currentTimeMillis()
                    attachAdMobCallback()
                    listener?.onLoaded()
                }
            },
        )
    }
}
