/*
 * Chooses a rewarded ad provider from the ad unit ID's prefix. IDs starting with "ca-" get a
 * Google loader in AdMob mode, IDs starting with "/" get a Google loader in Ad Manager mode, and
 * every other ID goes to AppLovin. The chosen loader is logged by provider name and handed to the
 * caller.
 */
package net.lordevan.mobile.ads.ads.rewarded

import android.content.Context

import net.lordevan.mobile.ads.ads.rewarded.loaders.ApplovinRewardedLoader
import net.lordevan.mobile.ads.ads.rewarded.loaders.GoogleRewardedLoader
import net.lordevan.mobile.ads.core.DebugManager
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit

/**
 * Factory that creates the appropriate [RewardedLoader] based on ad unit ID format.
 */
internal object RewardedLoaderFactory {

    fun create(context: Context, adUnit: EmpowerAdUnit): RewardedLoader {
        log("create() adUnitId=${adUnit.id}")
        // Branches are checked in order and the first match wins. For example "/123/rewarded"
        // selects Ad Manager, while an empty ID matches neither prefix and falls through to
        // AppLovin.
        val loader = when {
            adUnit.id.startsWith("ca-") -> {
                log("creating GoogleRewardedLoader (AdMob)")
                GoogleRewardedLoader(context, isAdManager = false)
            }
            adUnit.id.startsWith("/") -> {
                log("creating GoogleRewardedLoader (AdManager)")
                GoogleRewardedLoader(context, isAdManager = true)
            }
            else -> {
                log("creating ApplovinRewardedLoader")
                ApplovinRewardedLoader(context)
            }
        }
        log("created ${loader.getProviderName()} rewarded loader")
        return loader
    }

    private fun log(message: String) = DebugManager.printLog("RewardedLoaderFactory: $message")
}
