// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which can't run here without
// Google Play services and a Firebase project: there is no server to fetch from, so the active values are
// the defaults the app sets (its XML defaults resource, or a map); fetchAndActivate succeeds with nothing
// new activated. Tasks are play-services-tasks' own, already complete.
package com.google.firebase.remoteconfig

import android.app.Application
import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.util.concurrent.ConcurrentHashMap
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {
    private val values = ConcurrentHashMap<String, String>()

    /**
     * The settings are dropped, since with no fetch there is no minimum interval to apply.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        // The app's context, as Firebase's own content provider would have handed it in at start.
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Application
        app.resources.getXml(resourceId).use { values.putAll(readDefaults(it)) }
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        defaults.forEach { (key, value) -> values[key] = value.toString() }
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = values[key] ?: ""

    /** Reads `<defaultsMap><entry><key>K</key><value>V</value></entry>...</defaultsMap>`. */
    private fun readDefaults(parser: XmlResourceParser): Map<String, String> {
        val defaults = mutableMapOf<String, String>()
        var tag: String? = null
        var key: String? = null
        var value = ""
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name.also { if (it == "entry") { key = null; value = "" } }
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> value = parser.text
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry") key?.let { defaults[it] = value }
                    tag = null
                }
            }
        }
        return defaults
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
