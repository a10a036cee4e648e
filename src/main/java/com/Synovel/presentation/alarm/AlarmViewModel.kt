/*
 * Keeps the current alarms in a map keyed by id and publishes them as a SuccessState list through
 * emitEvent whenever they change. A fetch replaces the map on the main thread after the remote
 * call returns. Delete and status changes edit the map first, publish at once, then send the
 * change to the remote use cases on the IO dispatcher. Remote errors become Failure events, and
 * the outcome of an update becomes an Info message.
 */
package com.Synovel.presentation.alarm

import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Info
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extension.valuesToList
import com.Synovel.domain.model.alarm.Alarm
import com.Synovel.domain.use_case.remote.delete.DeleteAlarmUseCase
import com.Synovel.domain.use_case.remote.get.FetchAlarmsUseCase
import com.Synovel.domain.use_case.remote.put.UpdateAlarmUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AlarmViewModel @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    private val fetchAlarmsUseCase: FetchAlarmsUseCase,
    private val deleteAlarmUseCase: DeleteAlarmUseCase,
    private val updateAlarmUseCase: UpdateAlarmUseCase
) : BaseViewModel() {
    // Set once alarms were fetched successfully, reset on local changes
    var loading = false
    /**
     * Keyed by Alarm.id, so a fetched list with duplicate ids keeps only the last alarm for each
     * id. The map keeps insertion order, which is the order alarms are published, and replacing a
     * value keeps its position.
     */
    private val alarmsById = mutableMapOf<Int, Alarm>()

    private fun publishAlarms() {
        // Builds a new ArrayList, so later map edits do not alter a list that was already emitted.
        val alarms = arrayListOf<Alarm>()
        alarms.addAll(valuesToList(alarmsById))
        emitEvent(SuccessState(alarms))
    }

    fun deleteAlarm(alarmId: Int) {
        try {
            loading = false
            // The alarm leaves the local map and the published list without waiting for the remote
            // delete. An exception from the delete is only printed.
            alarmsById.remove(alarmId)
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                try {
                    deleteAlarmUseCase(alarmId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        publishAlarms()
    }

    fun fetchAlarms() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                val result = fetchAlarmsUseCase()
                // The map update is held as a lambda and run later on Main, so in this path the
                // map is rewritten only from the main thread, and the publish that follows sees
                // the new values.
                var fillAlarms: (() -> Unit)? = null
                result.onSuccess {
                    loading = true
                    fillAlarms = {
                        alarmsById.clear()
                        it.forEach { alarm ->
                            alarmsById[alarm.id] = alarm
                        }
                    }
                }
                result.onError { errorMessage, _ ->
                    emitEvent(Failure(error = errorMessage))
                }
                // Runs on error too; fillAlarms then stays null and the unchanged map is published
                // again.
                withContext(Dispatchers.Main) {
                    fillAlarms?.invoke()
                    publishAlarms()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun updateAlarm(alarm: Alarm) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                val result = updateAlarmUseCase.invoke(alarm)
                result.onSuccess {
                    // The Boolean carried by the success result chooses between the updated and
                    // not-updated messages.
                    if (it)
                        emitEvent(Info(resourcesProvider.getString(R.string.alarm_updated_successfully)))
                    else
                        emitEvent(Info(resourcesProvider.getString(R.string.alarm_not_updated)))
                }
                result.onError { errorMessage, _ ->
                    emitEvent(Failure(error = errorMessage))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }


    fun setAlarmStatus(alarmStatus: Boolean, alarmId: Int) {
        loading = false
        alarmsById[alarmId]?.let {
            // When the status is already the same, nothing is published or sent, though loading
            // has still been cleared.
            if (it.status != alarmStatus) {
                // A copy is changed instead of the stored alarm, so the list emitted earlier keeps
                // the old object. For example, toggling alarm 5 from true to false emits a list
                // holding the new copy, then sends that copy to updateAlarm.
                val newAlarm = it.copy()
                newAlarm.status = alarmStatus
                alarmsById[alarmId] = newAlarm
                publishAlarms()
                updateAlarm(newAlarm)
            }
        }
    }
}
