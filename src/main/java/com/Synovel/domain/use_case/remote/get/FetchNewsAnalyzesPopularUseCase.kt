/*
 * Fetches the popular TorviMex items through the repository's fetchPopularNewsAnalyzes call. It
 * takes no arguments and returns the repository's ApiResult as it comes.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchNewsAnalyzesPopularUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(): ApiResult<List<TorviMex>> {
        return synovelRepository.fetchPopularNewsAnalyzes()
    }
}
