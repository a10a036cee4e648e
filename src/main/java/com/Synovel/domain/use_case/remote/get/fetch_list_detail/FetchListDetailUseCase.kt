/*
 * Forwards a list-detail request for the given id to the repository bound under the
 * "UserRepository" name and returns its ApiResult unchanged, with no mapping or error handling.
 */
package com.Synovel.domain.use_case.remote.get.fetch_list_detail

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.list_model.ListDetail
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject
import javax.inject.Named

class FetchListDetailUseCase @Inject constructor(
    @Named("UserRepository")
    private val synovelRepository: SynovelRepository,
) {
    suspend operator fun invoke(listId: Int): ApiResult<ListDetail> = synovelRepository.fetchListDetail(listId)
}
