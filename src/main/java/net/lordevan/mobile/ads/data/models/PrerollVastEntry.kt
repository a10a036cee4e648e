/*
 * Holds one preroll VAST setup, built by fromJson with a priority supplied by the caller.
 */
package net.lordevan.mobile.ads.data.models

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
         * Used when adStartTimeout is absent from the JSON.
         */
        private const val DEFAULT_AD_START_TIMEOUT = 30L

        /**
         * Missing string fields become empty strings.
         */
        fun fromJson(json: JSONObject, priority: Int): PrerollVastEntry {
            // Only priority comes from the caller, and a non-numeric adStartTimeout also falls
            // back to the default.
            return PrerollVastEntry(
                vast = json.optString("vast", ""),
                provider = json.optString("provider", ""),
                dfpStartRequest = json.optString("dfpStartRequest", ""),
                priority = priority,
                adStartTimeout = json.optLong("adStartTimeout", DEFAULT_AD_START_TIMEOUT)
            )
        }
    }
}
