/*
 * Builds four separate Room databases, each stored in its own named file, and exposes each one's
 * DAO as a singleton binding. Each DAO provider takes its database as a parameter, so Dagger
 * builds the database before the DAO. Because of the singleton scope, every injected DAO comes
 * from the one database instance built for the app process. All four databases are opened with the
 * application context, so they do not depend on any activity's lifetime.
 */
package com.Synovel.di

import android.content.Context

import androidx.room.Room

import com.Synovel.data.local.dao.ConverterAssetDao
import com.Synovel.data.local.dao.PortfolioAssetsDao
import com.Synovel.data.local.dao.RecentSearchDao
import com.Synovel.data.local.dao.VotedCommentDao
import com.Synovel.data.local.database.ConverterAssetDatabase
import com.Synovel.data.local.database.PortfolioAssetsDatabase
import com.Synovel.data.local.database.RecentSearchDatabase
import com.Synovel.data.local.database.VotedCommentDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideConverterAssetDao(database: ConverterAssetDatabase): ConverterAssetDao {
        return database.converterAssetDao()
    }

    @Provides
    @Singleton
    fun provideConverterAssetDatabase(
        @ApplicationContext context: Context
    ): ConverterAssetDatabase {
        // The third argument is the database file name. With fallbackToDestructiveMigration(true),
        // a schema version change that has no registered migration makes Room recreate the
        // database, and its stored rows are lost, instead of the database failing to open.
        return Room.databaseBuilder(
            context,
            ConverterAssetDatabase::class.java,
            "converterAssets"
        ).fallbackToDestructiveMigration(true).build()
    }

    @Provides
    @Singleton
    fun providePortfolioAssetsDao(db: PortfolioAssetsDatabase): PortfolioAssetsDao {
        return db.assetDao()
    }

    @Provides
    @Singleton
    fun providePortfolioAssetsDatabase(
        @ApplicationContext context: Context
    ): PortfolioAssetsDatabase {
        // This follows the converter database pattern, and the other builders differ only in class
        // and file name. A new database therefore needs a file name that none of these four
        // already uses.
        return Room.databaseBuilder(
            context,
            PortfolioAssetsDatabase::class.java,
            "portfolioAssets"
        ).fallbackToDestructiveMigration(true)
            .build()
    }

    @Provides
    @Singleton
    fun provideRecentSearchDao(db: RecentSearchDatabase): RecentSearchDao {
        return db.recentSearchDao()
    }

    @Provides
    @Singleton
    fun provideRecentSearchDatabase(
        @ApplicationContext context: Context
    ): RecentSearchDatabase {
        return Room.databaseBuilder(
            context,
            RecentSearchDatabase::class.java,
            "recentSearches"
        ).fallbackToDestructiveMigration(true)
            .build()
    }

    @Provides
    @Singleton
    fun provideVotedCommentDao(database: VotedCommentDatabase): VotedCommentDao {
        return database.votedCommentDao()
    }

    @Provides
    @Singleton
    fun provideVotedCommentDatabase(
        @ApplicationContext context: Context
    ): VotedCommentDatabase {
        return Room.databaseBuilder(
            context,
            VotedCommentDatabase::class.java,
            "voted_comments"
        ).fallbackToDestructiveMigration(true)
            .build()
    }
}
