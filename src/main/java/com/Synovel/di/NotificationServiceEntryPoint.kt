/*
 * Exposes the singleton DataStoreManager and SendNotificationEventUseCase to code that must fetch
 * them from the Hilt component directly. UseCaseModule builds that use case on the
 * @VirgulRepository repository.
 */
package com.Synovel.di

import com.Synovel.common.utils.DataStoreManager
import com.Synovel.domain.use_case.remote.get.SendNotificationEventUseCase

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface NotificationServiceEntryPoint {
    fun dataStoreManager(): DataStoreManager
    fun sendNotificationClickEventUseCase(): SendNotificationEventUseCase
}
