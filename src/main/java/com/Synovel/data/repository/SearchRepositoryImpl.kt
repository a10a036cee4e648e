/*
 * Backs the search repository with the injected DAO, passing lists of search entities to it and
 * returning its reads unchanged.
 */
package com.Synovel.data.repository

import com.Synovel.data.local.dao.SearchDao
import com.Synovel.data.local.enitity.SearchEntity
import com.Synovel.domain.repository.SearchRepository
import javax.inject.Inject

class SearchRepositoryImpl @Inject constructor(
    private val searchDao : SearchDao
    ): SearchRepository {
    override suspend fun insert(search: List<SearchEntity>) {
        // The whole list goes to the DAO in one call.
        searchDao.deleteAndInsert(search)
    }
    override fun fetchSearch(): List<SearchEntity> = searchDao.getSearch()
}
