/*
 * Implements the notification-event contract by handing the id to
 * SynovelRepository.sendNotificationClickEvent. Because invoke returns Unit, the caller gets no
 * outcome.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class SendNotificationEventUseCaseImpl @Inject constructor(
    private val synovelRepository: SynovelRepository
) : SendNotificationEventUseCase {
    override suspend operator fun invoke(id: String) {
        synovelRepository.sendNotificationClickEvent(id)
    }
}
