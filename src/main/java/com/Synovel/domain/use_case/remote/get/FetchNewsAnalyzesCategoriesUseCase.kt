/*
 * Fetches the list of TorviMexCategory entries through the repository's fetchNewsCategories call.
 * It takes no arguments and returns the repository's ApiResult unchanged.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.news_analysis.TorviMexCategory
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchNewsAnalyzesCategoriesUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(): ApiResult<List<TorviMexCategory>> {
        return synovelRepository.fetchNewsCategories()
    }
}
