/*
 * Declares the search database type, whose only DAO is SearchDao. SEARCH_DATABASE_NAME gives its
 * name to whoever builds it.
 */
package com.Synovel.data.local.database

import androidx.room.RoomDatabase
import com.Synovel.data.local.dao.SearchDao

/**
 * Room database holding the single search table, the cached search categories with their assets.
 */
abstract class SearchDatabase : RoomDatabase() {
    abstract fun searchDao(): SearchDao

    companion object {
        const val SEARCH_DATABASE_NAME = "search"
    }
}
