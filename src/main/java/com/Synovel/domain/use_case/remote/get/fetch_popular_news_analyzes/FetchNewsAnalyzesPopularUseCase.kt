/*
 * Returns the popular TorviMex list from the repository's fetchPopularNewsAnalyzes call as an
 * ApiResult, taking no paging or filter arguments and applying no transformation.
 */
package com.Synovel.domain.use_case.remote.get.fetch_popular_news_analyzes

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class FetchNewsAnalyzesPopularUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository,
) {
    suspend operator fun invoke(): ApiResult<List<TorviMex>> {
        return synovelRepository.fetchPopularNewsAnalyzes()
    }
}
