package net.lordevan.mobile.ads.data.models

import org.json.JSONArray
import org.json.JSONObject

/**
 * Banner ad model.
 * Supports both banner creatives and video overlays.
 */
class EmpowerBannerAdModel(data: JSONObject, zoneId: String) : AdModel(data, zoneId) {

    val refreshTime: Int = data.optInt("refresh")
    val provider: String = data.optString("provider")
    val adSize: String = data.optString("adSize")
    val videoSize: String = data.optString("videoSize")
    val adSizes: List<String> = parseSizes(data.optJSONArray("adSizes"))

    val videoDelay: Long = data.optLong("videoDelay", 0L)
    val videoClose: Long = data.optLong("videoClose", 0L)

    val applovinCache: Boolean = data.optBoolean("applovinCache", false)

    /**
     * filter and filterNot use the same test, so each unit lands in exactly one of the two lists.
     */
    val videoAdUnits: List<EmpowerAdUnit> = adUnits.filter { it.id.startsWith("https://") }
    val bannerAdUnits: List<EmpowerAdUnit> = adUnits.filterNot { it.id.startsWith("https://") }

    /** Returns true if this banner has a video overlay configured. */
    fun hasVideoOverlay(): Boolean = videoDelay > 0 && videoAdUnits.isNotEmpty()

    companion object {
        private fun parseSizes(array: JSONArray?): List<String> {
            // A missing adSizes array gives an empty list instead of null.
            return array?.let { jsonArray ->
                (0 until jsonArray.length()).map { index ->
                    jsonArray.optString(index)
                }
            } ?: emptyList()
        }
    }
}
