/*
 * Holds the state of the alarm editing screen: the asset key, alarm id, repeat flag, note and
 * value are read from saved state, and the asset is fetched once on creation. Saving depends on
 * that fetch, since setAlarm does nothing while asset is still null. A successful save or delete
 * sends a one-time event to open AlarmActivity. A failed fetch or save emits a Failure carrying a
 * message resource, and thrown exceptions are only printed.
 */
package com.Synovel.presentation.set_alarm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Failure
import com.Synovel.common.base.LaunchTo
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.extension.isNotFalse
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extension.orZero
import com.Synovel.common.utils.extension.parseBigDecimal
import com.Synovel.domain.model.asset_model.Asset
import com.Synovel.domain.use_case.remote.delete.DeleteAlarmUseCase
import com.Synovel.presentation.alarm.AlarmActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.Synovel.domain.use_case.remote.get.FetchAssetUseCase
import com.Synovel.domain.use_case.remote.post.SetAlarmUseCase
import com.Synovel.domain.use_case.remote.put.UpdateAlarmUseCase

@HiltViewModel
class SetAlarmViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchAssetUseCase: FetchAssetUseCase,
    private val updateAlarmUseCase: UpdateAlarmUseCase,
    private val setAlarmUseCase: SetAlarmUseCase,
    private val deleteAlarmUseCase: DeleteAlarmUseCase
) : BaseViewModel() {
    var asset: Asset? = null
        private set
    private var assetKey: String = savedStateHandle["alarm_asset_key"] ?: ""
    /**
     * Raw text typed by the user; it is parsed with parseBigDecimal and converted to Double only
     * when the alarm is saved.
     */
    var valueInput: String = ""
    /**
     * Stays -1 when saved state has no id; setAlarm then creates a new alarm, and any other value
     * updates that id.
     */
    var alarmId: Int = savedStateHandle["alarm_id"] ?: -1
        private set
    var isRepeated: Boolean = (savedStateHandle["alarm_repeated"] as Boolean?)
        .isNotFalse()
        private set
    var alarmNote: String = savedStateHandle["alarm_note"] ?: ""
        private set
    var value: Double = (savedStateHandle["alarm_value"] as Double?).orZero()
        private set

    /**
     * Navigation to AlarmActivity happens only when the delete use case returns without throwing.
     */
    fun deleteAlarm() {
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            try {
                deleteAlarmUseCase(alarmId)
                sendOneTimeEvent(LaunchTo(AlarmActivity::class.java))
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * The parameters shadow the properties of the same name, so the saved flag and note are the
     * values passed in here, not those read from saved state; the value comes from valueInput.
     */
    fun setAlarm(isRepeated: Boolean, alarmNote: String) {
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            try {
                // Until the init fetch has stored the asset, the call returns without saving or
                // emitting anything.
                val asset = asset ?: return@launch
                // An id of -1 means there is no existing alarm yet, so a new one is created
                (if (alarmId == -1) {
                    setAlarmUseCase(
                        assetKey = asset.assetKey,
                        value = valueInput.parseBigDecimal().toDouble(),
                        repeated = isRepeated,
                        note = alarmNote
                    )
                } else {
                    updateAlarmUseCase(
                        alarmId = alarmId,
                        assetKey = asset.assetKey,
                        value = valueInput.parseBigDecimal().toDouble(),
                        repeated = isRepeated,
                        note = alarmNote
                    )
                }).onSuccess {
                    sendOneTimeEvent(LaunchTo(AlarmActivity::class.java))
                }.onError { messageRes, _ ->
                    emitEvent(Failure(messageRes))
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Fetches the asset for assetKey when the view model is created, stores it so that setAlarm
     * can proceed, and emits an empty SuccessState; on error only the first resource is reported.
     */
    init {
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            try {
                fetchAssetUseCase(assetKey)
                    .onSuccess {
                        asset = it
                        emitEvent(SuccessState(arrayListOf()))
                    }.onError { errorResId, messageRes ->
                        emitEvent(Failure(errorResId))
                    }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}
