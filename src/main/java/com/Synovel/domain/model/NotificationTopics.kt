/*
 * Groups the topic list with two separate notification enabled flags.
 */
package com.Synovel.domain.model

data class NotificationTopics(
    var topics: List<NotificationTopic>,
    var dashboardNotificationEnabled: Boolean,
    var alarmNotificationEnabled: Boolean
)
