/*
 * Forwards a wallet-archive request for one wallet, one asset key and a start-to-end range to the
 * injected SynovelRepository, and returns its ApiResult list unchanged.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.wallet.WalletArchive
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchWalletArchiveUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
){
    /**
     * Named arguments let the repository take assetKey ahead of start and end without the values
     * getting swapped.
     */
    suspend operator fun invoke(
        id: Int,
        start: Long,
        end: Long,
        assetKey: String
    ): ApiResult<List<WalletArchive>> {
        // start and end stay the Long values the caller passed.
        return synovelRepository.fetchWalletArchive(
            id = id,
            assetKey = assetKey,
            start = start,
            end = end
        )
    }
}
