/*
 * Saves session values through the DataStoreManager from appDataStore. It then checks that
 * readStartupData gathers them, and that readJsonFlow decodes JSON or falls back to the given
 * default.
 */
package com.Synovel.common.utils

import androidx.test.core.app.ApplicationProvider
import com.Synovel.presentation.StandInBackend.Companion.appDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataStoreManagerTest {
    private data class Sections(val enabled: List<String> = emptyList())

    // One DataStore per file may be active in a process, so one test holds every case.
    @Test
    fun sessionValuesAndJsonSettingsReadBackAsSaved() = runBlocking {
        val manager = appDataStore(ApplicationProvider.getApplicationContext())
        manager.saveString("email", "ayse@example.com")
        manager.saveString("username", "ayse")
        /**
         * The same premium key that AdStartTest waits on.
         */
        manager.saveBoolean("synovel.premium.user.is.premium", true)
        manager.saveBoolean("wallet_open_security", true)
        manager.saveString("access_token", "token-1")

        val startup = manager.readStartupData()
        assertEquals("ayse@example.com", startup.email)
        assertEquals("ayse", startup.username)
        assertEquals(true, startup.isPremium)
        /**
         * Never saved, so it reads as false.
         */
        assertEquals(false, startup.appOpenSecurity)
        assertEquals(true, startup.walletOpenSecurity)
        assertEquals("token-1", startup.accessToken)

        val default = Sections(listOf("watchlist"))
        /**
         * A missing key yields the default.
         */
        assertEquals(default, manager.readJsonFlow("sections", default).first())
        manager.saveString("sections", "{not json")
        /**
         * Malformed JSON also yields the default instead of failing the flow.
         */
        assertEquals(default, manager.readJsonFlow("sections", default).first())
        manager.saveString("sections", """{"enabled":["news","ipo"]}""")
        /**
         * Valid JSON is decoded into Sections, replacing the default list.
         */
        assertEquals(Sections(listOf("news", "ipo")), manager.readJsonFlow("sections", default).first())
        /**
         * An absent key reads as null rather than as an empty string.
         */
        assertEquals(null, manager.readStringOrNull("missing"))
    }
}
