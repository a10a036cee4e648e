/*
 * Payload-free UiState signals for asset fetch and add outcomes; each data object is a single
 * instance.
 */
package com.Synovel.common.base

sealed class WalletOperationsState : UiState {

    data object AssetFetched : WalletOperationsState()

    data object AssetFetchedFromArchive : WalletOperationsState()

    data object AssetAddedToWallet : WalletOperationsState()

}
