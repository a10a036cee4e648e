/*
 * Checks the update gate fragment laid over a Robolectric host activity. A forced update hides the
 * later button and survives a back press. On an optional update, the later button records the
 * skipped version and removes the gate. show attaches the gate under the "update_gate" tag and
 * returns the host with a closure that reads the flag the dismiss listener sets. gate finds the
 * fragment by that tag, so a null result means the gate has been removed.
 */
package com.Synovel.presentation.update_gate

import android.os.Looper
import android.view.View
import com.Synovel.domain.model.UpdateConfig
import com.Synovel.presentation.HiltHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateGateFragmentTest {

    /** The gate over the host's content, as the launcher shows it. */
    private fun show(forced: Boolean): Pair<HiltHost, () -> Boolean> {
        val host = Robolectric.buildActivity(HiltHost::class.java).setup().get()
        var dismissed = false
        // The config's 300 is the version that the optional case later reads back as the skipped
        // one and passes to shouldShowOptionalUpdate.
        val gate = UpdateGateFragment.newInstance(UpdateConfig(300, "10.0.0", listOf("Yeni grafik"), forced))
        gate.setOnDismissListener { dismissed = true }
        // commitNow attaches the gate synchronously, so the lookup that follows show already finds
        // it and its binding.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, gate, "update_gate").commitNow()
        return host to { dismissed }
    }

    private fun gate(host: HiltHost) = host.supportFragmentManager.findFragmentByTag("update_gate") as UpdateGateFragment?

    @Test
    fun forcedUpdateHidesLaterAndBlocksBack() {
        val (host, dismissed) = show(forced = true)
        assertEquals(View.GONE, gate(host)!!.binding.btnLater.visibility)

        host.onBackPressedDispatcher.onBackPressed()
        // Idling the main looper runs whatever the back press posted, so the asserts see its full
        // effect.
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(gate(host))
        assertTrue(!dismissed())
        assertTrue(!host.isFinishing)
    }

    @Test
    fun laterOnAnOptionalUpdateSavesTheSkippedVersionAndDismisses() {
        val (host, dismissed) = show(forced = false)
        // The manager is read before the click because gate(host) returns null once the fragment
        // is removed.
        val updateConfigManager = gate(host)!!.updateConfigManager
        gate(host)!!.binding.btnLater.performClick()
        // Removal follows an asynchronous save, so the loop idles the looper in 10 ms steps until
        // the gate is gone or five seconds pass. A timeout is not thrown here; it surfaces as the
        // assertNull failure below.
        val end = System.currentTimeMillis() + 5_000
        while (gate(host) != null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertNull(gate(host))
        assertTrue(dismissed())
        // runBlocking is needed because the manager's getters are suspending; the two asserts show
        // that the version is stored and that it then suppresses the optional prompt.
        assertEquals(300, runBlocking { updateConfigManager.getSkippedUpdateVersion() })
        assertTrue(runBlocking { !updateConfigManager.shouldShowOptionalUpdate(300) })
    }
}
