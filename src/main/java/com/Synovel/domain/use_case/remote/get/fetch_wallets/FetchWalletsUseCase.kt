/*
 * Fetches wallets from the named UserRepository without any filter argument and returns the
 * repository's ApiResult of Wallets unchanged.
 */
package com.Synovel.domain.use_case.remote.get.fetch_wallets

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.wallet.Wallets
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject
import javax.inject.Named

class FetchWalletsUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(): ApiResult<Wallets> {
        return synovelRepository.fetchWallets()
    }
}
