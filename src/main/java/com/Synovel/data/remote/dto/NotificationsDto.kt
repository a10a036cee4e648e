/*
 * Gson reads one page of notifications and a has_next flag. toNotifications maps each entry
 * through toNotification and carries the flag over.
 */
package com.Synovel.data.remote.dto

import com.Synovel.common.utils.extension.isTrue
import com.Synovel.common.utils.extension.toIntOrMinusOne
import com.Synovel.domain.model.Notification
import com.Synovel.domain.model.Notifications
import com.google.gson.annotations.SerializedName

data class NotificationsDto(
    @SerializedName("notifications") var notifications: List<NotificationDto>? = null,
    @SerializedName("has_next") var hasNext: Boolean? = null
) {
    /**
     * A null list becomes empty and a null hasNext goes through isTrue, so callers always receive
     * a list and a Boolean.
     */
    fun toNotifications() = Notifications(
        notifications = notifications.orEmpty().map { it.toNotification() },
        hasNext = hasNext.isTrue()
    )

    data class NotificationDto(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("title") var title: String? = null,
        @SerializedName("content") var content: String? = null,
        @SerializedName("image") var image: String? = null,
        @SerializedName("notification_type") var notificationType: String? = null,
        @SerializedName("ago") var ago: String? = null
    ) {
        fun toNotification() = Notification(
            id = id.toIntOrMinusOne(),
            title = title.orEmpty(),
            content = content.orEmpty(),
            image = image.orEmpty(),
            notificationType = notificationType.orEmpty(),
            ago = ago.orEmpty()
        )
    }
}
