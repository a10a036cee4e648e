/*
 * Fetches one TorviMex item by id from the repository, passing the optional style and category
 * filters through as given and turning the boolean same-category flag into an optional integer.
 */
package com.Synovel.domain.use_case.remote.get.fetch_news_analysis

import com.Synovel.common.utils.extension.orFalse
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class FetchTorviMexUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository,
) {
    suspend operator fun invoke(
        id: Int,
        style: String? = null,
        category: String? = null,
        isSameCategory: Boolean? = null,
    ): ApiResult<TorviMex> {
        // Only true is sent as sameCategory = 1; both null and false pass null, e.g. true → 1,
        // false → null.
        return synovelRepository.fetchTorviMex(
            id = id,
            style = style,
            category = category,
            sameCategory = isSameCategory.orFalse().takeIf { it }?.let { 1 }
        )
    }
}
