/*
 * Fetches the list of Split entries from the repository with no arguments and returns the
 * repository's ApiResult unchanged.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.Split
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchSplitsUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(): ApiResult<List<Split>> {
        return synovelRepository.fetchSplits()
    }
}
