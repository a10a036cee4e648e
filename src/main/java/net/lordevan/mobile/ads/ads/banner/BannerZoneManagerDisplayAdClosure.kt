/*
 * Suspend lambda that gets rid of a placeholder BannerAdManager. It calls release() when
 * sharesCache is true and destroy() otherwise, and it logs which path it took through the owning
 * BannerZoneManager.
 */
package net.lordevan.mobile.ads.ads.banner

import kotlinx.coroutines.CoroutineScope

internal class BannerZoneManagerDisplayAdClosure(
    private val sharesCache: Boolean,
    private val manager: BannerZoneManager,
    private val placeholder: BannerAdManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (sharesCache) {
            // Shared cache: release instead of destroying
            manager.log("displayAd() releasing placeholder (shared cache): ${placeholder.adUnit.id}")
            placeholder.release()
        } else {
            manager.log("displayAd() destroying placeholder: ${placeholder.adUnit.id}")
            placeholder.destroy()
        }
    }
}
