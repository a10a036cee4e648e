/*
 * Each constant carries the lowercase string that a zone's type must match.
 */
package net.lordevan.mobile.ads.util

/**
 * Zone type, as the AppView response names it in each zone's "type".
 */
enum class AdType(val value: String) {
    EMPOWER_BANNER("banner"),
    EMPOWER_INTERSTITIAL("interstitial"),
    REWARDED("rewarded"),
    APP_OPEN("appopen"),
    PREROLL("preroll"),
    UNDEFINED("undefined");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): AdType =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: UNDEFINED

        /**
         * The same lookup under a second name.
         */
        @JvmStatic
        fun fromString(value: String?): AdType = fromValue(value)
    }
}
