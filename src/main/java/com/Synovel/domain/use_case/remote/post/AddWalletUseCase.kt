/*
 * Creates a wallet with the given name through a single repository call and returns the ApiResult
 * of BaseResponse without unwrapping it.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class AddWalletUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(name: String): ApiResult<BaseResponse<Any>> {
        return synovelRepository.addWallet(name)
    }
}
