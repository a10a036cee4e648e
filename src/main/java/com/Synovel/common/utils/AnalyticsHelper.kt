/*
 * Holds one process-wide FirebaseAnalytics instance; init must run before any logEvent, which
 * reads the lateinit field and throws if it is unset.
 */
package com.Synovel.common.utils

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHelper {
    
    @Volatile
    private lateinit var instance: FirebaseAnalytics
    
    fun init(application: Application) {
        instance = FirebaseAnalytics.getInstance(application)
    }
    
    fun logEvent(eventName: String, params: Map<String, Any> = emptyMap()) {
        val bundle = Bundle().apply {
            // Only String, Long, Int, Double, Float and Boolean values reach the Bundle; values of
            // any other type are skipped without error.
            params.forEach { (key, value) ->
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
        
        instance.logEvent(eventName, bundle)
    }
}
