/*
 * Loads and shows a Google app-open ad through either Ad Manager or AdMob, chosen once by the
 * constructor flag, behind the AppOpenLoader interface. load() clears earlier state and starts
 * AppOpenAd.load with the matching request type. The success callback stores the ad, stamps the
 * load time and attaches a FullScreenContentCallback that forwards show, dismiss, click and
 * impression events to the current listener. isReady() requires a stored ad younger than the
 * expiry limit. Dismissal, show failure, load failure and destroy() all run clearState(), so each
 * ad can be shown once before another load().
 */
package ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import net.lordevan.mobile.ads.ads.app_open.AppOpenLoader
import net.lordevan.mobile.ads.ads.app_open.AppOpenLoader.AppOpenListener
import net.lordevan.mobile.ads.core.Logger
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit

class GoogleAppOpenLoader(
    context: Context,
    private val isAdManager: Boolean
) : AppOpenLoader {

    companion object {
        // A loaded ad is treated as expired after 4 hours.
        private const val AD_EXPIRY_MILLIS = 14_400_000L
    }

    /**
     * The label depends only on the flag passed at construction.
     */
    override val name: String =
        if (isAdManager) "Google AdManager" else "Google AdMob"

    private val appContext: Context = context.applicationContext
    private var adUnitId: String = ""

    /**
     * Set only in a successful load callback, so isReady() and show() treat non-null as a loaded
     * ad.
     */
    private var appOpenAd: AppOpenAd? = null

    /**
     * Zero means nothing has loaded; volatile because load callbacks write it and callers read it.
     */
    @Volatile
    private var loadedTimeMillis: Long = 0

    @Volatile
    private var listener: AppOpenListener? = null

    override fun load(adUnit: EmpowerAdUnit, listener: AppOpenListener) {
        log("load() adUnit=${adUnit.id}, isAdManager=$isAdManager")

        // Detaches the old ad's callback and drops the old listener before the new request starts.
        clearState()

        this.listener = listener
        this.adUnitId = adUnit.id

        // Both branches call AppOpenAd.load; only the request class differs.
        if (isAdManager) {
            loadAdManagerAd(adUnit.id)
        } else {
            loadAdMobAd(adUnit.id)
        }
    }

    override fun isReady(): Boolean {
        val hasAd = appOpenAd != null
        val expired = isExpired()
        val result = hasAd && !expired
        log("isReady() hasAd=$hasAd, isExpired=$expired, result=$result")
        return result
    }

    override fun show(activity: Activity) {
        log("show() called")
        // Only presence is checked here; with no ad, the listener gets the fixed message "No ad
        // loaded".
        if (appOpenAd != null) {
            log("showing app open ad")
            appOpenAd?.show(activity)
        } else {
            log("show() failed: no ad loaded")
            listener?.onAdShowFailed("No ad loaded")
        }
    }

    override fun destroy() {
        log("destroy() called")
        clearState()
    }

    /**
     * Removing the content callback stops a dropped ad's show and dismiss events from reaching
     * this loader; the ad itself is only dereferenced.
     */
    private fun clearState() {
        listener = null
        appOpenAd?.fullScreenContentCallback = null
        appOpenAd = null
        loadedTimeMillis = 0
    }

    private fun isExpired(): Boolean {
        // With no load time, the ad is not treated as expired; isReady() is still false through
        // hasAd.
        if (loadedTimeMillis == 0L) return false
        val elapsed = System.currentTimeMillis() - loadedTimeMillis
        val expired = elapsed > AD_EXPIRY_MILLIS
        if (expired) {
            log("ad expired (loaded ${elapsed}ms ago)")
        }
        return expired
    }

    private fun log(msg: String) {
        Logger.log("GoogleAppOpenLoader[$adUnitId]: $msg")
    }

    /**
     * The result arrives asynchronously in the callback, which is the only place that sets
     * appOpenAd and the load time on this path.
     */
    private fun loadAdManagerAd(adUnitId: String) {
        val request = AdManagerAdRequest.Builder().build()

        AppOpenAd.load(
            appContext,
            adUnitId,
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    log("AdManager app open loaded for adUnit=$adUnitId")
                    // The field must be set before attachFullScreenCallback(), which attaches the
                    // callback to appOpenAd.
                    appOpenAd = ad

                    loadedTimeMillis = System.currentTimeMillis()

                    attachFullScreenCallback()
                    listener?.onAdLoaded()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    log("AdManager app open failed to load: ${error.message} (${error.code})")

                    // The listener is captured first because clearState() nulls it, so the failure
                    // still reaches the caller who requested the load.
                    val l = listener
                    clearState()
                    l?.onAdLoadFailed("${error.message} (${error.code})")
                }
            }
        )
    }

    /**
     * Same flow as loadAdManagerAd but with a plain AdRequest.
     */
    private fun loadAdMobAd(adUnitId: String) {
        val request = AdRequest.Builder().build()

        AppOpenAd.load(
            appContext,
            adUnitId,
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    log("AdMob app open loaded for adUnit=$adUnitId")
                    appOpenAd = ad

                    loadedTimeMillis = System.currentTimeMillis()

                    attachFullScreenCallback()
                    listener?.onAdLoaded()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    log("AdMob app open failed to load: ${error.message} (${error.code})")

                    val l = listener
                    clearState()
                    l?.onAdLoadFailed("${error.message} (${error.code})")
                }
            }
        )
    }

    /**
     * Each event reads the listener field when it fires, so events reach whichever listener is
     * current until clearState() detaches the callback.
     */
    private fun attachFullScreenCallback() {
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                log("app open shown")
                listener?.onAdShown()
            }

            override fun onAdDismissedFullScreenContent() {
                log("app open dismissed")
                // Clearing before notifying lets the listener call load() again from onAdDismissed
                // without the new state being wiped.
                val l = listener
                clearState()
                l?.onAdDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                log("app open failed to show: ${error.message} (${error.code})")
                val l = listener
                clearState()
                l?.onAdShowFailed("${error.message} (${error.code})")
            }

            override fun onAdClicked() {
                log("app open clicked")
                listener?.onAdClicked()
            }

            // The SDK reports the impression separately from the shown event, so the two may
            // arrive at different times.
            override fun onAdImpression() {
                log("app open impression")
                listener?.onAdImpression()
            }
        }
    }
}
