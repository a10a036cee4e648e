/*
 * Fetches the MVTResponse variables from the repository with no arguments and returns its
 * ApiResult as it comes. The result type is taken from the presentation layer's model package.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository
import com.Synovel.presentation.calculations.mtv.model.MVTResponse

import javax.inject.Inject

class FetchMVTVariablesUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(): ApiResult<MVTResponse> {
        return synovelRepository.fetchMVTVariables()
    }
}
