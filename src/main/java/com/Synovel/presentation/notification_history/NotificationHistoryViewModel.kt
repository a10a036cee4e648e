/*
 * Loads the notification history page by page, merges each page into one list and publishes it as
 * events. reloadPage picks the page and size. fetchNotificationHistory reads the stored last-shown
 * id, fetches, drops ids it already holds and flags newer items as not shown. publishItems adds a
 * loading footer while the server reports more pages. hasNext is set for the whole fetch, and the
 * stored id and widened page size carry state from one visit to the next.
 */
package com.Synovel.presentation.notification_history

import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Failure
import com.Synovel.common.base.PlaceholderState
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.LoadingItem
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.domain.model.Notification
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.Synovel.domain.use_case.remote.get.FetchNotificationsUseCase
import timber.log.Timber

@HiltViewModel
class NotificationHistoryViewModel @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val fetchNotificationsUseCase: FetchNotificationsUseCase
) : BaseViewModel() {

    private val notifications = mutableListOf<Notification>()
    private val placeholders = mutableListOf<Any>()

    /**
     * Mirrors the server's hasNext from the last successful page. Once it is false, reloadPage
     * ignores every page except 1.
     */
    private var showLoadingItem = true

    var hasNext: Boolean = false
    private var lastShownNotificationId: Int? = null
    var page: Int = 1
        private set
    var pageSize: Int = 20
        private set

    init {
        initPlaceholders()
    }

    private fun publishItems() {
        val list = mutableListOf<Any>()
        list.addAll(notifications)
        if (showLoadingItem) {
            list.add(LoadingItem())
        }
        emitEvent(SuccessState(list))
    }

    private fun initPlaceholders() {
        repeat(10) {
            // Ten default Notification objects fill the PlaceholderState emitted from init.
            placeholders.add(Notification())
        }
        emitEvent(PlaceholderState(items = placeholders))
    }

    fun fetchNotificationHistory() {
        Timber.d("fetchNotificationHistory")
        Timber.d(pageSize.toString())
        hasNext = true
        viewModelScope.launch {
            lastShownNotificationId =
                dataStoreManager.readInt(key = "com.synovel.last_shown_notification_id")
            val result = fetchNotificationsUseCase(page, pageSize)
            result.onError { message, code -> emitEvent(Failure(message, code)) }
            result.onSuccess { model ->
                showLoadingItem = model.hasNext
                val knownIds = this@NotificationHistoryViewModel.notifications.map { it.id }.toSet()
                // Drops ids already held. For example, held ids {5, 4} and a page of 5, 4, 3 keep
                // only 3. This matters when a 20-item page follows a widened page 1 and repeats
                // part of it.
                val freshList = model.notifications.filter { it.id !in knownIds }
                lastShownNotificationId?.let { lastId ->
                    // Notifications newer than the last shown one are marked as not yet shown
                    val newerList = freshList.filter { it.id > lastId }
                    val olderList = freshList.filter { it.id <= lastId }
                    // Example: last id 7 and fresh ids 9, 8, 7, 6 flag 9 and 8 as not shown, while
                    // 7 and 6 keep the flag they came with.
                    newerList.forEach { it.isValueShown = false }
                    this@NotificationHistoryViewModel.notifications.addAll(newerList)
                    this@NotificationHistoryViewModel.notifications.addAll(olderList)
                } ?: run {
                    // With no stored id, every fresh item is flagged as not shown.
                    freshList.forEach { it.isValueShown = false }
                    this@NotificationHistoryViewModel.notifications.addAll(freshList)
                }
                hasNext = false
                publishItems()
            }
        }
    }

    fun saveLastShownNotificationId() {
        viewModelScope.launch {
            lastShownNotificationId = notifications.firstOrNull()?.id
            lastShownNotificationId?.let {
                dataStoreManager.saveInt(key = "com.synovel.last_shown_notification_id", value = it)
            }
        }
    }

    fun updatePageSize() {
        // Never below one page, so a stop before the first load does not ask for an empty page.
        pageSize = maxOf(notifications.size, 20)
    }

    fun reloadPage(page: Int) {
        var nextPage = page
        if (page == 1) {
            showLoadingItem = true
            notifications.clear()
        } else if (pageSize != 20) {
            // After a page-1 reload of every shown item, paging goes on after them at 20 a page
            nextPage = notifications.size / 20 + 1
            // Example: 45 items shown with pageSize 45 give page 45 / 20 + 1 = 3 at 20 a page. The
            // id filter drops any items that page repeats.
            pageSize = 20
        }
        // Page 1 always gets past this check, since it has just set the flag to true.
        if (!showLoadingItem) return
        this.page = nextPage
        fetchNotificationHistory()
    }
}
