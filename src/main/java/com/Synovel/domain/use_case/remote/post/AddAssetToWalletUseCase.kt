/*
 * Passes one wallet transaction, with all eleven fields, straight through to the repository and
 * returns the ApiResult without inspecting or converting it.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class AddAssetToWalletUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    /**
     * extraCost, keepProceeds and deductFromCash are sent as null when absent; nothing is
     * defaulted or checked here, so validation must happen before the call.
     */
    suspend operator fun invoke(id: Int, operation: Int, assetKey: String, amount: Double, price: Double, currency: String, timestamp: Long, extraCost: Double?, keepProceeds: Int?, deductFromCash: Int?, note: String): ApiResult<BaseResponse<Any>> {
        return synovelRepository.addAssetToWallet(id, operation, assetKey, amount, price, currency, timestamp, extraCost, keepProceeds, deductFromCash, note)
    }
}
