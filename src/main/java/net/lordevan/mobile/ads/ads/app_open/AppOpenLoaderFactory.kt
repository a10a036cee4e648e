package net.lordevan.mobile.ads.ads.app_open

import android.content.Context

import net.lordevan.mobile.ads.ads.app_open.loaders.ApplovinAppOpenLoader
import net.lordevan.mobile.ads.ads.app_open.loaders.GoogleAppOpenLoader
import net.lordevan.mobile.ads.core.DebugManager
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit

/**
 * Factory for creating provider-specific app open ad loaders.
 * Determines the appropriate loader based on the ad unit ID format.
 */
internal object AppOpenLoaderFactory {

    /**
     * Creates an AppOpenLoader for the given ad unit.
     * Uses ad unit ID format to determine the provider:
     * - Google Ad Manager app open: IDs starting with "/"
     * - AdMob app open: IDs starting with "ca-"
     * - AppLovin: all other IDs
     */
    fun create(context: Context, adUnit: EmpowerAdUnit): AppOpenLoader {
        log("create() adUnitId=${adUnit.id}")

        // "ca-" is checked first; the order only matters if an ID matched both prefixes, which
        // cannot happen here.
        return when {
            adUnit.id.startsWith("ca-") -> {
                log("creating GoogleAppOpenLoader (AdMob)")
                GoogleAppOpenLoader(context, isAdManager = false)
            }
            adUnit.id.startsWith("/") -> {
                log("creating GoogleAppOpenLoader (AdManager)")
                GoogleAppOpenLoader(context, isAdManager = true)
            }
            else -> {
                log("creating ApplovinAppOpenLoader")
                // Any ID that is neither "ca-" nor "/" prefixed, including an empty one, goes to
                // AppLovin.
                ApplovinAppOpenLoader(context)
            }
        }.also {
            // The provider name is logged from the created instance, confirming which branch was
            // taken.
            log("created ${it.providerName} app open loader")
        }
    }

    private fun log(message: String) {
        DebugManager.printLog("AppOpenLoaderFactory: $message")
    }
}
