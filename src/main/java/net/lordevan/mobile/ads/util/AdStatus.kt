/*
 * Nine plain constants whose order is their ordinal; nothing here limits which state may follow
 * which.
 */
package net.lordevan.mobile.ads.util

/**
 * State of one ad unit, reported to [net.lordevan.mobile.ads.api.listeners.AdStatusListener].
 */
enum class AdStatus {
    UNDEFINED,
    INITIALIZING,
    READY,
    FAILED,
    SHOWN,
    SKIPPED,
    WILL_LEAVE,
    COMPLETE_PLAYING,
    REWARDED
}
