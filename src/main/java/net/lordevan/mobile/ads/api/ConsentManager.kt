package net.lordevan.mobile.ads.api

import android.app.Activity
import android.content.Context
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import net.lordevan.mobile.ads.core.Logger

/**
 * ConsentManager implements the Google UMP consent flow and reads the IAB TCF and
 * US privacy values stored in SharedPreferences.
 */
internal object ConsentManager {

    // IAB TCF SharedPreferences keys
    private const val KEY_GDPR_APPLIES = "IABTCF_gdprApplies"
    private const val KEY_PURPOSE_CONSENTS = "IABTCF_PurposeConsents"
    private const val KEY_TC_STRING = "IABTCF_TCString"

    // IABUSPrivacy (USPrivacy String)
    private const val KEY_US_PRIVACY = "IABUSPrivacy_String"

    /**
     * Snapshot of one read; ConsentManager's own fields keep the latest stored copy.
     */
    data class ConsentResult(
        val gdprApplies: Boolean,
        val hasConsent: Boolean,
        val tcfString: String?,
        val canRequestAds: Boolean
    )

    // State tracking
    @Volatile
    var isConsentApplied = false
        /**
         * Set to true only by storeConsentResult and back to false only by reset().
         */
        private set

    @Volatile
    var gdprApplies: Boolean = false
        private set

    @Volatile
    var hasConsent: Boolean = false
        private set

    @Volatile
    var canRequestAds: Boolean = true
        private set


    /**
     * Requests a UMP consent info update, shows the consent form if required,
     * and returns a ConsentResult in the callback.
     */
    fun requestConsent(activity: Activity, isDebugMode: Boolean, callback: (ConsentResult) -> Unit) {
        // Check if activity is still valid
        if (activity.isFinishing || activity.isDestroyed) {
            Logger.write("ConsentManager: Activity is finishing or destroyed, using fallback consent", LogLevel.WARNING)
            resolveConsent(activity, callback)
            return
        }

        val builder = ConsentRequestParameters.Builder()
        
        // Debug geography makes UMP treat the device as inside the EEA, so the consent flow can be
        // tested anywhere.
        if (isDebugMode) {
            builder.setConsentDebugSettings(
                ConsentDebugSettings.Builder(activity)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .build()
            )
            Logger.write("ConsentManager: UMP debug geography set to EEA")
        }

        val consentInfo = UserMessagingPlatform.getConsentInformation(activity)
        // Both the success and the error path end in resolveConsent, so the callback is invoked on
        // either path.
        consentInfo.requestConsentInfoUpdate(
            activity,
            builder.build(),
            {
                // Consent info updated successfully
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    if (formError != null) {
                        Logger.write("ConsentManager: UMP form error: ${formError.errorCode} - ${formError.message}", LogLevel.WARNING)
                    }
                    // Read TCF data regardless of form result
                    resolveConsent(activity, callback)
                }
            },
            { requestError ->
                Logger.write("ConsentManager: UMP update error: ${requestError.errorCode} - ${requestError.message}", LogLevel.WARNING)

                // Fall back to the stored consent values if UMP fails
                resolveConsent(activity, callback)
            },
        )
    }


    /**
     * Resets the consent state to its default values. Useful for testing.
     */
    fun reset() {
        isConsentApplied = false
        hasConsent = false
        gdprApplies = false
        canRequestAds = true
    }

    /**
     * Sets EMASettings.isAdsNonPersonalized = true when GDPR applies and consent is missing.
     */
    fun applyNonPersonalizedAdsIfNeeded() {
        // Only ever sets the flag to true; it is never cleared here when consent is later granted.
        if (gdprApplies && !hasConsent) {
            EMASettings.isAdsNonPersonalized = true
            Logger.write("ConsentManager: Set isAdsNonPersonalized=true (GDPR, no consent)")
        }
    }

    /**
     * Applies the current consent values to AppLovin's privacy APIs.
     */
    fun applyConsentToAppLovin(context: Context) {
        // Reading here also refreshes the stored state, so these fields match what AppLovin
        // receives.
        val result = readConsentResult(context)
        storeConsentResult(result)

        AppLovinPrivacySettings.setHasUserConsent(result.hasConsent, context)

        val usPrivacy = getPreferences(context).getString(KEY_US_PRIVACY, null)
        // 3rd char (index 2) == 'Y' means "do not sell"
        if (!usPrivacy.isNullOrEmpty() && usPrivacy.length >= 3) {
            val doNotSell = usPrivacy[2] == 'Y'
            AppLovinPrivacySettings.setDoNotSell(doNotSell, context)
        }

        Logger.write(
            "ConsentManager: Applied consent to AppLovin — gdprApplies=${result.gdprApplies}, " +
                "hasConsent=${result.hasConsent}, canRequestAds=${result.canRequestAds}"
        )
    }


    /**
     * Store the consent result into internal state.
     */
    private fun storeConsentResult(result: ConsentResult) {
        this.gdprApplies = result.gdprApplies
        this.hasConsent = result.hasConsent
        this.canRequestAds = result.canRequestAds
        this.isConsentApplied = true
    }

    /**
     * Read UMP consent from SharedPreferences and return a ConsentResult.
     */
    fun readConsentResult(context: Context): ConsentResult {
        val prefs = getPreferences(context)

        // -1 means the key is absent, for example before any TCF data is written.
        val gdprApplies = prefs.getInt(KEY_GDPR_APPLIES, -1)
        // A missing key and a stored null both become "", which counts as no consent when GDPR
        // applies.
        val purposeConsents = prefs.getString(KEY_PURPOSE_CONSENTS, "") ?: ""
        val tcfString = prefs.getString(KEY_TC_STRING, null)

        val isGdprApplies = gdprApplies == 1
        // Consent is assumed when gdprApplies is 0 or unset (-1); otherwise purpose 1 must be granted
        val consentGranted = when {
            gdprApplies == 0 || gdprApplies == -1 -> true
            purposeConsents.isEmpty() -> false
            else -> purposeConsents.first() == '1'
        }

        // Asked of UMP directly, independent of the TCF values read above.
        val canRequestAds = checkCanRequestAds(context)

        return ConsentResult(
            gdprApplies = isGdprApplies,
            hasConsent = consentGranted,
            tcfString = tcfString,
            canRequestAds = canRequestAds
        )
    }

    /**
     * Asks UMP whether ads can be requested; defaults to true if that fails.
     */
    fun checkCanRequestAds(context: Context): Boolean =
        runCatching {
            val ci = UserMessagingPlatform.getConsentInformation(context)
            ci.canRequestAds()
        }.getOrElse {
            Logger.write("ConsentManager: canRequestAds() failed: ${it.message}", LogLevel.WARNING)
            true // Default to true if we can't determine
        }

    private fun getPreferences(context: Context) =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)


    /**
     * Reads and stores the current consent, then passes it to the callback.
     */
    private fun resolveConsent(context: Context, callback: (ConsentResult) -> Unit) {
        val result = readConsentResult(context)
        // Stored before the callback so the callback sees updated fields.
        storeConsentResult(result)
        callback(result)
    }
}
