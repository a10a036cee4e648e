/*
 * Reads the saved search entries from the search repository and returns them unchanged.
 */
package com.Synovel.refactor.domain.use_case.remote.add_search_to_local_use_case

import com.Synovel.data.local.enitity.SearchEntity
import com.Synovel.domain.repository.SearchRepository
import javax.inject.Inject

class FetchSearchFromLocalUseCase @Inject constructor(private val searchRepository: SearchRepository) {
    /**
     * Not a suspend function, so the repository read runs on the calling thread.
     */
    operator fun invoke():List<SearchEntity>
    {
        return searchRepository.fetchSearch()
    }
}
