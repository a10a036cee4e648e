/*
 * Fetches wallets for a single asset key from the named UserRepository. It returns the same
 * Wallets type as the unfiltered wallet fetch.
 */
package com.Synovel.domain.use_case.remote.get.fetch_wallet_with_asset_key

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.wallet.Wallets
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject
import javax.inject.Named

class FetchWalletWithUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(assetKey: String): ApiResult<Wallets> {
        return synovelRepository.fetchWalletWith(assetKey = assetKey)
    }
}
