/*
 * Gson reads the topic list and two on/off settings. toNotificationTopics maps each topic through
 * its own toNotificationTopic and passes both flags through isTrue.
 */
package com.Synovel.data.remote.dto

import com.Synovel.common.utils.extension.isTrue
import com.Synovel.domain.model.NotificationTopic
import com.Synovel.domain.model.NotificationTopics
import com.google.gson.annotations.SerializedName

data class NotificationTopicsDto(
    @SerializedName("topics") var topics: List<NotificationTopicDto>? = null,
    @SerializedName("dashboard_notifications") var dashboardNotifications: Boolean? = null,
    @SerializedName("alarm_notifications") var alarmNotifications: Boolean? = null
) {
    /**
     * A null topics list becomes an empty list. The dashboard_notifications and
     * alarm_notifications values land in fields whose names end in Enabled.
     */
    fun toNotificationTopics() = NotificationTopics(
        topics = topics.orEmpty().map { it.toNotificationTopic() },
        dashboardNotificationEnabled = dashboardNotifications.isTrue(),
        alarmNotificationEnabled = alarmNotifications.isTrue()
    )

    data class NotificationTopicDto(
        @SerializedName("category") var category: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("subscribed") var subscribed: Boolean? = null
    ) {
        // The arguments are positional, so category, name and subscribed must keep the
        // NotificationTopic constructor order.
        fun toNotificationTopic() = NotificationTopic(category.orEmpty(), name.orEmpty(), subscribed.isTrue())
    }
}
