package net.lordevan.mobile.ads.api

import android.app.Application

/**
 * Configuration for the mobile ads SDK.
 *
 * The SDK expects a unique app identifier.
 */
class EMAConfiguration private constructor(
    val application: Application,
    val appAdIdentifier: String,
    val debugMode: Boolean,
    val logLevel: LogLevel,
    /**
     * Whether only non-personalized ads should be requested.
     */
    val nonPersonalizedAds: Boolean,

    val variant: String?,
) {

    /**
     * Builder for creating a [EMAConfiguration].
     */
    class Builder(
        private val application: Application,
        private val appAdIdentifier: String,
    ) {
        /**
         * Defaults: debug off, personalized ads allowed, no variant, and logging NONE unless debug
         * mode lifts it at build time.
         */
        private var debugMode: Boolean = false
        private var nonPersonalizedAds: Boolean = false
        private var variant: String? = null
        private var logLevel: LogLevel = LogLevel.NONE

        /**
         * Enables debug mode which sets a default log level to [LogLevel.ALL]
         */
        fun debugMode(enabled: Boolean): Builder {
            // Setters return the builder so calls can be chained in any order; only build()
            // combines them.
            this.debugMode = enabled
            return this
        }

        /**
         * Sets the log level of the SDK.
         */
        fun logLevel(level: LogLevel): Builder {
            this.logLevel = level
            return this
        }

        /**
         * Sets whether the SDK should only shows non personalized ads.
         */
        fun nonPersonalizedAds(nonPersonalized: Boolean): Builder {
            this.nonPersonalizedAds = nonPersonalized
            return this
        }

        /**
         * Specify the variant for this ad.
         */
        fun variant(variant: String?): Builder {
            this.variant = variant
            return this
        }

        /**
         * Builds an [EMAConfiguration] instance with the provided configuration.
         * Ensures that the `appAdIdentifier` is not blank.
         *
         * @return an [EMAConfiguration] instance.
         */
        fun build(): EMAConfiguration {
            // A blank or whitespace-only identifier is rejected here, so no configuration is ever
            // built without one.
            if (appAdIdentifier.isBlank()) {
                throw IllegalArgumentException("appAdIdentifier cannot be blank")
            }
            // Default the log level to ALL if the build is in debug mode
            val logLevel = if (debugMode && logLevel == LogLevel.NONE) LogLevel.ALL else logLevel
            return EMAConfiguration(
                application,
                appAdIdentifier,
                debugMode,
                logLevel,
                nonPersonalizedAds,
                variant,
            )
        }
    }
}
