/*
 * Sends SDK log lines to Logcat under one fixed tag, prefixing an optional caller tag and, for
 * errors and warnings, a symbol.
 */
package net.lordevan.mobile.ads.core

import android.util.Log
import net.lordevan.mobile.ads.api.EMASettings
import net.lordevan.mobile.ads.api.LogLevel

internal object DebugManager {
    private const val LOG_TAG = "[EmpowerAds]"

    fun printLog(message: String, logLevel: LogLevel = LogLevel.DEFAULT, tag: String? = null) {
        if (EMASettings.logLevel == LogLevel.NONE) return

        // Only show tag if provided
        val tagDisplay = tag?.let { "[$it] " } ?: ""

        // All levels log at debug priority; the configured level only filters output when it is
        // NONE.
        when (logLevel) {
            LogLevel.ERROR -> Log.d(LOG_TAG, "$tagDisplay\u2757 $message")
            LogLevel.DEFAULT -> Log.d(LOG_TAG, "$tagDisplay$message")
            LogLevel.WARNING -> Log.d(LOG_TAG, "$tagDisplay\u26a0\ufe0f $message")
            else -> Log.d(LOG_TAG, "$tagDisplay$message")
        }
    }

}
