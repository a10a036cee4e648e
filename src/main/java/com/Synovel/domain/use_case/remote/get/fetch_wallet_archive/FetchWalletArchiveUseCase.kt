/*
 * Fetches archived records of one wallet for one asset key over a time range, forwarding all four
 * arguments to the named UserRepository.
 */
package com.Synovel.domain.use_case.remote.get.fetch_wallet_archive

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.wallet.WalletArchive
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject
import javax.inject.Named

class FetchWalletArchiveUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(
        id: Int,
        start: Long,
        end: Long,
        assetKey: String
    ): ApiResult<List<WalletArchive>> {
        // The argument names change on the way through: start is forwarded as periodLength and end
        // as endDate. Check what the repository expects before changing either one.
        return synovelRepository.fetchWalletArchive(
            walletId = id,
            assetKey = assetKey,
            periodLength = start,
            endDate = end
        )
    }
}
