package net.lordevan.mobile.ads.data.models

import org.json.JSONObject

/**
 * Represents the usage section parsed from JSON.
 * Indicates which ad SDKs are used.
 */
data class Usage(
    val gam: Boolean = false,
    val admob: Boolean = false,
    val applovin: Boolean = false,
    val video: Boolean = false
) {
    companion object {
        /**
         * A null section gives a Usage with every flag false.
         */
        fun fromJson(json: JSONObject?): Usage {
            return json?.let {
                Usage(
                    gam = json.optBoolean("gam", false),
                    admob = json.optBoolean("admob", false),
                    applovin = json.optBoolean("applovin", false),
                    video = json.optBoolean("video", false)
                )
            } ?: Usage()
        }
    }

    /** Returns true if Google Mobile Ads SDK is needed. */
    val needsGoogleSdk: Boolean get() = gam || admob
}
