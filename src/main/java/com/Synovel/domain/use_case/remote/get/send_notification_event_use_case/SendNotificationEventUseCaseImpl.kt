/*
 * Implements SendNotificationEventUseCase by passing the notification id to the repository's
 * click-event call; invoke returns Unit, so any value that call yields is ignored.
 */
package com.Synovel.domain.use_case.remote.get.send_notification_event_use_case

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class SendNotificationEventUseCaseImpl @Inject constructor(
    private val synovelRepository: SynovelRepository
) : SendNotificationEventUseCase {
    override suspend fun invoke(notificationId: String) {
        synovelRepository.sendNotificationClickEvent(notificationId)
    }
}
