/*
 * Binds SendNotificationEventUseCase to an implementation built on the @VirgulRepository
 * repository. That repository's SynovelApi uses the Virgul Retrofit base URL and the unqualified
 * OkHttpClient, and NotificationServiceEntryPoint exposes the result.
 */
package com.Synovel.di

import com.Synovel.domain.repository.SynovelRepository
import com.Synovel.domain.use_case.remote.get.SendNotificationEventUseCase
import com.Synovel.domain.use_case.remote.get.SendNotificationEventUseCaseImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UseCaseModule {

    @Provides
    @Singleton
    fun provideSendNotificationEventUseCase(
        @VirgulRepository synovelRepository: SynovelRepository
    ): SendNotificationEventUseCase =
        SendNotificationEventUseCaseImpl(synovelRepository)
}
