/*
 * Each test gets a fresh BackendServer and a bare AppCompatActivity, calls
 * SynovelAdManager.initialize and waits for its ready callback. The first test checks that the SDK
 * is not yet initialised when initialize returns. It also checks that, with no GDPR data, consent
 * is granted and no privacy options are needed. The second test stores IAB TCF values saying GDPR
 * applies without consent, and expects the reverse.
 */
package com.Synovel.common.ad

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import com.Synovel.presentation.StandInBackend.Companion.await as waitUntil
import com.applovin.sdk.AppLovinPrivacySettings
import net.lordevan.mobile.ads.api.EMAManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class SynovelAdManagerTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        BackendServer.start()
        // A plain AppCompatActivity, so only the manager's start-up runs, not the app's launcher
        // flow.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun stop() {
        // The SDK marks its first appview evaluated on its own thread after telling the listener; a mark that lands after
        // the shutdown's reset carries into the next test (same process), whose start is then never told it is ready.
        waitUntil { EMAManager.isAppRequestEvaluatedOnce }
        EMAManager.shutdown()
        shadowOf(Looper.getMainLooper()).idle()
        BackendServer.stop()
    }

    @Test
    fun startUpAsksForConsentThenLoadsTheAdConfigFromTheBackend() {
        var ready = false
        SynovelAdManager.initialize(activity) { ready = true }
        // The SDK starts only once consent has been answered (on the main thread).
        assertFalse(EMAManager.isSdkInitialized())
        waitUntil { ready }
        assertTrue(AppLovinPrivacySettings.hasUserConsent(activity))
        assertFalse(EMAManager.isPrivacyOptionsRequired(activity))
    }

    @Test
    fun consentMissingUnderGdprReachesTheAdNetworksAndThePrivacyOptions() {
        // IAB TCF values live in the app's default SharedPreferences, whose file is named after
        // the package with _preferences.
        activity.getSharedPreferences("${activity.packageName}_preferences", Context.MODE_PRIVATE).edit {
            putInt("IABTCF_gdprApplies", 1)
            // Purpose one, the string's first character, is not consented.
            putString("IABTCF_PurposeConsents", "0")
        }
        var ready = false
        SynovelAdManager.initialize(activity) { ready = true }
        // The ready callback still fires when consent is missing.
        waitUntil { ready }
        assertFalse(AppLovinPrivacySettings.hasUserConsent(activity))
        assertTrue(EMAManager.isPrivacyOptionsRequired(activity))
    }

}
