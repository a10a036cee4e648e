/*
 * Walks the alarm flow through real activities, each built by Robolectric from the intent the
 * previous screen started, with BackendServer holding the alarms. editorFromSearch goes from the
 * empty alarm list through search to SetAlarmV3Activity, and save() then follows the editor back
 * to a new AlarmActivity. Each helper waits until its screen has loaded before the next step,
 * since every fetch runs asynchronously. The server is started per test and its alarm list is read
 * directly to check what was saved, switched off or deleted.
 */
package com.Synovel.presentation.set_alarm

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.common.base.Failure
import com.Synovel.common.utils.extension.parseFormattedDouble
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await as waitUntil
import com.Synovel.presentation.alarm.AlarmActivity
import com.Synovel.presentation.search.SearchActivityV2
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

/** The alarm screens under the app's own component: list → search → editor → list, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SetAlarmTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        // Robolectric's device has no ANDROID_ID, which the app takes as its device id.
        StandInBackend.deviceId("alarm-test")
        // The device id is set before the server starts, so the alarms are held under that id.
        BackendServer.start()
    }

    @After
    fun stop() = BackendServer.stop()

    /** The alarms the backend holds (the test's device is its only user). */
    private fun alarms() = synchronized(BackendServer.state) { BackendServer.state.alarms.toList() }

    /**
     * Each started intent can be read only once, so every caller takes the next one.
     */
    private fun Activity.started() = shadowOf(this).nextStartedActivity

    /** The (empty) alarm list, whose add button opens search for an alarm, where a popular asset opens the editor. */
    private fun editorFromSearch(): SetAlarmV3Activity {
        val list = Robolectric.buildActivity(AlarmActivity::class.java).setup().get()
        // The list must show its empty state before the add button is pressed.
        waitUntil { list.binding.emptyAlarmLayout.visibility == View.VISIBLE }
        list.binding.addAlarmButton.performClick()
        val search = Robolectric.buildActivity(SearchActivityV2::class.java, list.started()).setup().get()
        waitUntil { search.binding.popularAssetsRecycler.findViewHolderForAdapterPosition(0) != null }
        search.binding.popularAssetsRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Clicking a popular asset starts the editor with that asset's intent.
        return editor(search.started())
    }

    /** The editor opened with [intent], once its asset is shown. */
    private fun editor(intent: Intent) = Robolectric.buildActivity(SetAlarmV3Activity::class.java, intent).setup().get()
        .also { screen -> waitUntil { screen.binding.tvAssetValue.text.isNotEmpty() } }

    /** Saves and gives the list the editor opens. */
    private fun SetAlarmV3Activity.save(): AlarmActivity {
        binding.btnAddAlarm.performClick()
        // The editor finishes only after the backend has accepted the alarm.
        waitUntil { isFinishing }
        val opened = started()
        assertEquals(AlarmActivity::class.java.name, opened.component?.className)
        return Robolectric.buildActivity(AlarmActivity::class.java, opened).setup().get()
    }

    private fun AlarmActivity.firstRow() = binding.alarmList
        .also { list -> waitUntil { list.findViewHolderForAdapterPosition(0) != null } }
        .findViewHolderForAdapterPosition(0)!!.itemView

    private fun View.tap() {
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // A full down and up is sent because the preset chips respond to touch events rather than
        // to performClick.
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
    }

    @Test
    fun anAlarmMadeFromSearchWithAPresetAndANoteIsListedSwitchedOffAndDeleted() {
        val screen = editorFromSearch()
        screen.binding.tvPositiveFive.tap()
        assertEquals("+5", screen.binding.tvPercentage.text.toString())
        screen.binding.etAlarmNote.setText("hedef")
        // The value is kept so that the +5 preset can be checked: a latest value of 40 must save
        // 42, within 0.04.
        val latest = screen.binding.tvAssetValue.text.toString().parseFormattedDouble()
        val list = screen.save()
        val row = list.firstRow()
        // The empty state's add button leaves with it; the toolbar's add item takes over.
        assertFalse(list.binding.addAlarmButton.isShown)
        val saved = alarms().single()
        assertEquals(latest * 1.05, saved.value, latest * 1e-3)
        assertEquals("hedef", saved.note)
        // A new alarm is saved active and repeated.
        assertTrue(saved.status == 1 && saved.repeated)
        assertEquals("hedef", row.findViewById<TextView>(R.id.tvAlarmNote).text.toString())

        // Switched off, it stays repeated on the backend.
        row.findViewById<View>(R.id.switchAlarmActive).performClick()
        // Switching it off only changes the status on the backend.
        waitUntil { alarms().single().status == 0 }
        assertTrue(alarms().single().repeated)
        row.findViewById<View>(R.id.imgDelete).performClick()
        waitUntil { alarms().isEmpty() }
    }

    @Test
    fun aListedAlarmOpensTheEditorWhichUpdatesItsValue() {
        val list = editorFromSearch().apply {
            binding.decimalKeyboard.btnThree.performClick()
            binding.decimalKeyboard.btnZero.performClick()
        }.save()
        list.firstRow().performClick()
        val edit = editor(list.started())
        assertEquals(edit.getString(R.string.update_alarm), edit.binding.btnAddAlarm.text.toString())
        assertEquals("30", edit.binding.etAlarmInput.text.toString())
        // A long press on delete clears the input, so 4 and 2 give 42 rather than 3042.
        edit.binding.decimalKeyboard.btnDelete.performLongClick()
        edit.binding.decimalKeyboard.btnFour.performClick()
        edit.binding.decimalKeyboard.btnTwo.performClick()
        edit.save()
        // The update replaces the value of the same single alarm instead of adding a second one.
        assertEquals(42.0, alarms().single().value, 0.0)
    }

    @Test
    fun anEmptyOrZeroTargetIsRefused() {
        val screen = editorFromSearch()
        // The button is disabled while the input is empty.
        assertFalse(screen.binding.btnAddAlarm.isEnabled)
        screen.binding.decimalKeyboard.btnZero.performClick()
        // A zero target enables the button and goes to the backend, which refuses it.
        screen.binding.btnAddAlarm.performClick()
        // The backend's refusal reaches the screen, which stays open.
        val events = ViewModelProvider(screen)[SetAlarmViewModel::class.java].events
        waitUntil { events.replayCache.lastOrNull() is Failure }
        assertEquals("Alarm değeri pozitif olmalı", (events.replayCache.last() as Failure).error)
        assertFalse(screen.isFinishing)
        assertTrue(alarms().isEmpty())
    }
}
