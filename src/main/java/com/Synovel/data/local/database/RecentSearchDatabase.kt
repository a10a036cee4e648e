/*
 * Abstract Room database exposing a recent-search DAO and the name constant recentSearches, which
 * matches the implementation's table name.
 */
package com.Synovel.data.local.database

import androidx.room.RoomDatabase
import com.Synovel.data.local.dao.RecentSearchDao

abstract class RecentSearchDatabase : RoomDatabase() {
    abstract fun recentSearchDao(): RecentSearchDao

    companion object {
        const val RECENT_SEARCH_DATABASE_NAME = "recentSearches"
    }
}
