/*
 * Keeps one MaxAdView per zone id in a shared concurrent map, so a banner can be loaded once and
 * then re-attached to different containers. loadOrAttach reports a load that is already cached, or
 * gives a pending load the newest callback, or else creates and loads a new view. The per-zone
 * listener then forwards load, impression, click and failure events to whichever callback the zone
 * holds at that moment. Callers show the view with attachToContainer, reload it with refresh,
 * release their callback with detach and free it with destroyZone or destroyAll. A load failure
 * removes the zone entirely, so the next loadOrAttach starts fresh.
 */
package net.lordevan.mobile.ads.ads.banner.loaders

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxAdViewConfiguration
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import net.lordevan.mobile.ads.ads.banner.BannerLoader
import net.lordevan.mobile.ads.core.DebugManager
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit
import net.lordevan.mobile.ads.data.models.EmpowerBannerAdModel
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap

internal object ApplovinBannerCache {

    private const val MREC_SIZE = "300x250"
    /**
     * An entry exists from the moment a load starts until destroyZone runs, whether or not the ad
     * has loaded yet.
     */
    private val zones = ConcurrentHashMap<String, ZoneState>()

    /**
     * Holds the view, whether its last load succeeded, and the single callback currently receiving
     * events; a newer caller replaces the older callback.
     */
    internal class ZoneState(
        val adView: MaxAdView,
        var isLoaded: Boolean = false,
        var callback: BannerLoader.LoadCallback? = null,
    )

    fun loadOrAttach(
        zoneId: String,
        container: ViewGroup,
        adUnit: EmpowerAdUnit,
        adModel: EmpowerBannerAdModel,
        callback: BannerLoader.LoadCallback,
        customParameters: String?,
    ) {
        // There are three cases: a loaded entry answers at once, a pending entry only swaps the
        // callback so the running load notifies the new caller, and no entry creates one. A
        // replaced callback gets no further events.
        val state = zones[zoneId]

        if (state != null && state.isLoaded) {
            log("CACHE HIT: $zoneId")
            // The callback is stored even on a hit, so later impression, click and failure events
            // from the view reach this caller.
            state.callback = callback
            callback.onLoaded()
            return
        }

        if (state != null) {
            log("CACHE PENDING: $zoneId")
            state.callback = callback
            return
        }

        log("CACHE MISS: $zoneId")
        createAndLoad(zoneId, container, adUnit, adModel, callback, customParameters)
    }

    private fun createAndLoad(
        zoneId: String,
        container: ViewGroup,
        adUnit: EmpowerAdUnit,
        adModel: EmpowerBannerAdModel,
        callback: BannerLoader.LoadCallback,
        customParameters: String?,
    ) {
        log("createAndLoad() zoneId=$zoneId, adUnitId=${adUnit.id}, adSize=${adModel.adSize}")

        val context = container.context

        // Only the exact string "300x250" selects the MREC format with its fixed SDK size. Any
        // other size gets an anchored adaptive banner that fills the width, with its height taken
        // from the SDK's adaptive size for this context.
        val adView = if (adModel.adSize == MREC_SIZE) {
            log("createAndLoad() creating MREC MaxAdView")
            MaxAdView(adUnit.id, MaxAdFormat.MREC).apply {
                layoutParams = FrameLayout.LayoutParams(
                    AppLovinSdkUtils.dpToPx(context, MaxAdFormat.MREC.getSize().width),
                    AppLovinSdkUtils.dpToPx(context, MaxAdFormat.MREC.getSize().height),
                )
            }
        } else {
            log("createAndLoad() creating BANNER MaxAdView (adaptive)")
            MaxAdView(
                adUnit.id,
                MaxAdViewConfiguration.builder()
                    .setAdaptiveType(MaxAdViewConfiguration.AdaptiveType.ANCHORED)
                    .build(),
            ).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    AppLovinSdkUtils.dpToPx(context, MaxAdFormat.BANNER.getAdaptiveSize(context).height),
                )
            }
        }

        // These settings, together with stopAutoRefresh, leave every reload to an explicit loadAd
        // call, either from this class's own paths or from refresh.
        adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
        adView.setExtraParameter("disable_precache", "true")
        adView.setExtraParameter("disable_auto_retries", "true")
        adView.stopAutoRefresh()

        adView.setListener(createListener(zoneId))
        adView.applyCustomParameters(customParameters)

        // The state is stored before loading starts, so the listener, which looks the zone up by
        // id, always finds it. Because isLoaded starts false, a second loadOrAttach during the
        // load takes the pending path.
        zones[zoneId] = ZoneState(adView = adView, callback = callback)

        // Amazon prebid is used only when the unit has a slot and the Amazon SDK class is present;
        // otherwise the view loads directly.
        if (!adUnit.amazonAdSlot.isNullOrEmpty() && isAmazonAvailable) {
            log("createAndLoad() loading with Amazon prebid, slot=${adUnit.amazonAdSlot}")
            loadWithAmazonPrebid(adUnit, adModel, adView)
        } else {
            log("createAndLoad() loading directly (no Amazon prebid)")
            adView.loadAd()
        }
    }

    // Parses "key=value&key2=value2" into local extra parameters, URL-decoding values when possible.
    private fun MaxAdView.applyCustomParameters(params: String?) {
        if (params.isNullOrBlank()) return
        val pairs = params.split("&")
        for (item in pairs) {
            // The limit of 2 keeps any later '=' in the value: "a=b=c" gives key "a" and value
            // "b=c". Items with no '=' are skipped.
            val kv = item.split("=", limit = 2)
            if (kv.size != 2) continue
            val key = kv[0].trim()
            val value = kv[1].trim()
            // A value that cannot be decoded, such as one with a stray "%", is used raw instead of
            // aborting the whole parse.
            val decoded = runCatching {
                URLDecoder.decode(value, StandardCharsets.UTF_8.name())
            }.getOrElse { value }
            // Pairs whose key or decoded value is empty after trimming are dropped.
            if (key.isNotEmpty() && decoded.isNotEmpty()) {
                setLocalExtraParameter(key, decoded)
            }
        }
    }

    private fun createListener(zoneId: String) = object : MaxAdViewAdListener {

        override fun onAdLoaded(ad: MaxAd) {
            log("onAdLoaded: $zoneId, network=${ad.networkName}, revenue=${ad.revenue}")
            // The zone is marked loaded before the callback runs, so a callback that checks
            // isLoaded sees true. If the zone was destroyed meanwhile, no one is notified.
            zones[zoneId]?.let { state ->
                state.isLoaded = true
                log("onAdLoaded: $zoneId - invoking callback.onLoaded()")
                state.callback?.onLoaded()
            } ?: log("onAdLoaded: $zoneId - no zone state found!")
        }

        override fun onAdDisplayed(ad: MaxAd) {
            log("onAdDisplayed: $zoneId")
            zones[zoneId]?.callback?.onImpression()
        }

        override fun onAdClicked(ad: MaxAd) {
            log("onAdClicked: $zoneId")
            zones[zoneId]?.callback?.onClicked()
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            log("onAdLoadFailed: $zoneId, ${error.message} (${error.code}), waterfall=${error.waterfall}")
            val state = zones[zoneId]
            state?.isLoaded = false
            state?.callback?.onFailed("${error.message} (${error.code})")
            // After notifying the callback, the zone is removed and destroyed, so a retry through
            // loadOrAttach builds a new view and refresh on this id returns false.
            destroyZone(zoneId)
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            log("onAdDisplayFailed: $zoneId, ${error.message} (${error.code})")
            // A display failure is reported, but the zone and its loaded flag are kept.
            zones[zoneId]?.callback?.onFailed("Display failed: ${error.message}")
        }

        override fun onAdHidden(ad: MaxAd) {
            log("onAdHidden: $zoneId")
        }

        override fun onAdExpanded(ad: MaxAd) {
            log("onAdExpanded: $zoneId")
        }

        override fun onAdCollapsed(ad: MaxAd) {
            log("onAdCollapsed: $zoneId")
        }
    }

    /**
     * The check runs once, by reflection, so the cache also works in apps built without the Amazon
     * SDK; if the class is missing, every load goes direct.
     */
    private val isAmazonAvailable: Boolean by lazy {
        try {
            Class.forName("com.amazon.device.ads.DTBAdRequest")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    private fun loadWithAmazonPrebid(
        adUnit: EmpowerAdUnit,
        adModel: EmpowerBannerAdModel,
        maxAdView: MaxAdView,
    ) {
        // If the helper throws an exception, the view is loaded directly so the zone still gets a
        // load result.
        try {
            AmazonPrebidHelper.loadWithPrebid(adUnit, adModel, maxAdView)
        } catch (e: Exception) {
            log("loadWithAmazonPrebid() failed: ${e.message}, loading directly")
            maxAdView.loadAd()
        }
    }

    fun attachToContainer(zoneId: String, container: ViewGroup) {
        log("attachToContainer() zoneId=$zoneId")
        val state = zones[zoneId] ?: run {
            log("attachToContainer() no zone state for $zoneId")
            return
        }
        val adView = state.adView

        // When the view is already in this container, only the container's visibility is reset and
        // its layout is not recomputed.
        if (adView.parent == container) {
            log("attachToContainer() already attached, setting visible")
            container.visibility = View.VISIBLE
            return
        }

        (adView.parent as? ViewGroup)?.removeView(adView)

        val context = container.context
        // The height is recomputed from the view's format: MREC uses its fixed SDK height and
        // banners the adaptive height for this context, then the value is converted to pixels.
        val heightDp = if (adView.adFormat == MaxAdFormat.MREC) {
            MaxAdFormat.MREC.getSize().height
        } else {
            MaxAdFormat.BANNER.getAdaptiveSize(context).height
        }
        val heightPx = AppLovinSdkUtils.dpToPx(context, heightDp)

        val adViewParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx)
        adView.layoutParams = adViewParams

        // The container is resized only if it already has layout params, which makes it match its
        // parent's width and the ad's height.
        container.layoutParams?.apply {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = heightPx
            container.layoutParams = this
        }

        container.addView(adView)
        log("attachToContainer() added MaxAdView to container, heightPx=$heightPx")
    }

    fun getAdView(zoneId: String): MaxAdView? {
        return zones[zoneId]?.adView
    }

    fun isLoaded(zoneId: String): Boolean {
        // An unknown zone counts as not loaded.
        val loaded = zones[zoneId]?.isLoaded == true
        log("isLoaded() zoneId=$zoneId, result=$loaded")
        return loaded
    }

    /**
     * Returns false when no zone exists, for example before any load or after a failed load
     * destroyed it, so the caller can fall back to loadOrAttach. Otherwise isLoaded stays false
     * until onAdLoaded, and a loadOrAttach in the meantime takes the pending path.
     */
    fun refresh(zoneId: String, callback: BannerLoader.LoadCallback): Boolean {
        log("refresh() zoneId=$zoneId")
        val state = zones[zoneId] ?: run {
            log("refresh: no cached zone for $zoneId")
            return false
        }
        state.callback = callback
        state.isLoaded = false
        log("refresh() calling loadAd()")
        state.adView.loadAd()
        return true
    }

    fun detach(zoneId: String, callback: BannerLoader.LoadCallback?) {
        log("detach() zoneId=$zoneId")
        val state = zones[zoneId] ?: return
        // The identity check lets only the current owner clear the callback, so an older caller
        // detaching after a newer one attached does not silence the newer one. The view stays
        // cached.
        if (state.callback === callback) {
            state.callback = null
            log("detach() callback cleared")
        }
    }

    fun destroyZone(zoneId: String) {
        log("destroyZone() zoneId=$zoneId")
        // The state is removed from the map first, so listener events that arrive during teardown
        // find no state. The listener is then cleared before the view is destroyed.
        val state = zones.remove(zoneId) ?: return
        (state.adView.parent as? ViewGroup)?.removeView(state.adView)
        state.adView.setListener(null)
        state.adView.destroy()
        state.callback = null
        log("destroyZone() zone destroyed")
    }

    fun destroyAll() {
        log("destroyAll() destroying ${zones.size} zones")
        // The keys are copied to a list so that destroyZone can remove entries without iterating
        // the live key set.
        zones.keys.toList().forEach { destroyZone(it) }
    }

    internal fun log(message: String) = DebugManager.printLog("ApplovinCache: $message")
}
