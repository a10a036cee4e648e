/*
 * Declares a synchronous read of stored search entities and a suspending batch insert.
 */
package com.Synovel.domain.repository

import com.Synovel.data.local.enitity.SearchEntity

interface SearchRepository {
    fun fetchSearch(): List<SearchEntity>
    suspend fun insert(search: List<SearchEntity>)
}
