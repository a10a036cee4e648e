/*
 * Asks SynovelRepository for the wallets that match a single asset key and returns its ApiResult
 * of Wallets without transforming it.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.wallet.Wallets
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchWalletWithUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(assetKey: String): ApiResult<Wallets> {
        return synovelRepository.fetchWalletWith(assetKey)
    }
}
