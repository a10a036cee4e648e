package com.Synovel.presentation.alarm

import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.Synovel.common.base.Info
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.User
import com.Synovel.common.utils.network.ApiSuccess
import com.Synovel.domain.model.alarm.Alarm
import com.Synovel.domain.repository.SynovelRepository
import com.Synovel.domain.use_case.remote.delete.DeleteAlarmUseCase
import com.Synovel.domain.use_case.remote.get.FetchAlarmsUseCase
import com.Synovel.domain.use_case.remote.post.SetAlarmUseCase
import com.Synovel.domain.use_case.remote.put.UpdateAlarmUseCase
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await as waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer

/** The alarm list's view model as the component builds it, over the user API of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AlarmTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store = ViewModelStore()
    private lateinit var user: SynovelRepository

    @Before
    fun start() {
        user = StandInBackend(context).user
        User.deviceId = "alarm-test"
    }

    @After
    fun stop() {
        store.clear()
        BackendServer.stop()
    }

    private fun list() = AlarmViewModel(ResourcesProvider(context), FetchAlarmsUseCase(user), DeleteAlarmUseCase(user),
        UpdateAlarmUseCase(user)).also { store.put(it.toString(), it) }

    @Suppress("UNCHECKED_CAST")
    private fun AlarmViewModel.shown(): List<Alarm> {
        fetchAlarms()
        waitUntil { loading && events.replayCache.lastOrNull() is SuccessState }
        return (events.replayCache.last() as SuccessState).data as List<Alarm>
    }

    private fun backendAlarms() = runBlocking { FetchAlarmsUseCase(user)() }.let { (it as ApiSuccess).data }

    @Test
    fun aSavedAlarmIsListedSwitchedOffOnTheBackendAndDeleted() {
        runBlocking { SetAlarmUseCase(user)("USD", 99.5, repeated = true, note = "hedef") }
        val vm = list()
        val alarm = vm.shown().single()
        assertEquals("USD" to 99.5, alarm.assetKey to alarm.assetValue)
        assertEquals("hedef", alarm.note)
        assertTrue(alarm.status && alarm.repeated)

        vm.setAlarmStatus(false, alarm.id)
        waitUntil { vm.events.replayCache.lastOrNull() is Info }
        assertFalse(backendAlarms().single().status)
        assertTrue(backendAlarms().single().repeated)

        vm.deleteAlarm(alarm.id)
        assertTrue((vm.events.replayCache.last() as SuccessState).data.isEmpty())
        waitUntil { backendAlarms().isEmpty() }
        assertTrue(list().shown().isEmpty())
    }
}
