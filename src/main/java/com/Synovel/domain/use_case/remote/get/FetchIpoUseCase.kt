/*
 * Fetches the details of one IPO by its id and returns the repository's ApiResult without change.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.ipo.IpoDetail
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchIpoUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(id: Int): ApiResult<IpoDetail> {
        return synovelRepository.fetchIpo(id = id)
    }
}
