/*
 * Loads the notification settings once when the view model is created and publishes them as one
 * flat list of rows inside a SuccessState event. The list holds the dashboard, alarm and news
 * header rows, followed by the topic rows when the news header is checked. Every checkbox change
 * goes through titleCheckboxStatusChanged, which finds the row by its displayed title, updates
 * local state, calls the matching remote use case and then republishes the list. The three header
 * states and topicItems are shared between these paths, and topic toggles only find a match once a
 * fetch has filled topicItems.
 */
package com.Synovel.presentation.notification_settings

import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Failure
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.domain.model.NotificationTopic
import com.Synovel.domain.use_case.remote.get.FetchNotificationTopicsUseCase
import com.Synovel.domain.use_case.remote.patch.UpdateAlarmNotificationStatusUseCase
import com.Synovel.domain.use_case.remote.patch.UpdateDashboardNotificationStatusUseCase
import com.Synovel.domain.use_case.remote.post.DisableNotificationSubscribedTopicUseCase
import com.Synovel.domain.use_case.remote.post.EnableNotificationSubscribedTopicUseCase
import com.Synovel.presentation.notification_settings.adapter.NotificationSettingsTitle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    private val resourcesProvider: ResourcesProvider,
    private val notificationTopicsUseCase: FetchNotificationTopicsUseCase,
    private val updateDashboardNotificationStatusUseCase: UpdateDashboardNotificationStatusUseCase,
    private val updateAlarmNotificationStatusUseCase: UpdateAlarmNotificationStatusUseCase,
    private val enableNotificationSubscribedTopicUseCase: EnableNotificationSubscribedTopicUseCase,
    private val disableNotificationSubscribedTopicUseCase: DisableNotificationSubscribedTopicUseCase
) : BaseViewModel() {

    /**
     * Header rows whose title text also acts as the key matched in titleCheckboxStatusChanged, so
     * a change to these string resources changes both the label and the matching.
     */
    private var dashboardState = NotificationSettingsTitle(
        title = resourcesProvider.getString(R.string.automatic_price_notifications),
        description = resourcesProvider.getString(R.string.dashboard_notifications_info_message)
    )
    private var alarmState = NotificationSettingsTitle(
        title = resourcesProvider.getString(R.string.alarm_notifications),
        description = resourcesProvider.getString(R.string.alarm_notifications_info_message)
    )
    private var newsState = NotificationSettingsTitle(
        title = resourcesProvider.getString(R.string.news_analyzes_notifications)
    )

    /**
     * Topic rows from the last successful fetch; it starts empty and is changed in place by the
     * toggles.
     */
    val topicItems by lazy {
        arrayListOf<NotificationTopic>()
    }

    init {
        fetchNotificationTopics()
    }

    fun fetchNotificationTopics() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                // Runs on Dispatchers.IO; on success the header states are set from the response
                // before the list is published.
                notificationTopicsUseCase().run {

                    onSuccess {
                        dashboardState.isChecked = it.dashboardNotificationEnabled
                        alarmState.isChecked = it.alarmNotificationEnabled
                        // The news header counts as checked if at least one topic is subscribed,
                        // for example subscribed flags false, true give true.
                        newsState.isChecked = it.topics.any { topic -> topic.subscribed }
                        // Appends to whatever topicItems already holds.
                        topicItems.addAll(it.topics)

                        publishSettings()
                    }

                    onError { message, _ ->
                        emitEvent(Failure(message))
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun titleCheckboxStatusChanged(title: String, isChecked: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            try {
                // Header titles are compared with the current resource strings, so a title that
                // matches none of them skips this block.
                when (title) {
                    resourcesProvider.getString(R.string.automatic_price_notifications) -> {
                        dashboardState = dashboardState.copy(isChecked = isChecked)
                        updateDashboardNotificationStatusUseCase(dashboardState.isChecked)
                    }

                    resourcesProvider.getString(R.string.alarm_notifications) -> {
                        alarmState = alarmState.copy(isChecked = isChecked)
                        updateAlarmNotificationStatusUseCase(alarmState.isChecked)
                    }

                    resourcesProvider.getString(R.string.news_analyzes_notifications) -> {
                        newsState = newsState.copy(isChecked = isChecked)

                        // Turning the news header on or off applies to every topic: the subscribed
                        // flags change in place and all categories go out in one call, for example
                        // "a" and "b" are sent as "a,b".
                        val segments = arrayListOf<String>()
                        topicItems.forEach {
                            segments.add(it.category)
                            it.subscribed = isChecked
                        }

                        val category = segments.joinToString(separator = ",")
                        if (isChecked) {
                            enableNotificationSubscribedTopicUseCase(category)
                        } else {
                            disableNotificationSubscribedTopicUseCase(category)
                        }
                    }
                }

                // Topic rows are matched by name after the header check, so a header title that
                // matches no topic name does nothing here.
                val selectedTopic = topicItems.find { it.name == title }
                if (selectedTopic != null) {
                    val index = topicItems.indexOfFirst { it.name == title }
                    // The list entry is replaced with a copy instead of being changed in place.
                    topicItems[index] = selectedTopic.copy(subscribed = isChecked)

                    if (isChecked) {
                        enableNotificationSubscribedTopicUseCase(selectedTopic.category)
                    } else {
                        disableNotificationSubscribedTopicUseCase(selectedTopic.category)
                        // After a topic is turned off, the news header is worked out again, so
                        // turning off the last subscribed topic unchecks it and hides the topic
                        // rows at the next publish; turning a topic on leaves the news header
                        // unchanged.
                        newsState = newsState.copy(isChecked = topicItems.any { it.subscribed })
                    }
                }
                publishSettings()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun publishSettings() {
        try {
            val items = arrayListOf<Any>()
            items.add(dashboardState)
            items.add(alarmState)
            items.add(newsState)

            // Topic rows are listed only while the news header is checked.
            if (newsState.isChecked) {
                items.addAll(topicItems)
            }
            emitEvent(SuccessState(items))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
