/*
 * Checks that PrivacySettingsV2Activity writes the user's consent to the app's data store and
 * withdraws it when the under-eighteen answer is given. stored() reads the age flag, the consent
 * value and the "npa" value as one list so that each step can wait for all three together. The
 * test stores an earlier age answer, opens the screen, approves, then refuses on age, and polls
 * the data store after each click because the writes are made asynchronously.
 */
package com.Synovel.presentation.privacy_settings

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.Synovel.presentation.StandInBackend.Companion.appDataStore
import com.Synovel.presentation.StandInBackend.Companion.await
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrivacySettingsV2ActivityTest {
    private val dataStore = appDataStore(ApplicationProvider.getApplicationContext())

    private fun stored() = runBlocking {
        // Comparing a single list means a half-finished write never looks like the expected state.
        listOf(dataStore.readBoolean("synovel.consent.age"), dataStore.readString("synovel.consent.value"), dataStore.readString("npa"))
    }

    @Test
    fun consentIsSavedAndUnderEighteenWithdrawsIt() {
        // With the age answer already stored, the screen opens with the privacy options button
        // hidden.
        runBlocking { dataStore.saveBoolean("synovel.consent.age", true) }
        val activity = Robolectric.buildActivity(PrivacySettingsV2Activity::class.java).setup().get()
        assertEquals(View.GONE, activity.binding.btnPrivacyOptions.visibility)

        assertTrue(activity.binding.tvApprove.text.isNotBlank())
        activity.binding.tvApprove.performClick()
        await { stored() == listOf(true, "0", "0") }

        activity.binding.tvAgeDisapprove.performClick()
        // Refusing on age reverses all three values and also disables the approve button.
        await { stored() == listOf(false, "1", "1") }
        assertFalse(activity.binding.tvApprove.isEnabled)
    }
}
