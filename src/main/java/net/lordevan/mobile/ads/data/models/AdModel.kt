package net.lordevan.mobile.ads.data.models

import net.lordevan.mobile.ads.api.LogLevel
import net.lordevan.mobile.ads.core.EventTracker
import net.lordevan.mobile.ads.core.Logger
import net.lordevan.mobile.ads.util.AdType
import net.lordevan.mobile.ads.util.DeviceUtil.optStringList
import org.json.JSONObject

/**
 * Base class for all ad models.
 * Parses the fields shared by every ad type from the zone's JSON data.
 */
open class AdModel(json: JSONObject, val zoneId: String) {

    /**
     * Unknown or missing "type" values are handed to AdType.fromString as an empty string, so its
     * fallback decides the result.
     */
    val type: AdType = AdType.fromString(json.optString("type"))
    val adViewUrl: String = json.optString("adview")
    val viewEventUrl: String = json.optString("view")
    val clickEventUrl: String = json.optString("click")
    /**
     * A blank "applovin" value becomes null, so callers can test for presence with a null check.
     */
    val applovin: String? = json.optString("applovin").takeIf { it.isNotBlank() }
    val timeout: Long = json.optLong("timeout")
    /**
     * Missing or blank "code" always ends up as an empty string, never null.
     */
    val code: String = json.optString("code").takeIf { it.isNotBlank() } ?: ""
    val adUnitCodes: List<String> = json.optStringList("codes")
    val url: String = json.optString("url")
    /**
     * Priority is the code's index in "codes", so earlier entries rank first: for ["a@s1", "/x"],
     * priorities are 0 and 1.
     */
    val adUnits: List<EmpowerAdUnit> = adUnitCodes
        .mapIndexed { index, unitCode ->
            // Codes starting with "ca" or "/" are used as-is; other codes may carry an Amazon slot after "@"
            val parts = unitCode.split("@")
            // Prefixed codes skip the "@" split entirely, so any "@" inside them stays part of the
            // id.
            if (unitCode.startsWith("ca") || unitCode.startsWith("/")) {
                EmpowerAdUnit(unitCode, amazonAdSlot = null, priority = index)
            } else {
                // An empty or whitespace-only slot after "@" counts as no slot; such codes get an
                // empty-string slot rather than null, unlike prefixed codes.
                if (parts.size >= 2 && parts[1].trim().isNotEmpty()) {
                    EmpowerAdUnit(parts[0], amazonAdSlot = parts[1], priority = index)
                } else {
                    EmpowerAdUnit(parts[0], amazonAdSlot = "", priority = index)
                }
            }
        }

    /**
     * Sends ad view (impression) event to tracking URL.
     */
    fun sendAdView() {
        // An empty URL is logged as a warning and nothing is sent.
        if (adViewUrl.isEmpty()) {
            Logger.write("$type adView is empty", LogLevel.WARNING)
            return
        }

        Logger.write("$type adView sending: $adViewUrl")
        EventTracker.sendEvent(adViewUrl, "$type adView")
    }

    /**
     * Sends click event to tracking URL.
     */
    fun sendClickEvent() {
        if (clickEventUrl.isEmpty()) {
            Logger.write("$type clickEvent is empty", LogLevel.WARNING)
            return
        }

        Logger.write("$type clickEvent sending: $clickEventUrl")
        EventTracker.sendEvent(clickEventUrl, "$type clickEvent")
    }

    /**
     * Sends view event to tracking URL.
     */
    fun sendViewEvent() {
        if (viewEventUrl.isEmpty()) {
            Logger.write("$type viewEvent is empty", LogLevel.WARNING)
            return
        }

        Logger.write("$type viewEvent sending: $viewEventUrl")
        EventTracker.sendEvent(viewEventUrl, "$type viewEvent")
    }
}
