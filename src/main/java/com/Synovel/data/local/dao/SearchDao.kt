/*
 * Declares the access to the search table: a bulk insert, a full delete, a full read, and a
 * default method that chains the first two. deleteAndInsert must be the way callers replace the
 * cache, because running deleteAll and insert separately would not share a transaction.
 */
package com.Synovel.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.Synovel.data.local.enitity.SearchEntity

@Dao
interface SearchDao {

    /**
     * category is the table's primary key, so an incoming row with a stored category replaces the
     * stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(search: List<SearchEntity>)

    /**
     * Replaces the stored categories with the given ones in one transaction.
     */
    @Transaction
    suspend fun deleteAndInsert(search: List<SearchEntity>) {
        deleteAll()
        insert(search)
    }

    @Query("DELETE FROM search")
    fun deleteAll()

    @Query("SELECT * FROM search")
    fun getSearch(): List<SearchEntity>
}
