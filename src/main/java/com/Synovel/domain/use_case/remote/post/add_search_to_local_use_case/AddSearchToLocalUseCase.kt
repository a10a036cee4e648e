/*
 * Writes a batch of search entities to local storage through the search repository. The write runs
 * on the IO dispatcher, so callers on the main thread can call this directly.
 */
package com.Synovel.domain.use_case.remote.post.add_search_to_local_use_case

import com.Synovel.data.local.enitity.SearchEntity
import com.Synovel.domain.repository.SearchRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Inserts given searches to local db
 * */
class AddSearchToLocalUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) {
    suspend operator fun invoke(search: List<SearchEntity>) {
        // withContext suspends the caller until the insert finishes and keeps the database work
        // off the calling thread.
        withContext(Dispatchers.IO) {
            searchRepository.insert(search)
        }
    }
}
