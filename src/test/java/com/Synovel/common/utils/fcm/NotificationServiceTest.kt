package com.Synovel.common.utils.fcm

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.Synovel.di.NotificationServiceEntryPoint
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await as waitUntil
import com.Synovel.presentation.initial.InitialActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/** Data messages and new tokens as Firebase hands them to the manifest's messaging service. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so each poll reads the NotificationManager shadow again and sees notifications
     * posted after waiting began.
     */
    private val posted get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
    /**
     * Keeps only event names from the analytics instance the app logs to.
     */
    private val analytics get() = FirebaseAnalytics.getInstance(context).events.map { it.first }

    @Before
    fun start() {
        // Robolectric's device has no ANDROID_ID, which the app takes as its device id.
        StandInBackend.deviceId("push-test")
        BackendServer.start()
        // Events left by an earlier test would otherwise decide the impression checks.
        FirebaseAnalytics.getInstance(context).events.clear()
    }

    @After
    fun stop() = BackendServer.stop()

    private fun deliver(intent: Intent) =
        Robolectric.buildService(NotificationService::class.java, intent).create().startCommand(0, 1)

    /**
     * Each pair becomes one string extra on a plain intent.
     */
    private fun deliver(vararg data: Pair<String, String>) = deliver(Intent().putExtras(bundleOf(*data)))

    @Test
    fun anAssetMessageIsShownOpensTheShellWithItsDataAndLogsItsImpression() {
        // No title is sent, yet the tap data carries a fixed title, so the service supplies it for
        // asset messages.
        deliver("id" to "7", "notification_type" to "asset", "message" to "Dolar 35 TL'yi geçti", "asset_key" to "USD", "p" to "2")
        waitUntil { posted.isNotEmpty() }
        val shown = posted.single()
        assertEquals("com.nokta.synovel", shown.channelId)
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(InitialActivity::class.java.name, tap.component?.className)
        assertTrue(tap.getBooleanExtra("is_notification", false))
        // An asset message carries no notification_info, unlike the news case below.
        assertFalse(tap.hasExtra("notification_info"))
        val data = tap.getParcelableExtra<Notification>("notification_data")!!
        assertEquals("USD" to "Ratewatch", data.assetKey to data.title)
        // Exactly one impression must be counted, under a key built from the type "asset" and the
        // id 7.
        waitUntil { BackendServer.loggedCounts()["notification:m:synovel_android:asset:7:impression"] == 1 }
        assertTrue("notification_news_impression" in analytics)
    }

    @Test
    fun aNewsMessageCarriesItsInfoWithoutImpressionAndAMessageWithoutIdIsDropped() {
        // This message has no id and must post nothing, so the single notification awaited next is
        // the one with id 42.
        deliver("notification_type" to "news", "message" to "Kimlik yok", "newsId" to "41")
        deliver("id" to "42", "notification_type" to "news", "title" to "Piyasa", "message" to "Faiz kararı", "newsId" to "42")
        waitUntil { posted.isNotEmpty() }
        val tap = shadowOf(posted.single().contentIntent).savedIntent
        // For news, notification_info is built from the type and newsId, and newsId is read back
        // as the Int 42.
        assertEquals("synovel_android:news:42", tap.getStringExtra("notification_info"))
        assertEquals(42, tap.getParcelableExtra<Notification>("notification_data")!!.newsId)
        // A news message logs no impression to the backend or to analytics.
        assertTrue(BackendServer.loggedCounts().isEmpty())
        assertFalse("notification_news_impression" in analytics)
    }

    @Test
    fun aNewTokenIsSavedAndSentAtTheNextRegistration() {
        // Firebase hands the service the token it gives the app from then on.
        val token = FirebaseMessaging.getInstance().token.result
        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token))
        val store = EntryPointAccessors.fromApplication(context, NotificationServiceEntryPoint::class.java).dataStoreManager()
        // readString suspends, hence runBlocking inside the polled condition; the token is stored
        // under the key "token".
        waitUntil { runBlocking { store.readString("token") } == token }

        // Opening the first screen runs device registration, which must send the saved token as a
        // device's push value.
        Robolectric.buildActivity(InitialActivity::class.java).setup()
        // The server updates state from its own threads, so reads hold its lock.
        waitUntil { synchronized(BackendServer.state) { BackendServer.state.devices.values.any { it.push == token } } }
    }
}
