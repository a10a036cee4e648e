/*
 * Fetches one page of TorviMex items by passing paging and optional filters to the repository by
 * name, then returns the repository's ApiResult unchanged.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchNewsAnalyzesUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    /**
     * page is the only required argument. A call with only page sends a limit of 20 and null for
     * type, category, tag, excludeId, authorId, assetKey and includeRelatedAssets. Passing a value
     * for any of these sends it through unchanged, except includeRelatedAssets, which is turned
     * into a number.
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
        includeRelatedAssets: Boolean? = null
    ): ApiResult<List<TorviMex>> {
        // includeRelatedAssets becomes 1 only when it is exactly true; false and null both become
        // null. limit defaults to 20.
        return synovelRepository.fetchNewsAnalyzes(
            page = page,
            limit = limit,
            type = type,
            category = category,
            tag = tag,
            excludeId = excludeId,
            authorId = authorId,
            assetKey = assetKey,
            includeRelatedAssets = includeRelatedAssets.takeIf { it == true }?.let { 1 },
        )
    }
}
