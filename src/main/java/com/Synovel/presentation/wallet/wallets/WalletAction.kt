/*
 * Passed, with a wallet's id and name, to HomeAdapter's action listener.
 */
package com.Synovel.presentation.wallet.wallets

/**
 * What a tap on a wallet row asks for: a popup menu entry, the add-operation link or the row
 * itself.
 */
enum class WalletAction {
    DELETE, EDIT, ADD_OPERATION, DETAIL
}
