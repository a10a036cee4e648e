/*
 * Groups fixed SDK values: versions, a base URL, a timestamp placeholder, SharedPreferences key
 * names and a millisecond-to-second factor.
 */
package net.lordevan.mobile.ads.core

internal object SdkConstants {

    const val TIMESTAMP_PLACEHOLDER = "[TIMESTAMP]"
    const val SDK_VERSION = "5.6.2"
    const val APP_VERSION = "45"
    const val BASE_URL = "https://ng.adserver.example/appview"

    // SharedPreferences keys
    const val PREF_NOKTA_ID = "lib.ads.noktaId"
    const val PREF_SESSION_IDS = "lib.ads.session.ids"
    const val PREF_SESSION_TIMESTAMPS = "lib.ads.session.timestamps"
    /**
     * This key uses a different prefix from the keys above it.
     */
    const val PREF_BACKGROUND_TIME = "empower.ads.background.start.timestamp"

    // Time constants
    const val MS_TO_SECONDS = 1000L
}
