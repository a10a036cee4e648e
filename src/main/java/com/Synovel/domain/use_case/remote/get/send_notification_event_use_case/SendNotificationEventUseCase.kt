/*
 * Declares a suspending, callable contract that takes a notification id and returns nothing.
 */
package com.Synovel.domain.use_case.remote.get.send_notification_event_use_case

interface SendNotificationEventUseCase {
    suspend operator fun invoke(notificationId: String)
}
