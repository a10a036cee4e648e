/*
 * Checks what the start-up view model does in Robolectric. Each test first seeds the User fields,
 * remote-config defaults or data-store flags. It then builds a fresh InitialViewModel and collects
 * its first one or two one-time events. After that it checks the data store, the token manager or
 * BackendServer's logged counts. The events helper collects on its own thread while await keeps
 * idling the main looper, so main-thread work the view model posts can run during collection.
 */
package com.Synovel.presentation.initial

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.Synovel.common.base.CloseEvent
import com.Synovel.common.base.CommentInput
import com.Synovel.common.base.LaunchTo
import com.Synovel.common.base.ShowUpdateGate
import com.Synovel.common.utils.UpdateConfigManager
import com.Synovel.common.utils.User
import com.Synovel.common.utils.fcm.Notification
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.appViewModel
import com.Synovel.presentation.security.SecurityActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class InitialViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * dataStoreManager and updateConfigManager both come from this backend's dataStore, so values
     * the tests write through them land in the store the backend exposes.
     */
    private val backend = StandInBackend(app)
    private val dataStoreManager = backend.dataStore
    private val updateConfigManager = UpdateConfigManager(dataStoreManager)

    /** A new InitialViewModel as the app's component makes it, against the backend stand-in. */
    private fun initialViewModel(): InitialViewModel = appViewModel()

    @Before
    fun start() {
        // What the app's Application sets before the first screen.
        User.deviceId = "shell-device-1"
        // 281 is below the latest_version_code of 300 that the update tests advertise, so those
        // configs describe a newer version.
        User.versionCode = 281
        User.accessToken = ""
    }

    @After
    fun stop() {
        // Replaces the app_update_config default that the update tests set, so it does not carry
        // into the next test. BackendServer is stopped as well.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("app_update_config" to ""))
        BackendServer.stop()
    }

    /**
     * Polls block until it returns non-null, for up to 30,000 ms. Between tries it idles the main
     * looper so posted main-thread work runs, then sleeps 20 ms so background threads can move on.
     * A block that is ready on its first call returns even past the deadline. A timeout throws
     * IllegalStateException naming what.
     */
    private fun <T> await(what: String, block: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            block()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Collects the first count events on a new thread, because runBlocking on the test thread
     * would stop await from idling the main looper. Returns only once toList has completed. If
     * fewer than count events arrive, await times out and the thread stays blocked.
     */
    private fun events(viewModel: InitialViewModel, count: Int): List<CommentInput?> {
        var events: List<CommentInput?>? = null
        Thread { events = runBlocking { viewModel.oneTimeEventFlow.take(count).toList() } }.start()
        return await("$count start-up events") { events }
    }

    @Test
    fun firstStartRegistersTheDeviceAndSyncsTheUser() {
        val viewModel = initialViewModel()
        assertEquals(listOf(CloseEvent), events(viewModel, 1))

        // Registration finishes after the CloseEvent, so the test polls until user_id reads above
        // the default 0.
        await("the saved user") { runBlocking { dataStoreManager.readInt("user_id", 0) }.takeIf { it > 0 } }
        assertTrue(backend.tokenManager.hasToken())
        assertEquals(User.userId, runBlocking { dataStoreManager.readInt("user_id", 0) })
        assertEquals(User.firebaseToken, runBlocking { dataStoreManager.readString("token") })
        // The user's dashboard came with the fetched user and is cached for the socket's pre-connect.
        assertTrue(viewModel.dashboard.isNotEmpty())
        // Every dashboard assetKey must appear among the repository's cached assets. The test
        // waits until that cache is non-empty.
        assertTrue(await("the cached dashboard") { runBlocking { viewModel.portfolioRepository.getAssets() }.takeIf { it.isNotEmpty() } }
            .map { it.assetKey }.containsAll(viewModel.dashboard.map { it.assetKey }))
    }

    @Test
    fun aForcedUpdateConfigAsksForTheGateBeforeStartUpGoesOn() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("app_update_config" to
            """{"latest_version_code":300,"latest_version_name":"10.0.0","update_force":true}"""))
        // The forced config still yields the gate even though version 300 is marked skipped. That
        // sets this test apart from the next one.
        runBlocking { updateConfigManager.setSkippedUpdateVersion(300) }
        val viewModel = initialViewModel()
        // The cast fails with ClassCastException if the first event is not ShowUpdateGate.
        val gate = events(viewModel, 1).single() as ShowUpdateGate
        assertEquals(300, gate.config.latestVersionCode)
        assertTrue(gate.config.isForced)
    }

    @Test
    fun anOptionalUpdateWhoseVersionWasSkippedIsNotAskedForAgain() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("app_update_config" to
            """{"latest_version_code":300,"latest_version_name":"10.0.0","update_force":false}"""))
        // With update_force false and 300 skipped, start-up emits CloseEvent first and shows no
        // gate.
        runBlocking { updateConfigManager.setSkippedUpdateVersion(300) }
        assertEquals(listOf(CloseEvent), events(initialViewModel(), 1))
    }

    @Test
    fun appOpenSecurityOnSendsTheUserThroughTheBiometricGate() {
        runBlocking { dataStoreManager.saveBoolean("app_open_security", true) }
        // With app_open_security set, a second event follows the CloseEvent.
        val events = events(initialViewModel(), 2)
        assertEquals(CloseEvent, events[0])
        assertEquals(SecurityActivity::class.java, (events[1] as LaunchTo).activity)
    }

    @Test
    fun aNotificationClickIsCountedOnceAndOnlyForClickCodes() {
        val viewModel = initialViewModel()
        val news = Notification(id = "7", type = "news", newsId = 7, nstatCode = 1)
        // The same id and code 1 are clicked twice, then a different notification with code 2 is
        // clicked.
        viewModel.handleNotificationClick("synovel_android:news:7", 1, news)
        viewModel.handleNotificationClick("synovel_android:news:7", 1, news)
        viewModel.handleNotificationClick("synovel_android:ipo_detail:8", 2, Notification(id = "8", type = "ipo_detail", nstatCode = 2))

        val counts = await("the click count") { BackendServer.loggedCounts().takeIf { it.isNotEmpty() } }
        // Exactly one key with count 1: the repeated click is counted once and the code-2 click
        // not at all.
        assertEquals(mapOf("notification:m:synovel_android:news:7:click" to 1), counts)
    }
}
