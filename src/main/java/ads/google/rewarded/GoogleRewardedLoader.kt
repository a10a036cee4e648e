/*
 * Loads and shows one rewarded ad at a time through the Google Mobile Ads SDK, and builds an Ad
 * Manager or AdMob request depending on isAdManager. load() clears any previous ad, stores the
 * listener and starts the SDK load. On success it stores the ad, its load time and a full-screen
 * callback, which isReady and show() then rely on. Load failure, dismissal, show failure and
 * destroy() all go through clearAd, which drops the ad, the listener and the timestamp together.
 * Each of these paths reads the listener before clearAd nulls it, so the final event still reaches
 * the caller.
 */
package ads.google.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import net.lordevan.mobile.ads.ads.rewarded.RewardedLoader
import net.lordevan.mobile.ads.core.Logger
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit

class GoogleRewardedLoader(context: Context, private val isAdManager: Boolean) : RewardedLoader {

    /**
     * The application context is kept rather than the passed one, so the loader holds no activity
     * between loads.
     */
    private val appContext = context.applicationContext
    /**
     * Used only as the log prefix; load() assigns it after its first log call, so that line still
     * shows the previous unit's id.
     */
    private var adUnitId: String = ""
    private val networkName = if (isAdManager) "Google AdManager" else "Google AdMob"
    override val name: String get() = networkName

    @Volatile
    private var listener: RewardedLoader.RewardedListener? = null

    private var rewardedAd: RewardedAd? = null

    override fun show(activity: Activity) {
        log("show() called")

        // Read once into a local so the null check and the show call see the same ad.
        val adToShow = rewardedAd

        if (adToShow != null) {
            log("showing rewarded ad")
            // The listener is captured here, so a reward that arrives after the dismissal has
            // cleared it is still granted.
            val rewardListener = listener
            adToShow.show(activity) { reward ->
                onUserEarnedReward(reward, rewardListener)
            }
        } else {
            log("show() failed: no ad loaded")
            // The current listener may itself be null here, for example after a dismissal has
            // cleared it.
            listener?.onAdFailedToShow("No ad loaded")
        }
    }

    override fun load(adUnit: EmpowerAdUnit, listener: RewardedLoader.RewardedListener) {
        log("load() adUnit=${adUnit.id}, isAdManager=$isAdManager")
        // clearAd must run before the new listener is stored, because it nulls the listener; in
        // the reverse order the new listener would be lost.
        clearAd()
        this.listener = listener
        adUnitId = adUnit.id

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
                override fun onAdFailedToLoad(error: LoadAdError) {
                    log("rewarded ad failed to load: ${error.message} (${error.code})")
                    // Captured before clearAd, which sets the listener field to null.
                    val storedListener = this@GoogleRewardedLoader.listener
                    clearAd()
                    storedListener?.onAdFailedToLoad(
                        "${error.message} (${error.code})"
                    )
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    log("rewarded ad loaded for adUnit=${adUnit.id}")
                    rewardedAd = ad
                    loadedAtMillis = System.currentTimeMillis()
                    // Must follow the rewardedAd assignment, since setFullScreenCallback returns
                    // early when no ad is stored.
                    setFullScreenCallback()
                    this@GoogleRewardedLoader.listener?.onAdLoaded()
                }
            }
        )
    }

    override fun destroy() {
        log("destroy() called")
        clearAd()
    }

    @Volatile
    private var loadedAtMillis: Long = 0L

    override val isReady: Boolean
        get() {
            val hasAd = rewardedAd != null
            val expired = isAdExpired()
            // An expired ad is only reported as not ready; it stays stored until clearAd runs.
            val ready = hasAd && !expired
            log("isReady() hasAd=$hasAd, isExpired=$expired, result=$ready")
            return ready
        }

    private fun isAdExpired(): Boolean {
        // Zero means no ad is loaded, so that case counts as not expired. For example, an ad
        // loaded 3,600,001 ms ago exceeds AD_EXPIRY_MS and is expired, while one loaded exactly
        // 3,600,000 ms ago is not.
        if (loadedAtMillis == 0L) return false
        val ageMs = System.currentTimeMillis() - loadedAtMillis
        val expired = ageMs > AD_EXPIRY_MS
        if (expired) log("ad expired (loaded ${ageMs}ms ago)")
        return expired
    }

    private fun onUserEarnedReward(item: RewardItem, rewardListener: RewardedLoader.RewardedListener?) {
        log("user earned reward: type=${item.type}, amount=${item.amount}")
        // Uses the listener captured when show() was called, not the current field.
        rewardListener?.onReward(item.type, item.amount)
    }

    private fun setFullScreenCallback() {
        val ad = rewardedAd ?: return
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                log("rewarded ad clicked")
                listener?.onAdClicked()
            }

            override fun onAdDismissedFullScreenContent() {
                log("rewarded ad dismissed")
                // Captured before clearAd nulls the field, so onAdClosed still reaches the caller
                // after the ad is released.
                val storedListener = listener
                clearAd()
                storedListener?.onAdClosed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                log("rewarded ad failed to show: ${error.message} (${error.code})")
                val storedListener = listener
                clearAd()
                storedListener?.onAdFailedToShow("${error.message} (${error.code})")
            }

            override fun onAdImpression() {
                log("rewarded ad impression")
                listener?.onAdImpression()
            }

            override fun onAdShowedFullScreenContent() {
                log("rewarded ad shown")
                listener?.onAdShown()
            }
        }
    }

    /**
     * Resets every piece of per-ad state together; after this isReady is false and no later
     * full-screen callback reaches a listener.
     */
    private fun clearAd() {
        listener = null
        rewardedAd?.fullScreenContentCallback = null
        rewardedAd = null
        loadedAtMillis = 0L
    }

    private fun log(message: String) {
        Logger.log("GoogleRewardedLoader[$adUnitId]: $message")
    }

    companion object {
        // A loaded ad is treated as expired after one hour.
        private const val AD_EXPIRY_MS = 3_600_000L
    }
}
