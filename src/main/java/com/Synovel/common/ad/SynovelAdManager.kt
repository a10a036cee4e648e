/*
 * Connects the app to the EMA ads SDK and keeps it in step with the user's premium state. The
 * Activity initialize stores a ready listener and asks for consent, and the consent callback runs
 * the Application initialize, which builds the SDK config under sdkLock. The stored application
 * lets onUserSessionChanged start the SDK again or shut it down when premium status flips. Screen
 * banners go through EMAManager's zone, while inline list banners run an Amazon bid before loading
 * a MAX banner.
 */
package com.Synovel.common.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import com.Synovel.common.utils.FirebaseAnalyticsHelper
import com.Synovel.common.utils.User
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import net.lordevan.mobile.ads.api.EMAConfiguration
import net.lordevan.mobile.ads.api.EMAManager
import net.lordevan.mobile.ads.api.EMASettings
import net.lordevan.mobile.ads.api.listeners.AdStatusListener
import net.lordevan.mobile.ads.api.listeners.EMASdkReadyListener
import net.lordevan.mobile.ads.data.models.EmpowerBannerAdModel
import net.lordevan.mobile.ads.util.AdStatus

object SynovelAdManager {

    const val BANNER_ZONE_ID = "152580"
    private const val APP_IDENTIFIER = "synovel_android"

    /**
     * Serializes initialization, shutdown and the ads-disabled flag, so a session change cannot
     * interleave with a running initialize.
     */
    private val sdkLock = Any()
    /**
     * Set before the premium check in initialize, so a user who starts premium can still get the
     * SDK started later.
     */
    private var application: android.app.Application? = null

    @Volatile
    private var isInitialized = false

    /**
     * EMAManager holds its ready listener weakly, so the one handed over is kept here.
     */
    private var readyListener: EMASdkReadyListener? = null

    /**
     * Asks for consent first, then starts the ads SDK; onReady runs on the main thread once the
     * ad config is loaded (at once when it already is). Premium users get neither.
     */
    fun initialize(activity: Activity, onReady: () -> Unit) {
        if (User.isPremium) return
        // When the SDK is already fully ready, onReady runs at once and no listener is stored and
        // no consent is requested.
        if (EMAManager.isFullyReady()) {
            onReady()
            return
        }
        // Each call replaces the stored listener, so only the latest onReady is still held;
        // failures are ignored, so onReady does not run after a failed load.
        readyListener = object : EMASdkReadyListener {
            override fun onReady() = onReady()
            override fun onFailed(error: Throwable?) = Unit
        }
        EMAManager.setSdkReadyListener(readyListener)
        // The SDK is configured only after consent is handled, from inside the consent callback.
        EMAManager.requestConsent(activity) { initialize(activity.application) }
    }

    fun initializeApplovin(context: Context) {
        initialize(context.applicationContext as Application)
    }

    fun initialize(application: android.app.Application) {
        synchronized(sdkLock) {
            this.application = application
            if (User.isPremium) return

            val variant = FirebaseRemoteConfig.getInstance()
                .getString("empower_ad_variant")

            val config = EMAConfiguration.Builder(application, APP_IDENTIFIER)
                .debugMode(false)
                .variant(variant)
                .build()

            EMAManager.init(config)
            // Set only after init returns, so if init throws the flag stays false and
            // onUserSessionChanged can try again.
            isInitialized = true
        }
    }

    /**
     * Only flips the disabled flag; starting or shutting down the SDK is left to
     * onUserSessionChanged.
     */
    fun onPremiumStatusChanged(isPremium: Boolean) {
        synchronized(sdkLock) {
            EMASettings.isAdsDisabled = isPremium
        }
    }

    fun onUserSessionChanged() {
        synchronized(sdkLock) {
            // Premium and running means shutdown; not premium and stopped means a fresh
            // initialize, which does nothing until some application has been stored.
            if (User.isPremium) {
                if (isInitialized) {
                    EMAManager.shutdown()
                    isInitialized = false
                }
            } else if (!isInitialized) {
                // Calling initialize here re-enters sdkLock on the same thread, which JVM monitors
                // allow.
                application?.let(::initialize)
            }
        }
    }

    fun loadBannerAd(
        activity: Activity,
        container: ViewGroup,
        listener: AdStatusListener? = null
    ) {
        // A caller's listener replaces this analytics logging entirely.
        val adStatusListener = listener ?: object : AdStatusListener {
            override fun bannerStatusChanged(status: AdStatus, zoneId: String, adUnitId: String) {
                when (status) {
                    AdStatus.READY -> FirebaseAnalyticsHelper.logEvent("empower_ad_banner_loaded")
                    AdStatus.FAILED -> FirebaseAnalyticsHelper.logEvent("empower_ad_banner_failed")
                    AdStatus.WILL_LEAVE -> FirebaseAnalyticsHelper.logEvent("empower_ad_banner_clicked")
                    else -> Unit
                }
            }
        }

        EMAManager.loadBannerAd(
            activity,
            BANNER_ZONE_ID,
            container,
            adStatusListener
        )
    }

    fun attachBannerAd(activity: Activity, container: ViewGroup) {
        loadBannerAd(activity, container)
    }

    /**
     * The sticky banner of a screen: the banner zone in the given container. The zone follows the
     * screen's lifecycle itself, so there is no handle to return.
     */
    fun loadAdaptiveBannerAd(activity: Activity, container: ViewGroup): AmazonAd? {
        loadBannerAd(activity, container)
        return null
    }

    /**
     * A banner for a list row: a MAX banner of the banner zone's AppLovin unit, bid on through
     * Amazon with the unit's slot. Null for premium users and while no AppLovin unit is known.
     */
    fun loadInlineBannerAd(context: Context, format: MaxAdFormat): AmazonAd? {
        // The AppLovin usage flag must be exactly true; a null usage counts as off.
        if (User.isPremium || EMASettings.isAdsDisabled || EMAManager.usage?.applovin != true) return null
        // Takes the first banner model of the zone, then its first unit with an Amazon slot; a
        // miss at either step returns null.
        val unit = EMAManager.parsedAds.filterIsInstance<EmpowerBannerAdModel>()
            .firstOrNull { it.zoneId == BANNER_ZONE_ID }?.bannerAdUnits
            ?.firstOrNull { it.amazonAdSlot != null } ?: return null
        val adView = MaxAdView(unit.id, format)
        val bidRequest = DTBAdRequest(context, DTBAdNetworkInfo(DTBAdNetwork.MAX))
        // The bid size copies the MAX format, so a 320 by 50 format asks Amazon for a 320 by 50
        // slot.
        bidRequest.setSizes(DTBAdSize(format.size.width, format.size.height, unit.amazonAdSlot))
        // Both outcomes load the MAX banner, with either the bid response or the error attached,
        // so an ad still loads without a bid.
        bidRequest.loadAd(object : DTBAdCallback {
            override fun onSuccess(adResponse: DTBAdResponse) {
                adView.setLocalExtraParameter("amazon_ad_response", adResponse)
                adView.loadAd()
            }

            override fun onFailure(adError: AdError) {
                adView.setLocalExtraParameter("amazon_ad_error", adError)
                adView.loadAd()
            }
        })
        // Returned before the bid completes; the banner starts loading later, from the callback.
        return AmazonAd(adView, bidRequest)
    }
}
