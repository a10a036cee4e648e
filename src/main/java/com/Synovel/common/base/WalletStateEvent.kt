/*
 * Wallet state events: a summary with holdings, holdings, transactions, a sort name resource, a
 * currency value type, or visibility.
 */
package com.Synovel.common.base

import androidx.annotation.StringRes
import com.Synovel.common.model.CurrencyValueType
import com.Synovel.domain.model.wallet.PortfolioSummary
import com.Synovel.domain.model.wallet.WalletAsset

/**
 * Only WalletSortFetched is a data class; the others compare by identity, so two events with equal
 * contents are not equal.
 */
sealed class WalletStateEvent() : CommentEvent {

    class PortfolioSummaryFetched(
        val summary: PortfolioSummary, val holdings: List<WalletAsset>, val isInitial: Boolean
    ) : WalletStateEvent()

    class HoldingsFetched(val holdings: List<WalletAsset>) : WalletStateEvent()

    class TransactionsFetched(val transactions: List<WalletAsset>) : WalletStateEvent()

    data class WalletSortFetched(@StringRes val name: Int) : WalletStateEvent()

    class CurrencyValueTypeChanged(val valueType: CurrencyValueType) : WalletStateEvent()

    class VisibilityChanged(val visible: Boolean) : WalletStateEvent()
}
