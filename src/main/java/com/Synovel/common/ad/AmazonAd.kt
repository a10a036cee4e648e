/*
 * Pairs a MAX banner view with an Amazon DTB request so auto-refresh starts and stops on both;
 * destroying stops only the request.
 */
package com.Synovel.common.ad

import com.amazon.device.ads.DTBAdRequest
import com.applovin.mediation.ads.MaxAdView

data class AmazonAd(
    val adView: MaxAdView,
    val adLoader: DTBAdRequest
) {
    fun resumeAd() {
        adView.startAutoRefresh()
        adLoader.resumeAutoRefresh()
    }

    fun pauseAd() {
        adView.stopAutoRefresh()
        adLoader.pauseAutoRefresh()
    }

    fun destroyAd() {
        adLoader.stop()
    }
}
