/*
 * Wraps an AppLovin MAX app-open ad behind the AppOpenLoader interface. load() discards any
 * earlier ad, builds a MaxAppOpenAd for the unit and starts loading. The SDK then reports through
 * the MaxAdListener from createAdListener(), which records the load time and forwards each event
 * to the stored AppOpenListener. isReady() combines the SDK's own readiness with a local age
 * check. Dismissal, display failure and destroy() all run clearState(), so a new load() is needed
 * before the next show().
 */
package ads.appopen

import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk
import net.lordevan.mobile.ads.ads.app_open.AppOpenLoader
import net.lordevan.mobile.ads.ads.app_open.AppOpenLoader.AppOpenListener
import net.lordevan.mobile.ads.core.Logger
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit

class AppLovinAppOpenLoader(context: Context) : AppOpenLoader {

    companion object {
        // A loaded ad is treated as expired after 4 hours.
        private const val AD_EXPIRY_MILLIS = 14_400_000L
    }

    override val name = "AppLovin"

    /**
     * The application context is kept rather than the given one, so an Activity passed in is not
     * held by this loader.
     */
    private val appContext: Context = context.applicationContext
    private var appOpenAd: MaxAppOpenAd? = null
    /**
     * Used only to tag log lines; it stays empty until the first load().
     */
    private var adUnitId: String = ""

    /**
     * Written by load() and clearState() and read from SDK callbacks; volatile makes the latest
     * write visible to whichever thread reads it.
     */
    @Volatile
    private var listener: AppOpenListener? = null

    /**
     * Zero means no ad has finished loading, and isExpired() then reports false.
     */
    @Volatile
    private var loadedTimeMillis: Long = 0

    override fun load(adUnit: EmpowerAdUnit, listener: AppOpenListener) {
        log("load() adUnit=${adUnit.id}")

        // Detaching and destroying the previous ad first keeps its late events from reaching the
        // new listener.
        clearState()

        this.listener = listener
        this.adUnitId = adUnit.id

        val sdk = AppLovinSdk.getInstance(appContext)
        val ad = MaxAppOpenAd(adUnit.id, sdk)
        ad.setListener(createAdListener())
        appOpenAd = ad

        log("calling loadAd()")
        appOpenAd?.loadAd()
    }

    override fun isReady(): Boolean {
        // A null ad gives false here.
        val hasAd = appOpenAd?.isReady == true
        val expired = isExpired()
        val result = hasAd && !expired
        log("isReady() hasAd=$hasAd, isExpired=$expired, result=$result")
        return result
    }

    override fun show(activity: Activity) {
        log("show() called")
        if (appOpenAd?.isReady == true) {
            log("showing app open ad")
            appOpenAd?.showAd()
        } else {
            log("show() failed: ad not ready")
            listener?.onAdShowFailed("Ad not ready")
        }
    }

    override fun destroy() {
        log("destroy() called")
        clearState()
    }

    private fun clearState() {
        listener = null
        appOpenAd?.setListener(null)
        appOpenAd?.destroy()
        appOpenAd = null
        loadedTimeMillis = 0
    }

    private fun isExpired(): Boolean {
        // Example: an ad loaded at 1,000 ms and checked at 14,401,000 ms has elapsed 14,400,000,
        // which is not greater than the limit, so it is still valid; one millisecond later it is
        // expired.
        if (loadedTimeMillis == 0L) return false
        val elapsed = System.currentTimeMillis() - loadedTimeMillis
        val expired = elapsed > AD_EXPIRY_MILLIS
        if (expired) {
            log("ad expired (loaded ${elapsed}ms ago)")
        }
        return expired
    }

    private fun log(msg: String) {
        Logger.log("ApplovinAppOpenLoader[$adUnitId]: $msg")
    }

    private fun createAdListener() = object : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            log("onAdLoaded() adUnitId=${ad.adUnitId}")
            loadedTimeMillis = System.currentTimeMillis()
            listener?.onAdLoaded()
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            log("onAdLoadFailed() adUnitId=$adUnitId, error=${error.message} (${error.code})")
            listener?.onAdLoadFailed("${error.message} (${error.code})")
        }

        override fun onAdDisplayed(ad: MaxAd) {
            log("onAdDisplayed() adUnitId=${ad.adUnitId}")
            // With no listener, neither shown nor impression is reported; MAX's display event
            // drives both calls.
            val l = listener ?: return
            l.onAdShown()
            l.onAdImpression()
        }

        override fun onAdHidden(ad: MaxAd) {
            log("onAdHidden() adUnitId=${ad.adUnitId}")
            // The listener is captured because clearState() nulls it. Clearing before notifying
            // lets the caller start a new load() inside onAdDismissed without that load being
            // wiped.
            val l = listener
            clearState()
            l?.onAdDismissed()
        }

        override fun onAdClicked(ad: MaxAd) {
            log("onAdClicked() adUnitId=${ad.adUnitId}")
            listener?.onAdClicked()
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            log("onAdDisplayFailed() adUnitId=${ad.adUnitId}, error=${error.message} (${error.code})")
            // Same capture-then-clear order as onAdHidden, so a failed display also requires a
            // fresh load().
            val l = listener
            clearState()
            l?.onAdShowFailed("${error.message} (${error.code})")
        }
    }
}
