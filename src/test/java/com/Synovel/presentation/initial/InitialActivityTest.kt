/*
 * Launches InitialActivity, the launcher, against BackendServer and checks what the app does at
 * start. The tests cover device registration, the bottom navigation tabs and back handling,
 * notification and widget deep links, the survey popup, the premium banner and the forced-update
 * gate. Each test starts the server and fixes the device id first. The teardown clears the update
 * config, shuts the ads SDK, drains the main looper and stops the server, so no state leaks into
 * the next test.
 */
package com.Synovel.presentation.initial

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.common.utils.User
import com.Synovel.common.utils.fcm.NotificationService
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.comments.CommentsActivity
import com.Synovel.presentation.converter.ConverterFragment
import com.Synovel.presentation.home_v2.HomeFragment
import com.Synovel.presentation.ipo.detail.IpoDetailActivity
import com.Synovel.presentation.market.MarketFragment
import com.Synovel.presentation.menu.MenuFragment
import com.Synovel.presentation.news.NewsFragment
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivity
import com.Synovel.presentation.premium.PremiumSubscriptionActivity
import com.Synovel.presentation.update_gate.UpdateGateFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import net.lordevan.mobile.ads.api.EMAManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class InitialActivityTest {

    @Before
    fun start() {
        BackendServer.start()
        // Robolectric's device has no ANDROID_ID, which the app takes as its device id.
        StandInBackend.deviceId("launcher-device-1")
    }

    @After
    fun stop() {
        // The update config is reset to empty so the forced-update test's value does not reach
        // later tests.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("app_update_config" to ""))
        // The launcher started the ads SDK, which outlives the test.
        EMAManager.shutdown()
        shadowOf(Looper.getMainLooper()).idle()
        BackendServer.stop()
    }

    /**
     * By default the activity is launched with the launcher intent; other tests pass deep-link
     * intents instead.
     */
    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)) =
        Robolectric.buildActivity(InitialActivity::class.java, intent).setup()

    private fun InitialActivity.tab(tab: NavigationTab) = supportFragmentManager.findFragmentByTag(tab.tag())

    @Test
    fun theLauncherShowsHomeAndRegistersTheDeviceAtTheBackend() {
        val activity = launch().get()
        // The server state is changed on server threads, so it is read under its own lock until
        // the device's push token appears.
        StandInBackend.await { synchronized(BackendServer.state) { BackendServer.state.devices[User.deviceId]?.push != null } }

        assertTrue(activity.tab(NavigationTab.HOME) is HomeFragment)
        assertTrue(activity.tab(NavigationTab.HOME)!!.isResumed)
        assertEquals(R.id.action_home, activity.binding.bottomNavigationView.selectedItemId)
        val device = synchronized(BackendServer.state) { BackendServer.state.devices.getValue(User.deviceId) }
        assertTrue(User.firebaseToken.isNotEmpty())
        // The token the device registered is the one the app holds.
        assertEquals(User.firebaseToken, device.push)
        assertEquals(281, device.app)
    }

    @Test
    fun eachBottomNavigationTabShowsItsFragmentAndBackReturnsHome() {
        val activity = launch().get()
        val tabs = mapOf(NavigationTab.NEWS to NewsFragment::class.java, NavigationTab.MARKET to MarketFragment::class.java,
            NavigationTab.CONVERTER to ConverterFragment::class.java, NavigationTab.MENU to MenuFragment::class.java,
            NavigationTab.HOME to HomeFragment::class.java)
        for ((tab, fragment) in tabs) {
            // Each tab shows its icon, which a finger taps.
            val item = activity.findViewById<View>(tab.menuItemId())
            // The tab name is used as the assertion message, so a failure names the tab whose icon
            // is missing.
            assertTrue(tab.name, item.findViewById<ImageView>(com.google.android.material.R.id.navigation_bar_item_icon_view).drawable != null)
            item.performClick()
            // The click only schedules the fragment switch; idling the looper applies it.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(tab.name, fragment.isInstance(activity.tab(tab)) && activity.tab(tab)!!.isResumed)
            // Exactly one fragment, the selected tab's, stays attached; the others are detached,
            // not just hidden.
            assertEquals(tab.name, listOf(tab.tag()), activity.supportFragmentManager.fragments.filter { !it.isDetached }.map { it.tag })
        }

        // Market is selected programmatically, and back must then return to Home rather than close
        // the app.
        activity.binding.bottomNavigationView.selectedItemId = NavigationTab.MARKET.menuItemId()
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.action_home, activity.binding.bottomNavigationView.selectedItemId)
        assertTrue(activity.tab(NavigationTab.HOME)!!.isResumed)
    }

    @Test
    fun aNotificationTapOpensItsScreenAndHomeComesBackAfterIt() {
        // Each FCM message type opens its screen, with the message's id under that screen's key.
        val opens = listOf(
            Triple(mapOf("notification_type" to "asset", "asset_key" to "USD"), AssetDetailActivity::class.java, "assetDetailAssetKeyParam" to "USD"),
            Triple(mapOf("notification_type" to "alarm", "asset_key" to "EUR"), AssetDetailActivity::class.java, "assetDetailAssetKeyParam" to "EUR"),
            Triple(mapOf("notification_type" to "news", "newsId" to "3"), TorviMexDetailActivity::class.java, "news_analysis_id_key" to 3),
            Triple(mapOf("notification_type" to "article", "articleId" to "4"), TorviMexDetailActivity::class.java, "news_analysis_id_key" to 4),
            Triple(mapOf("notification_type" to "ipo_detail", "ipoId" to "5"), IpoDetailActivity::class.java, "ipo_id_key" to 5),
            Triple(mapOf("notification_type" to "comment", "comment_id" to "6"), CommentsActivity::class.java, "comment_detail_id_key" to 6),
        )
        for ((message, screen, extra) in opens) {
            val type = message.getValue("notification_type")
            // Each message also gets an id equal to its type and a short text, and the tap intent
            // comes from the notification the service posts.
            val controller = launch(notificationTap(message + mapOf("id" to type, "message" to "Haber")))
            val started = awaitStarted(controller)

            assertEquals(type, screen.name, started.component!!.className)
            // The extra's type matters: asset keys stay strings, while news, IPO and comment ids
            // arrive as ints.
            assertEquals(type, extra.second, started.extras!!.get(extra.first))
            assertTrue(started.getBooleanExtra("is_notification", false))
            // Back from the opened screen, the launcher shows Home.
            controller.pause().resume()
            assertTrue(type, controller.get().tab(NavigationTab.HOME)!!.isResumed)
        }

        // The widget's asset link opens the asset too.
        val widget = launch(Intent(Intent.ACTION_MAIN).putExtra("assetDetailAssetKeyParam", "GRAM"))
        assertEquals("GRAM", awaitStarted(widget).getStringExtra("assetDetailAssetKeyParam"))
    }

    /** The tap intent of the notification that the app's FCM service posts for a message with [data]. */
    private fun notificationTap(data: Map<String, String>): Intent {
        val notifications = ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java)
        // Earlier notifications are cleared so that single() below sees only this message's
        // notification.
        notifications.cancelAll()
        val manager = shadowOf(notifications)
        val message = Intent().apply { data.forEach { (key, value) -> putExtra(key, value) } }
        // The message is delivered by starting the service with its extras, as a push would.
        Robolectric.buildService(NotificationService::class.java, message).create().startCommand(0, 1)
        StandInBackend.await { manager.allNotifications.isNotEmpty() }
        // Robolectric keeps the intent wrapped in the PendingIntent, and the tap would launch that
        // intent.
        return shadowOf(manager.allNotifications.single().contentIntent).savedIntent
    }

    private fun awaitStarted(controller: ActivityController<InitialActivity>): Intent {
        // peek does not consume the start, so polling cannot lose it; nextStartedActivity then
        // takes it.
        StandInBackend.await { shadowOf(controller.get()).peekNextStartedActivity() != null }
        return shadowOf(controller.get()).nextStartedActivity
    }

    @Test
    fun theSurveyTheStartDeliversIsOfferedOnceAndStartOpensItsSheet() {
        val activity = launch().get()
        fun popups() = ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(R.id.btnStartSurvey) != null }
        StandInBackend.await { popups().isNotEmpty() }
        // The looper is drained after the first popup appears, so a second offer would have shown
        // up before the count is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, popups().size)

        popups().single().findViewById<View>(R.id.btnStartSurvey).performClick()
        StandInBackend.await { activity.supportFragmentManager.findFragmentByTag("bottomSheet")?.view != null }
    }

    @Test
    fun homesPremiumBannerIsShownAndOpensThePremiumPage() {
        val activity = launch().get()
        val banner = activity.findViewById<View>(R.id.llExplorePremium)
        // The banner must be both on screen and measured, so the click lands on a laid-out view.
        StandInBackend.await { banner.isShown && banner.height > 0 }

        banner.performClick()
        assertEquals(PremiumSubscriptionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aForcedUpdateShowsTheGateOverTheLauncherAndBackDoesNotGetPastIt() {
        // The default holds a forced-update config, so it applies without any fetch from the
        // remote server.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("app_update_config" to
            """{"latest_version_code":300,"latest_version_name":"10.0.0","update_force":true}"""))
        val activity = launch().get()
        StandInBackend.await { activity.supportFragmentManager.findFragmentByTag("update_gate") != null }

        // Back is pressed while the gate is shown.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.findFragmentByTag("update_gate") is UpdateGateFragment)
        // Back neither finishes the activity, sends the task to the background nor starts another
        // screen; the gate stays.
        assertFalse(activity.isFinishing)
        assertFalse(shadowOf(activity).isTaskMovedToBack)
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }
}
