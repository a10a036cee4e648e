/*
 * Contract for reporting a notification event identified by a string id.
 */
package com.Synovel.domain.use_case.remote.get

interface SendNotificationEventUseCase {
    suspend operator fun invoke(id: String)
}
