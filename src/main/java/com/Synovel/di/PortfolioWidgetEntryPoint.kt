/*
 * Lets code that Hilt does not inject pull DataStoreManager, TokenManager and
 * FetchDashboardAssetsUseCase from the singleton component, for example through
 * EntryPointAccessors.
 */
package com.Synovel.di

import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.network.TokenManager
import com.Synovel.domain.use_case.remote.get.FetchDashboardAssetsUseCase

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface PortfolioWidgetEntryPoint {
    fun dataStoreManager(): DataStoreManager
    fun tokenManager(): TokenManager
    fun fetchDashboardAssetsUseCase(): FetchDashboardAssetsUseCase
}
