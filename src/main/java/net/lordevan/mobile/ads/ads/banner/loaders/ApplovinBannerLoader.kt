/*
 * Loads banners for one AppLovin zone by forwarding every call to ApplovinBannerCache under this
 * loader's zoneId. The loader holds no ad view of its own; it only remembers the callback from the
 * latest load or refresh. That callback is handed to the cache's detach on destroy and is then
 * cleared. Resume and pause only log.
 */
package net.lordevan.mobile.ads.ads.banner.loaders

import android.view.View
import android.view.ViewGroup

import net.lordevan.mobile.ads.ads.banner.BannerLoader
import net.lordevan.mobile.ads.ads.banner.RefreshableBannerLoader
import net.lordevan.mobile.ads.core.DebugManager
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit
import net.lordevan.mobile.ads.data.models.EmpowerBannerAdModel

/**
 * Applovin-specific banner loader.
 *
 * This loader delegates to [ApplovinBannerCache], which is keyed by zone ID.
 *
 * @param adModel The banner ad model containing configuration
 * @param zoneId The Applovin zone ID
 */
class ApplovinBannerLoader(
    private val adModel: EmpowerBannerAdModel,
    private val zoneId: String
) : RefreshableBannerLoader {

    /**
     * Set by load and refresh, and passed to the cache on destroy. It is still null if destroy
     * runs before either of them.
     */
    private var currentCallback: BannerLoader.LoadCallback? = null

    override val providerName: String = "AppLovin"

    override fun load(
        container: ViewGroup,
        adUnit: EmpowerAdUnit,
        customParameters: String?,
        callback: BannerLoader.LoadCallback
    ) {
        log("load() adUnit=${adUnit.id}, zoneId=$zoneId")
        // Stored before delegating, so destroy can name this callback even if the cache reports
        // the result synchronously.
        currentCallback = callback

        ApplovinBannerCache.loadOrAttach(
            zoneId = zoneId,
            container = container,
            adUnit = adUnit,
            adModel = adModel,
            callback = callback,
            customParameters = customParameters
        )
    }

    override fun getAdView(): View? {
        // The view comes from the cache entry for zoneId, not from this instance.
        return ApplovinBannerCache.getAdView(zoneId)
    }

    /**
     * Attach a pre-loaded/cached ad to a container.
     */
    override fun attachToContainer(container: ViewGroup) {
        log("attachToContainer() zoneId=$zoneId")
        ApplovinBannerCache.attachToContainer(zoneId, container)
    }

    override fun refresh(callback: BannerLoader.LoadCallback): Boolean {
        log("refresh() zoneId=$zoneId")
        currentCallback = callback
        // The cache's result is returned unchanged, and callback is kept as the one to detach
        // later.
        return ApplovinBannerCache.refresh(zoneId, callback)
    }

    override fun isLoadedInCache(): Boolean {
        return ApplovinBannerCache.isLoaded(zoneId)
    }

    override fun onResume() {
        log("onResume() zoneId=$zoneId")
    }

    override fun onPause() {
        log("onPause() zoneId=$zoneId")
    }

    override fun destroy() {
        log("destroy() zoneId=$zoneId")
        // May pass null when load or refresh never ran.
        ApplovinBannerCache.detach(zoneId, currentCallback)
        currentCallback = null
    }

    private fun log(message: String) {
        DebugManager.printLog("ApplovinBannerLoader[$zoneId]: $message")
    }
}
