/*
 * Sealed UiState family for the wallet detail screen, so a when over it can cover every subclass
 * without an else branch. Subclasses carry asset lists for loading, fetch, search and sort
 * results, or single setting changes such as value visibility and currency type.
 */
package com.Synovel.common.base

import com.Synovel.common.model.CurrencyValueType
import com.Synovel.domain.model.wallet.PortfolioSummary
import com.Synovel.domain.model.wallet.WalletAsset

sealed class WalletDetailState : UiState {

    data class ShimmerLoading(
        val walletAssets: List<WalletAsset>
    ) : WalletDetailState()

    /**
     * As a plain class rather than a data class, equality is by identity, so two fetches with
     * equal content are still distinct states; shouldAnimate defaults to true.
     */
    class WalletDetailFetched(
        val header: PortfolioSummary,
        val walletAssets: List<WalletAsset>,
        val shouldAnimate: Boolean = true
    ) : WalletDetailState()

    class WalletSearchApplied(
        val walletAssets: List<WalletAsset>
    ) : WalletDetailState()

    class WalletSortApplied(
        val walletAssets: List<WalletAsset>
    ) : WalletDetailState()

    class WalletValueVisibleChanged(
        val isValueVisible: Boolean
    ) : WalletDetailState()

    class WalletValueCurrencyTypeChanged(
        val currencyValueType: CurrencyValueType
    ) : WalletDetailState()

    data class WalletSortFetched(
        val name: Int
    ) : WalletDetailState()

}
