/*
 * Deletes a wallet by id through SynovelRepository and returns its ApiResult<BaseResponse<Any?>>
 * unchanged, so the body's payload is untyped and may be null.
 */
package com.Synovel.domain.use_case.remote.delete

import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class DeleteWalletUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(id: Int): ApiResult<BaseResponse<Any?>> {
        return synovelRepository.deleteWallet(id)
    }
}
