package com.Synovel.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import repository.DovizRepository

import usecase.SendNotificationEventUseCase
import usecase.SendNotificationEventUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
object UseCaseModule {

    @Provides
    @Singleton
    fun provideSendNotificationEventUseCase(
        @VirgulRepository synovelRepository: DovizRepository
    ): SendNotificationEventUseCase =
        SendNotificationEventUseCaseImpl(synovelRepository)
}
