/*
 * Holds filter choices for the operation history: an operation type whose code is null for ALL and
 * 1 or -1 otherwise, optional sets of asset type codes and asset keys, and an optional date range.
 * copy() shares the same HashSet instances.
 */
package com.Synovel.presentation.wallet.detail.operation_history

data class WalletOperationFilter(

    var operationType: WalletOperationType = WalletOperationType.ALL,
    var operationAssetTypes: HashSet<String>? = null,
    var assetKeys: HashSet<String>? = null,
    var startDate: Long? = null,
    var endDate: Long? = null,
) {

    enum class WalletOperationAssetType(var type: String) {
        CURRENCY("C"),
        GOLD("G"),
        COIN("D"),
        STOCK("S")
    }

    enum class WalletOperationType(var operation: Int?) {
        ALL(null),
        BUYING(1),
        SELLING(-1)
    }
}
