package com.Synovel.di

import com.Synovel.common.utils.ResourceHelper
import com.Synovel.data.local.dao.PortfolioAssetsDao
import com.Synovel.data.local.dao.VotedCommentDao
import com.Synovel.data.remote.service.SynovelApi
import com.Synovel.data.repository.SynovelRepositoryImpl
import com.Synovel.data.repository.PortfolioRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import repository.DovizRepository
import repository.PortfolioRepository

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
        resourcesProvider: ResourceHelper,
        api: SynovelApi,
        votedCommentDao: VotedCommentDao
    ): DovizRepository {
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

    /**
     * Backed by the user-api client, which adds UserInterceptor, ApiErrorInterceptor and the
     * TokenAuthenticator.
     */
    @Provides
    @Singleton
    @UserRepository
    fun provideUserSynovelRepository(
        resourcesProvider: ResourceHelper,
        @UserRetrofit api: SynovelApi,
        votedCommentDao: VotedCommentDao
    ): DovizRepository = SynovelRepositoryImpl(resourcesProvider, api,votedCommentDao)

    /**
     * Backed by the logger base URL, but it still uses the plain unqualified OkHttpClient.
     */
    @Provides
    @Singleton
    @VirgulRepository
    fun provideVirgulSynovelRepository(
        resourcesProvider: ResourceHelper,
        @VirgulRetrofit api: SynovelApi,
        votedCommentDao: VotedCommentDao
    ): DovizRepository {
        return SynovelRepositoryImpl(resourcesProvider, api,votedCommentDao)
    }
}
