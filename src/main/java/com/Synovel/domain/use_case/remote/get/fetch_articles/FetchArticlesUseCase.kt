/*
 * Fetches a page of articles from the repository, with defaults for every parameter.
 */
package com.Synovel.domain.use_case.remote.get.fetch_articles

import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class FetchArticlesUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    /**
     * A call with no arguments asks for page 1 with 20 items, an empty term and agendaFirst set to
     * 1.
     */
    suspend operator fun invoke(
        agendaFirst: Int = 1,
        term: String = "",
        page: Int = 1,
        limit: Int = 20
    ) = synovelRepository.fetchArticles(agendaFirst, term, page, limit)

}
