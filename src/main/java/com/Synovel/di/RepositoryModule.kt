/*
 * Builds SynovelRepositoryImpl three times, once per SynovelApi binding, plus one
 * PortfolioRepositoryImpl over the portfolio DAO. All three Synovel repositories share the same
 * ResourcesProvider and VotedCommentDao singletons, so vote rows written through one are visible
 * to the others. Only the API differs between them, and with it the base URL and HTTP client.
 */
package com.Synovel.di

import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.data.local.dao.PortfolioAssetsDao
import com.Synovel.data.local.dao.VotedCommentDao
import com.Synovel.data.remote.service.SynovelApi
import com.Synovel.data.repository.SynovelRepositoryImpl
import com.Synovel.data.repository.PortfolioRepositoryImpl
import com.Synovel.domain.repository.PortfolioRepository
import com.Synovel.domain.repository.SynovelRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Three DovizRepository bindings differ only in which SynovelApi they wrap; the qualifier decides
 * which base URL and client are used.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideSynovelRepository(
        resourcesProvider: ResourcesProvider,
        api: SynovelApi,
        votedCommentDao: VotedCommentDao
    ): SynovelRepository {
        // The unqualified binding uses the unqualified SynovelApi, meaning the public api/v12 base
        // URL.
        return SynovelRepositoryImpl(resourcesProvider, api,votedCommentDao)
    }


    @Provides
    @Singleton
    fun providePortfolioRepository(
        portfolioAssetsDao: PortfolioAssetsDao
    ): PortfolioRepository {
        return PortfolioRepositoryImpl(portfolioAssetsDao)
    }

    @Provides
    @Singleton
    @UserRepository
    fun provideUserSynovelRepository(
        resourcesProvider: ResourcesProvider,
        @UserRetrofit api: SynovelApi,
        votedCommentDao: VotedCommentDao
    ): SynovelRepository = SynovelRepositoryImpl(resourcesProvider, api,votedCommentDao)

    /**
     * Its SynovelApi runs on the unqualified OkHttpClient. UseCaseModule injects this binding to
     * send notification events.
     */
    @Provides
    @Singleton
    @VirgulRepository
    fun provideVirgulSynovelRepository(
        resourcesProvider: ResourcesProvider,
        @VirgulRetrofit api: SynovelApi,
        votedCommentDao: VotedCommentDao
    ): SynovelRepository {
        return SynovelRepositoryImpl(resourcesProvider, api,votedCommentDao)
    }
}
