/*
 * Tells the menu screen whether a notification newer than the last recorded one exists.
 * fetchNotificationHistory loads the stored id into a field, fetches the newest notification
 * through the use case, and compares the two ids. When the id changed or none was stored, it saves
 * the newer id in a separate coroutine. It then emits NotificationHistoryFetched with the result.
 */
package com.Synovel.presentation.menu

import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.MenuState
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.domain.use_case.remote.get.FetchNotificationsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MenuViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val fetchNotificationsUseCase: FetchNotificationsUseCase,
) : BaseViewModel() {
    /**
     * Cached copy of the stored id; keeps its previous value when the DataStore read returns null.
     */
    private var lastShownNotificationId: Int? = null

    fun fetchNotificationHistory() {
        viewModelScope.launch {
            // The read runs first in the same coroutine, so the comparison below sees the stored
            // value.
            dataStoreManager.readInt("com.synovel.last_shown_notification_id")?.let {
                lastShownNotificationId = it
            }
            val apiResult = fetchNotificationsUseCase.invoke(1, 1)
            // Only the first notification's id is compared below.
            apiResult.onSuccess { info ->
                val currentLastNotificationId = info.notifications.firstOrNull()?.id
                // New notifications exist unless the newest id matches the one already shown
                val shouldFetchNewNotification = when {
                    // When no id is stored yet, the newest id is saved and the result is true;
                    // when the newest id is unknown, the result is true and nothing is saved.
                    lastShownNotificationId != null && currentLastNotificationId != null -> {
                        // Example: stored 7 and newest 7 gives false; newest 9 saves 9 and gives
                        // true.
                        if (lastShownNotificationId == currentLastNotificationId) {
                            false
                        } else {
                            saveLastShownNotificationId(id = currentLastNotificationId)
                            true
                        }
                    }

                    currentLastNotificationId != null -> {
                        saveLastShownNotificationId(id = currentLastNotificationId)
                        true
                    }

                    else -> true
                }
                setState(MenuState.NotificationHistoryFetched(shouldFetchNewNotification))
            }
        }
    }

    /**
     * Launches its own coroutine, so state is emitted without waiting for the write, and the field
     * is not updated here.
     */
    private fun saveLastShownNotificationId(id: Int) {
        viewModelScope.launch {
            dataStoreManager.saveInt("com.synovel.last_shown_notification_id", id)
        }
    }
}
