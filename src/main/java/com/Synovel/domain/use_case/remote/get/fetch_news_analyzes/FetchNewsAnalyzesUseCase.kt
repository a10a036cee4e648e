/*
 * Requests one page of TorviMex items from the repository, forwarding the paging, type, category,
 * tag, exclusion, author and asset filters as given, and converting the related-assets flag to an
 * optional integer.
 */
package com.Synovel.domain.use_case.remote.get.fetch_news_analyzes

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class FetchNewsAnalyzesUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository,
) {
    /**
     * limit defaults to 20 items per page, and every filter defaults to null.
     */
    suspend operator fun invoke(
        page: Int,
        limit: Int = 20,
        type: String? = null,
        category: String? = null,
        tag: String? = null,
        excludeId: Int? = null,
        authorId: Int? = null,
        assetKey: String? = null,
        includeRelatedAssets: Boolean? = null,
    ): ApiResult<List<TorviMex>> {
        // includeRelatedAssets maps true to 1, while false and null both become null, e.g. false →
        // null, true → 1.
        return synovelRepository.fetchNewsAnalyzes(
            page = page,
            limit = limit,
            type = type,
            category = category,
            tag = tag,
            excludeId = excludeId,
            authorId = authorId,
            assetKey = assetKey,
            includeRelatedAssets = includeRelatedAssets.takeIf { it == true }?.let { 1 }
        )
    }
}
