package net.lordevan.mobile.ads.core

import android.app.Application

/**
 * Internal context holder for SDK initialization state
 */
internal object SdkContext {
    private var _application: Application? = null

    /**
     * Throws IllegalStateException until initialize runs, and again after reset.
     */
    val application: Application
        get() = _application ?: throw IllegalStateException(
            "SDK not initialized. Call EMAManager.init() first."
        )

    /**
     * Check this before reading application to avoid the exception.
     */
    fun isInitialized(): Boolean = _application != null

    /**
     * Application identifier passed to [initialize].
     */
    var appIdentifier: String = ""
        private set

    /**
     * The variant parameter of the SDK setup.
     */
    var variant: String = ""
        /**
         * Unlike appIdentifier, initialize does not set this; it keeps its value until reset
         * clears it.
         */
        internal set

    fun initialize(app: Application, identifier: String) {
        _application = app
        appIdentifier = identifier
    }

    /**
     * Returns every field to its pre-initialize default, including the background flag.
     */
    fun reset() {
        _application = null
        appIdentifier = ""
        variant = ""
        isAppInBackground = false
    }

    /**
     * Tracks whether the entire app is in background.
     */
    @Volatile
    var isAppInBackground: Boolean = false
}
