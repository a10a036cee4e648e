/*
 * Turns the presentation layer's WalletOperationFilter and WalletOperationSort into the flat query
 * values that SynovelRepository.fetchWalletOperations takes, then returns the resulting list of
 * operations. Paging is optional: page and limit default to null and pass through untouched.
 */
package com.Synovel.domain.use_case.remote.get

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.domain.model.wallet.WalletOperation
import com.Synovel.domain.repository.SynovelRepository
import com.Synovel.presentation.wallet.detail.operation_history.WalletOperationFilter
import com.Synovel.presentation.wallet.detail.operation_history.WalletOperationSort

import javax.inject.Inject

class FetchWalletOperationHistoryUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(
        id: Int,
        filter: WalletOperationFilter,
        sort: WalletOperationSort,
        page: Int? = null,
        limit: Int? = null
    ): ApiResult<List<WalletOperation>> {
        // A null or empty set of asset keys or asset types becomes null, and one entry is sent
        // alone. Several entries are joined with commas, so keys a and b become "a,b". sortBy is
        // built as field:direction, for example "date:desc".
        return synovelRepository.fetchWalletOperations(
            id = id,
            assetKey = filter.assetKeys?.takeIf { it.isNotEmpty() }
                ?.let { keys -> if (keys.size == 1) keys.firstOrNull() else keys.toList().joinToString(",") },
            assetType = filter.operationAssetTypes?.takeIf { it.isNotEmpty() }
                ?.let { types -> if (types.size == 1) types.firstOrNull() else types.toList().joinToString(",") },
            operation = filter.operationType.operation,
            sortBy = "${sort.operationSortByField.field}:${sort.operationSortByDirection.direction}",
            start = filter.startDate,
            end = filter.endDate,
            page = page,
            limit = limit
        )
    }
}
