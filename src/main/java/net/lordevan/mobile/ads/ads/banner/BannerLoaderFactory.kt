/*
 * Picks the BannerLoader implementation for a banner ad unit from the model's provider string and
 * the shape of the ad unit id, and logs both the inputs and the chosen loader through Logger with
 * a fixed prefix. The when branches are tested top to bottom, so the first match decides.
 */
package net.lordevan.mobile.ads.ads.banner

import android.content.Context

import net.lordevan.mobile.ads.ads.banner.loaders.ApplovinBannerLoader
import net.lordevan.mobile.ads.ads.banner.loaders.GoogleBannerLoader
import net.lordevan.mobile.ads.ads.banner.loaders.VideoBannerLoader
import net.lordevan.mobile.ads.ads.banner.loaders.VirgulBannerLoader
import net.lordevan.mobile.ads.core.Logger
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit
import net.lordevan.mobile.ads.data.models.EmpowerBannerAdModel

object BannerLoaderFactory {
    fun create(
        context: Context,
        model: EmpowerBannerAdModel,
        adUnit: EmpowerAdUnit,
        zoneId: String
    ): BannerLoader {
        log("create() adUnitId=${adUnit.id}, provider=${model.provider}, zoneId=$zoneId")
        // Order matters: provider "virgul" wins even for an id like "ca-x", an id like "/123/x"
        // goes to GoogleBannerLoader before the https check, and anything unmatched becomes
        // ApplovinBannerLoader.
        val loader = when {
            model.provider == "virgul" -> {
                log("creating VirgulBannerLoader")
                VirgulBannerLoader(context, model)
            }
            adUnit.id.startsWith("ca-") || adUnit.id.startsWith("/") -> {
                log("creating GoogleBannerLoader")
                GoogleBannerLoader(context, model)
            }
            adUnit.id.startsWith("https://")-> {
                log("creating VideoBannerLoader")
                VideoBannerLoader(context, model)
            }
            else -> {
                log("creating ApplovinBannerLoader")
                // Only this branch uses zoneId, and it takes no Context.
                ApplovinBannerLoader(model, zoneId)
            }
        }
        log("created ${loader.providerName} banner loader")
        return loader
    }

    fun log(message: String) {
        Logger.write("BannerLoaderFactory: $message")
    }
}
