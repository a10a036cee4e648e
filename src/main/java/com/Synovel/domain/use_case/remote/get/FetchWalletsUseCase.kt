/*
 * Fetches the Wallets collection from SynovelRepository with no parameters and passes the
 * ApiResult back to the caller unchanged.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.wallet.Wallets
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchWalletsUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(): ApiResult<Wallets> {
        return synovelRepository.fetchWallets()
    }
}
