/*
 * Sends a wallet id and a name to SynovelRepository.updateWallet and returns the ApiResult
 * wrapping a BaseResponse with an untyped Any payload.
 */
package com.Synovel.domain.use_case.remote.patch

import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class UpdateWalletUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
){
    suspend operator fun invoke(id: Int, name: String): ApiResult<BaseResponse<Any>> {
        return synovelRepository.updateWallet(id, name)
    }
}
