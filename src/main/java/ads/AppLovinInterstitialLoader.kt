/*
 * Wraps one AppLovin MAX interstitial behind the InterstitialAdLoader interface. load() tears down
 * any previous ad, stores the caller's listener and starts a fresh MAX load, and the MAX callbacks
 * pass each event on to that listener. release() clears the listener, detaches and destroys the
 * MAX ad and resets the load time. It runs on load, destroy, dismissal and display failure, so at
 * most one ad is held. isReady() combines MAX readiness with a one-hour age limit counted from the
 * load callback.
 */
package ads

import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import net.lordevan.mobile.ads.ads.interstitial.InterstitialAdLoader
import net.lordevan.mobile.ads.core.Logger
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit

class AppLovinInterstitialLoader(
    context: Context,
) : InterstitialAdLoader {

    /**
     * The application context is kept so neither the loader nor the MAX ad holds an Activity; an
     * Activity is only passed into show().
     */
    private val context: Context = context.applicationContext

    override val networkName = "AppLovin"

    /**
     * Volatile, so a value written by load() or release() is seen by whichever thread later reads
     * it in a callback.
     */
    @Volatile
    private var listener: InterstitialAdLoader.InterstitialLoadListener? = null

    private var maxInterstitial: MaxInterstitialAd? = null
    /**
     * Used only as the log prefix; release() leaves it set, so logs after destroy() still carry
     * the last unit id.
     */
    private var adUnitId: String = ""

    // Track when the ad was loaded for expiration purposes
    @Volatile
    private var loadedAtMillis: Long = 0L

    companion object

    override fun load(adUnit: EmpowerAdUnit, listener: InterstitialAdLoader.InterstitialLoadListener) {
        log("load() adUnit=${adUnit.id}")

        // Clean first
        release()

        // Assigned after release(), because release() nulls the listener and would otherwise wipe
        // the new one.
        this.listener = listener
        this.adUnitId = adUnit.id

        val sdk = AppLovinSdk.getInstance(context)
        maxInterstitial = MaxInterstitialAd(adUnit.id, sdk, context).apply {
            setListener(createListener())
        }
        log("calling loadAd()")
        maxInterstitial?.loadAd()
    }

    override fun show(activity: Activity) {
        log("show() called")
        // Uses only MAX's own readiness; the one-hour age limit is applied in isReady(), not here.
        if (maxInterstitial?.isReady == true) {
            log("showing interstitial")
            maxInterstitial?.showAd(activity)
        } else {
            log("show() failed: ad not ready")
            listener?.onShowFailed("Ad not ready")
        }
    }

    override fun destroy() {
        log("destroy() called")
        release()
    }

    /**
     * Detaching the MAX listener before destroy() stops later MAX events from reaching this
     * loader.
     */
    private fun release() {
        listener = null
        maxInterstitial?.setListener(null)
        maxInterstitial?.destroy()
        maxInterstitial = null
        loadedAtMillis = 0L
    }

    private fun createListener(): MaxAdListener = object : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            log("onAdLoaded() adUnitId=${ad.adUnitId}")
            // The time is stamped on fill rather than in load(), so the ad's age counts from when
            // it became available.
            loadedAtMillis = System.currentTimeMillis()
            listener?.onLoaded()
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            log("onAdLoadFailed() adUnitId=$adUnitId, error=${error.message} (${error.code})")
            listener?.onLoadFailed("${error.message} (${error.code})")
        }

        override fun onAdDisplayed(ad: MaxAd) {
            log("onAdDisplayed() adUnitId=${ad.adUnitId}")
            // The single MAX display event produces both the shown and impression notifications.
            listener?.apply {
                onShown()
                onImpression()
            }
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            log("onAdDisplayFailed() adUnitId=${ad.adUnitId}, error=${error.message} (${error.code})")
            // The listener is captured before release() nulls it, so the failure is still
            // delivered, and a listener that calls load() inside the callback is not undone by a
            // later release().
            val l = listener
            release()
            l?.onShowFailed("${error.message} (${error.code})")
        }

        override fun onAdHidden(ad: MaxAd) {
            log("onAdHidden() adUnitId=${ad.adUnitId}")
            val l = listener
            release()
            l?.onDismissed()
        }

        override fun onAdClicked(ad: MaxAd) {
            log("onAdClicked() adUnitId=${ad.adUnitId}")
            listener?.onClicked()
        }
    }

    /**
     * Checks if an ad is available and has not expired (1 hour expiration).
     */
    override fun isReady(): Boolean {
        val hasReady = maxInterstitial?.isReady == true
        val expired = isExpired()
        // For example, an ad loaded at time T and checked at T + 3,600,001 ms is expired, so this
        // returns false even though MAX still reports it ready.
        val result = hasReady && !expired
        log("isReady() hasAd=$hasReady, isExpired=$expired, result=$result")
        return result
    }

    /**
     * Checks if the loaded ad has expired based on the expiration duration.
     * Ads are considered expired after 1 hour (3600000 milliseconds).
     */
    private fun isExpired(): Boolean {
        // Zero means nothing is loaded or the loader was just released; that case counts as fresh
        // and hasReady decides the result.
        if (loadedAtMillis == 0L) return false
        val elapsedMillis = System.currentTimeMillis() - loadedAtMillis
        // The test is strictly greater, so an ad exactly 3,600,000 ms old still counts as fresh.
        val expired = elapsedMillis > 3_600_000L
        if (expired) {
            log("ad expired (loaded ${elapsedMillis}ms ago)")
        }
        return expired
    }

    /**
     * Logs a message with the ad unit ID for debugging purposes.
     */
    private fun log(message: String) {
        Logger.log("ApplovinInterstitialLoader[$adUnitId]: $message")
    }
}
