/*
 * Names the preference store and its keys, and the stored privacy-consent values, which are the
 * strings "0" for approved and "1" for disapproved.
 */
package com.Synovel.common.utils.constants

object SharedPreferencesConstants {

    const val DATA_STORE_PREFERENCES_NAME: String = "data_store_preferences"
    const val PRIVACY_CONSENT_VALUE_KEY: String = "synovel.consent.value"
    const val PRIVACY_CONSENT_AGE_KEY: String = "synovel.consent.age"
    const val THEME_KEY: String = "synovel.theme"

    const val PRIVACY_APPROVED: String = "0"
    const val PRIVACY_DISAPPROVED: String = "1"
    const val NPA_KEY: String = "npa"
}
