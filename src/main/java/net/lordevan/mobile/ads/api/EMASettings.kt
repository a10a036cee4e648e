package net.lordevan.mobile.ads.api

object EMASettings {
    /**
     * Each setting is volatile so a write on one thread is visible to readers on other threads.
     */
    @Volatile
    var debugMode: Boolean = false

    @Volatile
    var isAdsNonPersonalized: Boolean = false

    @Volatile
    var isAdsDisabled: Boolean = false

    @Volatile
    var logLevel: LogLevel = LogLevel.NONE
}
