/*
 * Records an asset operation against a wallet by passing every argument unchanged, in the same
 * order, to the repository bound under the "UserRepository" name. The repository's
 * ApiResult<BaseResponse> is returned as is, with no checks or conversion here.
 */
package com.Synovel.domain.use_case.remote.post.add_asset_to_wallet

import com.Synovel.common.base.BaseResponse
import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class AddAssetToWalletUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    /**
     * The nullable arguments are not defaulted or filtered, so any null a caller gives reaches the
     * repository as null.
     */
    suspend operator fun invoke(
        id: Int,
        operation: Int,
        assetKey: String?,
        amount: Double,
        price: Double,
        currency: String?,
        timestamp: Long,
        extraCost: Double?,
        keepProceeds: Int?,
        deductFromCash: Int?,
        note: String?,
    ): ApiResult<BaseResponse> = synovelRepository.addAssetToWallet(
        id, operation, assetKey, amount, price, currency, timestamp, extraCost,
        keepProceeds, deductFromCash, note
    )
}
