/*
 * Fetches the filter options available for one wallet's operations by id; the call goes straight
 * to SynovelRepository.fetchWalletOperationsFilterOptions and its ApiResult is returned unchanged.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.wallet.WalletOperationFilterOptions
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject

class FetchWalletOperationFilterOptions @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(id: Int): ApiResult<WalletOperationFilterOptions> {
        return synovelRepository.fetchWalletOperationsFilterOptions(id)
    }
}
