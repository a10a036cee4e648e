/*
 * Holds the sort order for the operation history and defaults to date, descending. Each field
 * carries a lowercase name string, and each direction carries 1 for ascending or -1 for
 * descending.
 */
package com.Synovel.presentation.wallet.detail.operation_history

data class WalletOperationSort(

    var operationSortByField: WalletOperationSortByField = WalletOperationSortByField.DATE,
    var operationSortByDirection: WalletOperationSortByDirection = WalletOperationSortByDirection.DESCENDING
) {
    enum class WalletOperationSortByDirection(var direction: Int) {
        ASCENDING(1),
        DESCENDING(-1)
    }

    enum class WalletOperationSortByField(var field: String) {
        AMOUNT("amount"),
        PRICE("price"),
        DATE("date")
    }
}
