/*
 * Wraps one shared FirebaseAnalytics instance: init must run first with the Application, then each
 * logEvent converts its parameter map into a Bundle and forwards it under the event name.
 */
package com.Synovel.common.utils

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseAnalyticsHelper {

    @Volatile
    private lateinit var instance: FirebaseAnalytics

    fun init(application: Application) {
        instance = FirebaseAnalytics.getInstance(application)
    }

    /**
     * Values that are not String, Long, Int, Double, Float or Boolean are skipped without error.
     */
    fun logEvent(eventName: String, eventParams: Map<String, Any> = emptyMap()) {
        val bundle = Bundle().apply {
            eventParams.forEach { (key, value) ->
                when (value) {
                    is String -> putString(key, value)
                    is Long -> putLong(key, value)
                    is Int -> putInt(key, value)
                    is Double -> putDouble(key, value)
                    is Float -> putFloat(key, value)
                    is Boolean -> putBoolean(key, value)
                }
            }
        }
        // Reading the lateinit instance before init has run throws
        // UninitializedPropertyAccessException.
        instance.logEvent(eventName, bundle)
    }
}
