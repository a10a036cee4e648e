package net.lordevan.mobile.ads.ads.interstitial

import android.content.Context

import net.lordevan.mobile.ads.ads.interstitial.loaders.ApplovinInterstitialLoader
import net.lordevan.mobile.ads.ads.interstitial.loaders.GoogleInterstitialLoader
import net.lordevan.mobile.ads.core.DebugManager
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit

/**
 * Factory for creating the appropriate interstitial loader based on ad unit ID format
 *
 * Ad unit ID detection:
 * - Starts with "ca-" → Google AdMob
 * - Starts with "/" → Google AdManager
 * - Otherwise → Applovin
 */
internal object InterstitialLoaderFactory {

    /**
     * Create the appropriate interstitial loader for the given ad unit
     *
     * @param context Application context
     * @param adUnit The ad unit containing the ad unit ID
     * @return InterstitialLoader implementation for the ad provider
     */
    fun create(context: Context, adUnit: EmpowerAdUnit): InterstitialLoader {
        // Prefix order matters: "ca-" is tested before "/", and any other id, including an empty
        // one, goes to Applovin.
        log("create() adUnitId=${adUnit.id}")

        return when {
            // AdMob ad unit IDs start with "ca-"
            adUnit.id.startsWith("ca-") -> {
                log("creating GoogleInterstitialLoader (AdMob)")
                // Each call returns a new loader, so callers own it and must call destroy() when
                // done.
                GoogleInterstitialLoader(context, isAdManager = false)
            }
            // AdManager ad unit IDs typically start with "/"
            adUnit.id.startsWith("/") -> {
                log("creating GoogleInterstitialLoader (AdManager)")
                GoogleInterstitialLoader(context, isAdManager = true)
            }
            // Default to Applovin for other ad unit IDs
            else -> {
                log("creating ApplovinInterstitialLoader")
                ApplovinInterstitialLoader(context)
            }
        }.also { loader ->
            log("created ${loader.providerName} interstitial loader")
        }
    }

    private fun log(message: String) {
        DebugManager.printLog("InterstitialLoaderFactory: $message")
    }
}
