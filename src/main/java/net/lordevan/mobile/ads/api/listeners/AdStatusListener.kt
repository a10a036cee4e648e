/*
 * Callbacks for ad status changes per format; each has an empty default, so implementers override
 * only the formats they track.
 */
package net.lordevan.mobile.ads.api.listeners

import net.lordevan.mobile.ads.util.AdStatus

interface AdStatusListener {
    fun bannerStatusChanged(status: AdStatus, zoneId: String, adUnitId: String) {}
    fun prerollStatusChanged(adStatus: AdStatus) {}
    fun empowerInterstitialStatusChanged(adStatus: AdStatus) {}
    fun empowerAppOpenStatusChanged(adStatus: AdStatus) {}
    fun rewardedStatusChanged(adStatus: AdStatus) {}
}
