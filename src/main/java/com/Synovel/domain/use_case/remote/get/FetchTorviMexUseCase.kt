package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.extension.orFalse
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchTorviMexUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(
        id: Int,
        style: String? = null,
        category: String? = null,
        isSameCategory: Boolean? = null,
    ): ApiResult<TorviMex> {
        // A null isSameCategory counts as false through orFalse, so it is sent as 1 only when it is
        // true and null otherwise.
        return synovelRepository.fetchTorviMex(
            id = id,
            style = style,
            category = category,
            isSameCategory = isSameCategory.orFalse().takeIf { it }?.let { 1 }
        )
    }
}
