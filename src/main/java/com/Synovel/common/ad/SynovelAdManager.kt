package com.Synovel.common.ad

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import com.Synovel.common.utils.FirebaseAnalyticsHelper
import com.Synovel.common.utils.User
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import net.lordevan.mobile.ads.api.EMAConfiguration
import net.lordevan.mobile.ads.api.EMAManager
import net.lordevan.mobile.ads.api.EMASettings
import net.lordevan.mobile.ads.api.listeners.AdStatusListener
import net.lordevan.mobile.ads.util.AdStatus

object SynovelAdManager {

    const val BANNER_ZONE_ID = "152580"
    private const val APP_IDENTIFIER = "synovel_android"

    /**
     * Guards SDK init, shutdown and settings so they never interleave.
     */
    private val sdkLock = Any()
    private var application: android.app.Application? = null

    @Volatile
    private var isInitialized = false

    fun initialize(application: android.app.Application) {
        synchronized(sdkLock) {
            // The application is stored before the premium check so a later session change can
            // initialize ads even when this first call returned early.
            this.application = application
            if (User.isPremium) return

            val variant = FirebaseRemoteConfig.getInstance()
                .getString("empower_ad_variant")

            val config = EMAConfiguration.Builder(application, APP_IDENTIFIER)
                .debugMode(false)
                .variant(variant)
                .build()

            EMAManager.init(config)
            // Set only after a successful init; onUserSessionChanged relies on it to decide
            // between shutdown and init.
            isInitialized = true
        }
    }

    fun onPremiumStatusChanged(isPremium: Boolean) {
        synchronized(sdkLock) {
            // Only toggles the ads-disabled setting; the SDK stays initialized.
            EMASettings.setAdsDisabled(isPremium)
        }
    }

    fun onUserSessionChanged() {
        synchronized(sdkLock) {
            if (User.isPremium) {
                if (isInitialized) {
                    EMAManager.shutdown()
                    isInitialized = false
                }
            } else if (!isInitialized) {
                // Re-enters initialize on the same thread; synchronized locks are reentrant, so
                // this does not deadlock. Does nothing if initialize was never called.
                application?.let(::initialize)
            }
        }
    }

    fun loadBannerAd(
        activity: Activity,
        container: ViewGroup,
        listener: AdStatusListener? = null
    ) {
        // A caller-supplied listener replaces the analytics logging entirely.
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
}
