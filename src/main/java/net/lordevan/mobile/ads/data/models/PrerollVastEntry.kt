package net.lordevan.mobile.ads.data.models

import java.util.Objects
import org.json.JSONObject

/**
 * Represents a single preroll VAST configuration.
 */
data class PrerollVastEntry(
    val vast: String,
    val provider: String,
    val dfpStartRequest: String,
    val priority: Int,
    val adStartTimeout: Long
) {
    companion object {
        /**
         * Used when "adStartTimeout" is absent; the unit is not fixed by this class.
         */
        private const val DEFAULT_AD_START_TIMEOUT = 30L

        /**
         * Missing string fields become empty strings, so requireNonNull never throws for these
         * fields.
         */
        fun fromJson(json: JSONObject, priority: Int): PrerollVastEntry {
            return PrerollVastEntry(
                vast = Objects.requireNonNull(json.optString("vast", "")),
                provider = Objects.requireNonNull(json.optString("provider", "")),
                dfpStartRequest = Objects.requireNonNull(json.optString("dfpStartRequest", "")),
                priority = priority,
                adStartTimeout = json.optLong("adStartTimeout", DEFAULT_AD_START_TIMEOUT)
            )
        }
    }
}
