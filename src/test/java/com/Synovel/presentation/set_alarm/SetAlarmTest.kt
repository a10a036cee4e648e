package com.Synovel.presentation.set_alarm

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.common.utils.User
import com.Synovel.common.utils.extension.parseFormattedDouble
import com.Synovel.common.utils.network.ApiSuccess
import com.Synovel.domain.use_case.remote.get.FetchAlarmsUseCase
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await as waitUntil
import com.Synovel.presentation.alarm.AlarmActivity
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
import org.robolectric.annotation.Config
import standin.backend.BackendServer

/** The alarm screens through the app's own joins: search opens the editor, which saves and opens the list. */
@Config(application = AlarmScreensTestApplication::class)
@RunWith(RobolectricTestRunner::class)
class SetAlarmTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun start() {
        User.deviceId = "set-alarm-test"
        AlarmComponent.backend = StandInBackend(context)
    }

    @After
    fun stop() = BackendServer.stop()

    private fun alarms() = (runBlocking { FetchAlarmsUseCase(AlarmComponent.backend.user)() } as ApiSuccess).data

    /** The editor as search opens it for [key] (or the list for an alarm), once its asset is shown. */
    private fun editor(intent: Intent = Intent(context, SetAlarmV3Activity::class.java).putExtras(bundleOf("alarm_asset_key" to "USD"))) =
        Robolectric.buildActivity(SetAlarmV3Activity::class.java, intent).setup().get()
            .also { screen -> waitUntil { screen.binding.tvAssetValue.text.isNotEmpty() } }

    private fun SetAlarmV3Activity.save(): Intent {
        binding.btnAddAlarm.performClick()
        waitUntil { isFinishing }
        return shadowOf(this).nextStartedActivity
    }

    private fun list() = Robolectric.buildActivity(AlarmActivity::class.java).setup().get()
        .also { screen -> waitUntil { screen.binding.alarmList.findViewHolderForAdapterPosition(0) != null } }

    private fun View.tap() {
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
    }

    @Test
    fun anAlarmMadeWithAPresetAndANoteIsListedSwitchedOffAndDeleted() {
        val screen = editor()
        screen.binding.tvPositiveFive.tap()
        assertEquals("+5", screen.binding.tvPercentage.text.toString())
        screen.binding.etAlarmNote.setText("hedef")
        assertEquals(AlarmActivity::class.java.name, screen.save().component?.className)
        val saved = alarms().single()
        assertEquals(screen.binding.tvAssetValue.text.toString().parseFormattedDouble() * 1.05, saved.assetValue, saved.assetValue * 1e-3)
        assertEquals("hedef", saved.note)

        val row = list().binding.alarmList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("hedef", row.findViewById<TextView>(R.id.tvAlarmNote).text.toString())
        row.findViewById<View>(R.id.switchAlarmActive).performClick()
        waitUntil { !alarms().single().status }
        row.findViewById<View>(R.id.imgDelete).performClick()
        waitUntil { alarms().isEmpty() }
    }

    @Test
    fun aListedAlarmOpensTheEditorWhichUpdatesItsValue() {
        editor().apply { binding.decimalKeyboard.btnThree.performClick(); binding.decimalKeyboard.btnZero.performClick() }.save()
        list().binding.alarmList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(context as android.app.Application).nextStartedActivity
        val edit = editor(opened)
        assertEquals(context.getString(R.string.update_alarm), edit.binding.btnAddAlarm.text.toString())
        assertEquals("30", edit.binding.etAlarmInput.text.toString())
        edit.binding.decimalKeyboard.btnDelete.performLongClick()
        edit.binding.decimalKeyboard.btnFour.performClick()
        edit.binding.decimalKeyboard.btnTwo.performClick()
        edit.save()
        assertEquals(42.0, alarms().single().assetValue, 0.0)
    }

    @Test
    fun anEmptyOrZeroTargetIsRefused() {
        val screen = editor()
        assertFalse(screen.binding.btnAddAlarm.isEnabled)
        screen.binding.decimalKeyboard.btnZero.performClick()
        screen.binding.btnAddAlarm.performClick()
        // The backend's refusal puts the button back from its loading state.
        val loading = screen.binding.btnAddAlarm.icon
        waitUntil { screen.binding.btnAddAlarm.icon !== loading }
        assertFalse(screen.isFinishing)
        assertTrue(alarms().isEmpty())
    }
}
