/*
 * Checks that values written through AppSessionState are the ones User reads, and that the premium
 * flag, set from either side, decides whether safeInsert adds an ad row.
 */
package com.Synovel.common.utils

import com.Synovel.common.utils.extension.safeInsert
import com.Synovel.presentation.StandInBackend.Companion.awaitAppStart
import net.lordevan.mobile.ads.api.EMASettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionStateTest {
    @Test
    fun valuesWrittenUnderSessionNamesAreReadFromUserAndServerPremiumStopsAdRows() {
        // As the app writes them at start and after the user fetch, once its own start-up jobs are done.
        awaitAppStart()
        AppSessionState.deviceId = "device-1"
        AppSessionState.countryCode = "9.5.3"
        AppSessionState.versionCode = 281
        AppSessionState.currencyCode = "fcm-token"
        // The assertions pin which property reads what: currencyCode comes back as
        // User.firebaseToken, and deviceId comes back as both User.deviceId and
        // AppSessionState.phoneNumber.
        assertEquals("device-1", User.deviceId)
        assertEquals("device-1", AppSessionState.phoneNumber)
        assertEquals(281, User.versionCode)
        assertEquals("fcm-token", User.firebaseToken)

        val rows = arrayListOf<Any>("a", "b")
        AppSessionState.premium = true
        // With premium on, safeInsert leaves ["a", "b"] as it is and the ad setting is switched
        // off; the same call after premium is cleared gives ["a", "ad", "b"].
        rows.safeInsert(1, "ad")
        assertEquals(listOf("a", "b"), rows)
        assertEquals(true, User.isPremium)
        assertEquals(true, EMASettings.isAdsDisabled)

        // Clearing premium through User shows in AppSessionState.premiumFlow, so both read one
        // shared flag.
        User.isPremium = false
        rows.safeInsert(1, "ad")
        assertEquals(listOf("a", "ad", "b"), rows)
        assertEquals(false, AppSessionState.premiumFlow.value)
    }
}
