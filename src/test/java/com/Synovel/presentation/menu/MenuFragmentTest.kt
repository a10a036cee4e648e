/*
 * Drives the Menu tab of InitialActivity under Robolectric, clicking each row and reading the
 * Intent it starts from the activity's shadow. The first test checks the signed-out rows. It then
 * sets the session fields and pauses and resumes the activity so that the signed-in and premium
 * rows show. The second test launches twice, so the premium flag set on BackendServer between
 * launches is picked up at start. AppSessionState is process-wide, so signOut resets it after
 * every test.
 */
package com.Synovel.presentation.menu

import android.content.Intent
import android.os.Looper
import android.view.View
import com.Synovel.R
import com.Synovel.common.utils.AppSessionState
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.alarm.AlarmActivity
import com.Synovel.presentation.authentication.AuthActions
import com.Synovel.presentation.authentication.AuthenticationActivity
import com.Synovel.presentation.calculations.CalculationsActivity
import com.Synovel.presentation.dividends_capital_gains.DividendSplitsActivity
import com.Synovel.presentation.economic_calendar.GarraDexActivity
import com.Synovel.presentation.feedback.FeedbackActivity
import com.Synovel.presentation.gainer_looser.GainerLooserActivity
import com.Synovel.presentation.initial.InitialActivity
import com.Synovel.presentation.initial.NavigationTab
import com.Synovel.presentation.ipo.list.IpoListActivity
import com.Synovel.presentation.liquid.FuelActivity
import com.Synovel.presentation.notification_history.NotificationHistoryActivity
import com.Synovel.presentation.notification_settings.NotificationSettingsActivity
import com.Synovel.presentation.premium.PremiumSubscriptionActivity
import com.Synovel.presentation.privacy.PrivacyActivity
import com.Synovel.presentation.privacy_settings.PrivacySettingsV2Activity
import com.Synovel.presentation.security.SecuritySettingsActivity
import com.Synovel.presentation.user_settings.UserSettingsActivity
import com.Synovel.presentation.view_settings.ViewSettingsActivity
import com.Synovel.presentation.StandInBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import net.lordevan.mobile.ads.api.EMAManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/** The Menu tab of the app's start screen: each row it offers opens its screen. */
@RunWith(RobolectricTestRunner::class)
class MenuFragmentTest {
    @After
    fun signOut() {
        // Clears the session fields the first test sets, so the next test starts signed out and
        // not premium.
        AppSessionState.authToken = ""
        AppSessionState.premium = false
        // The start screen started the process-wide ads SDK.
        EMAManager.shutdown()
        // Runs whatever the shutdown posted to the main thread before the next test begins.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachLinkOpensItsScreen() {
        BackendServer.start()
        // setup() takes the activity through create, start and resume.
        val controller = Robolectric.buildActivity(InitialActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        val activity = controller.get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Selecting the item switches the visible tab, and the fragment is then found by its tag.
        tabs.selectedItemId = NavigationTab.MENU.menuItemId()
        // The fragment's view exists only after a main looper pass, so the test waits for it.
        await { (activity.supportFragmentManager.findFragmentByTag(NavigationTab.MENU.tag()) as? MenuFragment)?.view != null }
        val menu = (activity.supportFragmentManager.findFragmentByTag(NavigationTab.MENU.tag()) as MenuFragment).binding
        val started = shadowOf(activity)
        // nextStartedActivity removes the intent it returns, so this loop empties the intents
        // started during launch. After it, each click's intent is the next one read.
        while (started.nextStartedActivity != null) Unit

        // A finger taps what is shown and has size.
        fun opens(row: View): Intent {
            shadowOf(Looper.getMainLooper()).idle()
            // The message is the row's resource entry name, so a failure shows which row was
            // hidden or had zero size.
            assertTrue(activity.resources.getResourceEntryName(row.id), row.isShown && row.width > 0 && row.height > 0)
            row.performClick()
            // A click that starts nothing fails with the row's name.
            return started.nextStartedActivity ?: error("${activity.resources.getResourceEntryName(row.id)} opened nothing")
        }

        val links = listOf(
            menu.gainerLooserText to GainerLooserActivity::class.java,
            menu.alarmsText to AlarmActivity::class.java,
            menu.fuelsText to FuelActivity::class.java,
            menu.iposText to IpoListActivity::class.java,
            menu.dividendCapitalGainsText to DividendSplitsActivity::class.java,
            menu.newsFeedText to NotificationHistoryActivity::class.java,
            menu.creditCalculationsText to CalculationsActivity::class.java,
            menu.garraDexText to GarraDexActivity::class.java,
            menu.notificationSettingsText to NotificationSettingsActivity::class.java,
            menu.viewSettingsText to ViewSettingsActivity::class.java,
            menu.securitySettingsText to SecuritySettingsActivity::class.java,
            menu.contactText to FeedbackActivity::class.java,
            menu.legalWarningText to PrivacyActivity::class.java,
            menu.privacyPolicyText to PrivacySettingsV2Activity::class.java,
            menu.explorePremiumLayout to PremiumSubscriptionActivity::class.java,
            menu.signInButton to AuthenticationActivity::class.java,
        )
        // Compares the class name of each started component with the expected screen.
        for ((row, screen) in links) assertEquals(screen.name, opens(row).component?.className)
        // The sign-in row also passes the LOGIN action under its extra key. The typed
        // getParcelableExtra overload is the one added in API 33.
        assertEquals(AuthActions.LOGIN, opens(menu.signInButton).getParcelableExtra("auth_via_mail_action_type", AuthActions::class.java))
        // The credit row passes its screen title as a string extra.
        assertEquals(activity.getString(R.string.txt_title_credit_calculation), opens(menu.creditCalculationsText).getStringExtra("title"))
        // Signed out, neither the sign-out button nor the user row is on screen.
        assertFalse(menu.signOutButton.isShown || menu.userLayout.isShown)
        assertEquals("Version 9.5.3 (281)", menu.appVersionText.text.toString())

        // A signed-in premium user gets the account row and the premium page (the test's own call sets the session).
        AppSessionState.authToken = "ayse@example.com"
        AppSessionState.premium = true
        // Pausing and resuming the screen lets the menu read the session again, since the fields
        // were changed while it ran.
        controller.pause().resume()
        assertEquals(UserSettingsActivity::class.java.name, opens(menu.userLayout).component?.className)
        assertEquals(PremiumSubscriptionActivity::class.java.name, opens(menu.premiumLayout).component?.className)
        // Signed in and premium, the sign-in button and the explore-premium row are hidden.
        assertFalse(menu.signInButton.isShown || menu.explorePremiumLayout.isShown)

        // Articles switch to the News tab of the same screen.
        menu.articlesText.performClick()
        // The switch happens on the main looper, so the test waits until the menu fragment no
        // longer shows.
        await { activity.isMenuFragmentVisible().not() }
        assertEquals(NavigationTab.NEWS.menuItemId(), tabs.selectedItemId)
    }

    @Test
    fun aPremiumUsersMenuTellsWhenPremiumRenews() {
        BackendServer.start()
        // Robolectric's device has no ANDROID_ID, which the app takes as its device id.
        StandInBackend.deviceId("menu-premium")
        // Each call builds a fresh activity started by the launcher intent.
        fun launch() = Robolectric.buildActivity(InitialActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        // The first start registers the device's user, which the test's own call makes premium; the next start learns it.
        val first = launch()
        // A stored token shows that the first start finished registering the device's user.
        await { runBlocking { first.get().dataStoreManager.readString("token") }.isNotEmpty() }
        BackendServer.setPremium("menu-premium")
        // The first activity is taken down fully before the second start.
        first.pause().stop().destroy()
        val activity = launch().get()
        // The second start learns the premium flag from the server.
        await { AppSessionState.premium }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = NavigationTab.MENU.menuItemId()
        await { (activity.supportFragmentManager.findFragmentByTag(NavigationTab.MENU.tag()) as? MenuFragment)?.view != null }
        val renews = (activity.supportFragmentManager.findFragmentByTag(NavigationTab.MENU.tag()) as MenuFragment).binding.premiumExpireInfoText
        assertEquals(View.VISIBLE, renews.visibility)
        // Takes the last run of four digits in the text as the renewal year, which must not be
        // before the current year. If the text has no such run, last() throws and the test fails.
        assertTrue(Regex("\\d{4}").findAll(renews.text).last().value.toInt() >= Calendar.getInstance().get(Calendar.YEAR))
    }
}
