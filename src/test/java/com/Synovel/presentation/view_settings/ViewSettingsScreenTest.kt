/*
 * Picks the dark theme on the view settings screen and checks three things: AppCompatDelegate
 * switches to night mode, the choice is written to the data store under "synovel.theme", and a
 * freshly built screen shows it checked. The @After hook restores the system night mode and clears
 * the session theme, so no later test starts dark.
 */
package com.Synovel.presentation.view_settings

import androidx.appcompat.app.AppCompatDelegate
import com.Synovel.common.utils.AppSessionState
import com.Synovel.presentation.StandInBackend.Companion.await
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewSettingsScreenTest {
    @After
    fun systemTheme() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        AppSessionState.theme = ""
    }

    @Test
    fun aChosenThemeIsAppliedSavedAndShownCheckedOnTheNextVisit() {
        val first = Robolectric.buildActivity(ViewSettingsActivity::class.java).setup()
        // Waiting for the default option to be checked shows the screen has loaded its stored
        // choice before anything is clicked.
        await { first.get().binding.rbDefaultTheme.isChecked }
        // The dark option is drawn, with size, and labelled.
        with(first.get().binding) { assertTrue(imgDarkTheme.drawable != null && imgDarkTheme.height > 0 && rbDarkTheme.text.isNotBlank()) }
        first.get().binding.imgDarkTheme.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val store = first.get().dataStoreManager
        // The store write is asynchronous, so the test polls the stored string rather than reading
        // it once.
        await { runBlocking { store.readString("synovel.theme") } == "dark" }
        // The first activity is taken through its whole teardown so the second instance must
        // rebuild its state from the store.
        first.pause().stop().destroy()

        val again = Robolectric.buildActivity(ViewSettingsActivity::class.java).setup().get()
        await { again.binding.rbDarkTheme.isChecked }
        assertFalse(again.binding.rbDefaultTheme.isChecked || again.binding.rbLightTheme.isChecked)
    }
}
