/*
 * Fetches the search asset list from the repository, converts each item to a SearchEntity and
 * hands the collected entities to AddSearchToLocalUseCase, but only when the fetch succeeded.
 */
package com.Synovel.domain.use_case.remote.get.fetch_search_assets_use_case

import com.Synovel.common.utils.extension.isSuccess
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.data.local.enitity.SearchEntity
import com.Synovel.domain.repository.SynovelRepository
import com.Synovel.domain.use_case.remote.post.add_search_to_local_use_case.AddSearchToLocalUseCase
import javax.inject.Inject

class FetchAndSaveSearchUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository,
    private val addSearchToLocalUseCase: AddSearchToLocalUseCase
) {
    /**
     * The list lives as long as this use case instance and is never cleared, so each later invoke
     * appends to the entities from earlier calls and passes them all on.
     */
    private val searchEntities by lazy { ArrayList<SearchEntity>() }

    suspend operator fun invoke(){
        val result = synovelRepository.fetchSearchAssets()
        result.onSuccess { search ->
            searchEntities.addAll(search.map { it.toSearchEntity() })
        }
        // On a failed fetch, the local save is skipped entirely.
        if (result.isSuccess()){
            addSearchToLocalUseCase.invoke(searchEntities)
        }
    }
}
