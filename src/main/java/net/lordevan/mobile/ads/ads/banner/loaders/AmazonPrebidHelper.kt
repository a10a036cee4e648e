/*
 * Runs one Amazon bid request sized from the banner model and then loads the given MaxAdView
 * whether the bid succeeds or fails. The bid response or the error is attached to the view as a
 * local extra parameter before the load. Within this helper the MaxAdView is loaded only from
 * inside the Amazon callback, so the caller should not also call loadAd for the same request.
 */
package net.lordevan.mobile.ads.ads.banner.loaders

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.ads.MaxAdView
import net.lordevan.mobile.ads.core.DebugManager
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit
import net.lordevan.mobile.ads.data.models.EmpowerBannerAdModel

internal object AmazonPrebidHelper {

    fun loadWithPrebid(
        adUnit: EmpowerAdUnit,
        adModel: EmpowerBannerAdModel,
        maxAdView: MaxAdView,
    ) {
        // The size string is read as "WIDTHxHEIGHT": "300x250" gives 300 and 250, and a missing or
        // non-numeric part falls back on its own, so "abc" yields 320x50 and "728" yields 728x50.
        val parts = adModel.adSize.split("x")
        val width = parts.getOrNull(0)?.toIntOrNull() ?: 320
        val height = parts.getOrNull(1)?.toIntOrNull() ?: 50

        log("loadWithPrebid() slot=${adUnit.amazonAdSlot}, size=${width}x$height")

        val dtbAdNetworkInfo = DTBAdNetworkInfo(DTBAdNetwork.MAX)
        val adRequest = DTBAdRequest(maxAdView.context, dtbAdNetworkInfo)

        // Auto refresh of the Amazon request is paused, so a new bid depends on this method being
        // called again.
        adRequest.pauseAutoRefresh()
        adRequest.setSizes(DTBAdSize(width, height, adUnit.amazonAdSlot))

        adRequest.loadAd(object : DTBAdCallback {
            override fun onSuccess(adResponse: DTBAdResponse) {
                log("loadWithPrebid() Amazon onSuccess, loading MaxAdView")
                maxAdView.setLocalExtraParameter("amazon_ad_response", adResponse)
                maxAdView.loadAd()
            }

            override fun onFailure(adError: AdError) {
                // A failed bid still loads the banner, so a missing bid never blocks the MAX load.
                log("loadWithPrebid() Amazon onFailure: ${adError.message}, loading MaxAdView anyway")
                maxAdView.setLocalExtraParameter("amazon_ad_error", adError)
                maxAdView.loadAd()
            }
        })
    }

    private fun log(message: String) = DebugManager.printLog("AmazonPrebidHelper: $message")
}
