/*
 * Returns the news-analysis category list straight from the repository's fetchNewsCategories call,
 * wrapped in ApiResult with no filtering or transformation.
 */
package com.Synovel.domain.use_case.remote.get.fetch_news_analyzes_categories

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.news_analysis.TorviMexCategory
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class FetchNewsAnalyzesCategoriesUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository,
) {
    suspend operator fun invoke(): ApiResult<List<TorviMexCategory>> {
        return synovelRepository.fetchNewsCategories()
    }
}
