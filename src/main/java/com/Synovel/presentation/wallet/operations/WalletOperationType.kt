/*
 * Picks between a buy and a sell on a wallet operation.
 */
package com.Synovel.presentation.wallet.operations

/**
 * The operation being entered: a buy adds to the holding, a sell takes from it.
 */
enum class WalletOperationType {
    BUYING, SELLING
}
