/*
 * Deletes one operation from one wallet by passing both ids to the repository and returning its
 * ApiResult<BaseResponse<Any?>> untouched.
 */
package com.Synovel.domain.use_case.remote.delete

import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class DeleteWalletOperationUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    /**
     * Both ids are Int, so the compiler cannot catch swapped arguments; walletId must come first.
     */
    suspend operator fun invoke(walletId: Int, operationId: Int): ApiResult<BaseResponse<Any?>> {
        return synovelRepository.deleteWalletOperations(walletId, operationId)
    }
}
