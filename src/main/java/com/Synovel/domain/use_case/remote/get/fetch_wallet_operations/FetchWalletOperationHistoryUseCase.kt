/*
 * Turns a wallet operation filter and sort into query values, then fetches operations for one
 * wallet from the named UserRepository. Sets of filter values are collapsed into single strings,
 * and the sort becomes a field:direction string. Dates, page and limit pass through unchanged.
 */
package com.Synovel.domain.use_case.remote.get.fetch_wallet_operations

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.wallet.WalletOperation
import com.Synovel.domain.repository.SynovelRepository
import com.Synovel.presentation.wallet.detail.operation_history.WalletOperationFilter
import com.Synovel.presentation.wallet.detail.operation_history.WalletOperationSort
import javax.inject.Inject
import javax.inject.Named

class FetchWalletOperationHistoryUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {

    suspend operator fun invoke(
        id: Int,
        filter: WalletOperationFilter,
        sort: WalletOperationSort,
        page: Int? = null,
        limit: Int? = null
    ): ApiResult<List<WalletOperation>> {

        // A null or empty key set yields null, so no asset filter is sent. A single key is sent as
        // is, and several keys are comma-joined in the set's iteration order; for example, keys A
        // and B give "A,B".
        val assetKey = if (filter.assetKeys?.isNotEmpty() == true) {
            if (filter.assetKeys?.size == 1) filter.assetKeys?.firstOrNull()
            else filter.assetKeys?.toList()?.joinToString(separator = ",")
        } else null

        // Asset types follow the same rule as asset keys: null when absent or empty, the lone
        // value when there is one, and a comma-joined string when there are more.
        val operationAssetType = if (filter.operationAssetTypes?.isNotEmpty() == true) {
            if (filter.operationAssetTypes?.size == 1) filter.operationAssetTypes?.firstOrNull()
            else filter.operationAssetTypes?.toList()?.joinToString(separator = ",")
        } else null

        val operationType = filter.operationType.operation
        // For example, a field "date" with direction "desc" produces "date:desc".
        val orderBy = "${sort.operationSortByField.field}:${sort.operationSortByDirection.direction}"

        // Page and limit default to null, so a call that omits them forwards null for both.
        return synovelRepository.fetchWalletOperations(
            id = id,
            assetKey = assetKey,
            operationAssetType = operationAssetType,
            operationType = operationType,
            orderBy = orderBy,
            startDate = filter.startDate,
            endDate = filter.endDate,
            page = page,
            limit = limit
        )
    }
}
