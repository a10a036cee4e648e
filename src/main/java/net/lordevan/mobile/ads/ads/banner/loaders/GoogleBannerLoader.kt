/*
 * Creates one AdManagerAdView per load call, sizes it from the banner model, and turns the custom
 * parameter string into request targeting. Each load begins with cleanup, so at most one view
 * exists per loader and the previous view's events stop reaching any callback. The listener
 * forwards loaded, impression and click events to the current callback. A failed load tears the
 * view down before onFailed is called, so getAdView returns null at that point.
 */
package net.lordevan.mobile.ads.ads.banner.loaders

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

import net.lordevan.mobile.ads.ads.banner.BannerLoader
import net.lordevan.mobile.ads.core.DebugManager
import net.lordevan.mobile.ads.data.models.EmpowerAdUnit
import net.lordevan.mobile.ads.data.models.EmpowerBannerAdModel

/**
 * Google-specific banner loader.
 *
 * Loads ads using [AdManagerAdView].
 * Parses custom parameters and applies them as custom targeting.
 *
 * @param context Context used to obtain the application context
 * @param adModel The banner ad model containing configuration
 */
class GoogleBannerLoader(
    context: Context,
    private val adModel: EmpowerBannerAdModel
) : BannerLoader {

    /**
     * The view is built with the application context rather than the context that was passed in.
     */
    private val appContext = context.applicationContext
    private var adView: AdManagerAdView? = null
    private var loadCallback: BannerLoader.LoadCallback? = null

    override val providerName: String = "Google"

    override fun load(
        container: ViewGroup,
        adUnit: EmpowerAdUnit,
        customParameters: String?,
        callback: BannerLoader.LoadCallback
    ) {
        log("load() adUnit=${adUnit.id}, adSize=${adModel.adSize}, adSizes=${adModel.adSizes}")
        // Cleanup runs first: it detaches and destroys the old view and silences its listener, so
        // a late event cannot reach the new callback.
        cleanup()

        this.loadCallback = callback

        // Determine ad sizes - priority: adSizes > adSize
        val adSizes = determineAdSizes(container)
        log("load() determined adSizes: ${adSizes.joinToString { "${it.width}x${it.height}" }}")

        adView = AdManagerAdView(appContext).apply {
            this.adUnitId = adUnit.id
            // Several sizes can be given; the served creative picks one of them.
            this.setAdSizes(*adSizes)
            this.adListener = createAdListener()
        }

        val request = AdManagerAdRequest.Builder().apply {
            parseCustomParameters(customParameters).forEach { (key, values) ->
                values.forEach { value -> addCustomTargeting(key, value) }
            }
        }.build()

        log("load() calling loadAd()")
        // This only starts the request. The outcome arrives later through the listener that
        // createAdListener built.
        adView?.loadAd(request)
    }

    private fun createAdListener(): AdListener {
        return object : AdListener() {
            override fun onAdLoaded() {
                log("onAdLoaded()")
                loadCallback?.onLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                log("onAdFailedToLoad: ${error.message} (${error.code}), cause=${error.cause}")
                // Captured first because cleanup sets loadCallback to null.
                val callback = loadCallback
                cleanup()
                callback?.onFailed("${error.message} (${error.code})")
            }

            override fun onAdImpression() {
                log("onAdImpression()")
                loadCallback?.onImpression()
            }

            override fun onAdClicked() {
                log("onAdClicked()")
                loadCallback?.onClicked()
            }
        }
    }

    private fun log(message: String) {
        DebugManager.printLog("GoogleBannerLoader: $message")
    }

    /**
     * Determine ad sizes from the model.
     * Priority: adSizes (list) takes precedence over adSize (single).
     */
    private fun determineAdSizes(container: ViewGroup): Array<AdSize> {
        // An empty list falls back to the single size; for example, adSizes [] with adSize
        // "300x250" gives [MEDIUM_RECTANGLE].
        val sizeStrings = adModel.adSizes.ifEmpty { listOf(adModel.adSize) }
        return sizeStrings.map { mapStringToAdSize(it, container) }.toTypedArray()
    }

    /**
     * Map a size string to an [AdSize] constant.
     */
    private fun mapStringToAdSize(size: String, container: ViewGroup): AdSize = when (size) {
        "320x50" -> AdSize.BANNER
        "300x250" -> AdSize.MEDIUM_RECTANGLE
        "adaptive" -> AdSize.getPortraitAnchoredAdaptiveBannerAdSize(
            appContext, getContainerWidthDp(container)
        )
        "320x100" -> AdSize.LARGE_BANNER
        else -> AdSize.BANNER
    }

    /**
     * Converts px to dp with truncation. A container not yet laid out (width 0) uses the screen
     * width instead: 1080 px at density 2.75 gives 392 dp.
     */
    private fun getContainerWidthDp(container: ViewGroup): Int {
        val density = appContext.resources.displayMetrics.density
        val widthPx = if (container.width > 0) container.width
                      else appContext.resources.displayMetrics.widthPixels
        return (widthPx / density).toInt()
    }

    private fun parseCustomParameters(customParameters: String?): Map<String, List<String>> {
        if (customParameters.isNullOrBlank()) return emptyMap()

        // Keys must be 1–20 ASCII letters, digits or underscores; any other pair is dropped.
        val keyRegex = Regex("^[A-Za-z0-9_]{1,20}$")

        // For example, "pos=top,side&pos=side&bad key=x&x" yields {pos=[top, side]}. The key "bad
        // key" fails the regex, "x" has no '=', and the two pos lists are merged and
        // de-duplicated.
        return customParameters.split("&")
            .mapNotNull { pair ->
                val tokens = pair.split("=", limit = 2)
                if (tokens.size != 2) return@mapNotNull null

                val key = tokens[0].trim().takeIf { keyRegex.matches(it) } ?: return@mapNotNull null
                val rawValue = tokens[1].trim().takeIf { it.isNotEmpty() } ?: return@mapNotNull null

                // Malformed percent-escapes keep the raw text. Successful decoding also turns '+'
                // into a space.
                val decodedValue = runCatching {
                    URLDecoder.decode(rawValue, StandardCharsets.UTF_8.name())
                }.getOrDefault(rawValue)

                val values = decodedValue
                    .split(",")
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .distinct()
                    .take(50)

                if (values.isEmpty()) null else key to values
            }
            .groupBy({ it.first }, { it.second })
            .mapValues { (_, values) ->
                values.flatten().distinct()
            }
    }

    override fun getAdView(): View? = adView

    override fun onResume() {
        adView?.resume()
    }

    override fun onPause() {
        adView?.pause()
    }

    override fun destroy() {
        cleanup()
    }

    private fun cleanup() {
        loadCallback = null
        // An empty listener replaces the old one, so nothing the destroyed view emits is
        // forwarded.
        adView?.adListener = object : AdListener() {}
        (adView?.parent as? ViewGroup)?.removeView(adView)
        adView?.destroy()
        adView = null
    }
}
