// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which can't run here
// without Google Play services and a Firebase project: it logs the recorded exceptions and keeps them in
// memory.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    val recorded: MutableList<Throwable> = java.util.Collections.synchronizedList(mutableListOf())

    fun recordException(throwable: Throwable) {
        Log.w("FirebaseCrashlytics", "recorded", throwable)
        recorded.add(throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
