/*
 * Creates a wallet by passing the given name to the repository bound as "UserRepository" and
 * returning its ApiResult<BaseResponse>.
 */
package com.Synovel.domain.use_case.remote.post.add_wallet

import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

/**
 * Adds a portfolio for user
 * */
class AddWalletUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    /**
     * A null name is forwarded unchanged; this class does no validation.
     */
    suspend operator fun invoke(name: String?): ApiResult<BaseResponse> =
        synovelRepository.addWallet(name)
}
