/*
 * Looks up the detail of the wallet with the given id through SynovelRepository and hands back the
 * repository's ApiResult as it is, with no extra handling.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.wallet.WalletAssetResponse
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchWalletDetailUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(id: Int): ApiResult<WalletAssetResponse> {
        return synovelRepository.fetchWalletDetail(id)
    }
}
