/*
 * Fetches the asset detail of one wallet by its id from the named UserRepository and returns the
 * repository's ApiResult unchanged.
 */
package com.Synovel.domain.use_case.remote.get.fetch_wallet_detail

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.wallet.WalletAssetResponse
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject
import javax.inject.Named

class FetchWalletDetailUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {

    /**
     * The id is passed through as given, with no validation at this level.
     */
    suspend operator fun invoke(id: Int): ApiResult<WalletAssetResponse> {
        return synovelRepository.fetchWalletDetail(id = id)
    }
}
