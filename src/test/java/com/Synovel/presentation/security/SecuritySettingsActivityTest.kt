/*
 * Drives the account-changes switch of SecuritySettingsActivity and checks when it asks for
 * biometric confirmation, using Robolectric's biometric shadows. Each test starts signed in with
 * protection off in AppSessionState and resets both afterwards, because that state is global.
 * biometrics() decides whether the device can authenticate, and press() sends the switch a single
 * touch. The outcome is read from three places that must agree: the switch, AppSessionState and
 * the "account_change_security" entry in the data store.
 */
package com.Synovel.presentation.security

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.common.utils.AppSessionState
import com.Synovel.presentation.StandInBackend.Companion.appDataStore
import com.Synovel.presentation.StandInBackend.Companion.await
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SecuritySettingsActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val dataStore = appDataStore(app)

    @Before
    fun signedIn() {
        AppSessionState.authToken = "ayse@example.com"
        AppSessionState.isAccountChangesSecurityEnabled = false
    }

    @After
    fun reset() {
        AppSessionState.authToken = ""
        AppSessionState.isAccountChangesSecurityEnabled = false
    }

    /**
     * Available means strong biometrics or device credential; unavailable sets no authenticator
     * type at all.
     */
    private fun biometrics(available: Boolean) = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).run {
        setCanAuthenticate(available)
        setAuthenticatorType(if (available) BIOMETRIC_STRONG or DEVICE_CREDENTIAL else 0)
    }

    private fun open() = Robolectric.buildActivity(SecuritySettingsActivity::class.java).setup().get()

    private fun press(activity: SecuritySettingsActivity) {
        val now = SystemClock.uptimeMillis()
        // Only an ACTION_DOWN is sent, and the tests rely on the switch reacting to that event
        // alone.
        activity.binding.switchAccountChanges.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    }

    @Test
    fun turningAccountProtectionOffAsksForConfirmation() = runBlocking {
        biometrics(true)
        dataStore.saveBoolean("account_change_security", true)
        val activity = open()
        // The stored true value is read asynchronously, so the switch shows it only after a
        // moment.
        await { activity.binding.switchAccountChanges.isChecked }

        press(activity)
        await { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // Until the prompt succeeds, both the flag and the switch stay on.
        assertTrue(AppSessionState.isAccountChangesSecurityEnabled)
        assertTrue(activity.binding.switchAccountChanges.isChecked)

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        await { !activity.binding.switchAccountChanges.isChecked }
        assertFalse(AppSessionState.isAccountChangesSecurityEnabled)
        // The default is true, so this passes only once false has really been written.
        await { runBlocking { !dataStore.readBoolean("account_change_security", true) } }

        // Turning it back on needs no confirmation.
        press(activity)
        // Turning protection on changes the flag at once, without a prompt.
        assertTrue(AppSessionState.isAccountChangesSecurityEnabled)
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        // The default here is false, so the loop ends only after true is saved.
        await { runBlocking { dataStore.readBoolean("account_change_security", false) } }
    }

    @Test
    fun withoutBiometricsTheSwitchStaysOffAndSettingsAreOffered() {
        biometrics(false)
        val activity = open()

        press(activity)

        // Without biometrics the switch never turns on, and a dialog is shown instead of a prompt.
        assertFalse(activity.binding.switchAccountChanges.isChecked)
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        // The pop-up says what is missing and labels its way to the settings.
        assertTrue(listOf(R.id.tvTitle, R.id.tvSubtitle, R.id.btnAction).all { dialog.findViewById<TextView>(it).text.isNotBlank() })
        assertEquals(false, AppSessionState.isAccountChangesSecurityEnabled)
    }
}
