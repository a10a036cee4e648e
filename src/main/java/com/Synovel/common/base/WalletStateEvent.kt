package com.Synovel.common.base

import androidx.annotation.StringRes
import com.Synovel.common.model.CurrencyValueType
import com.Synovel.domain.model.wallet.PortfolioSummary

/**
 * Most subclasses are plain classes, so two events with the same data are not equal.
 */
sealed class WalletStateEvent() : CommentEvent {

    /**
     * isInitial marks the first summary load apart from later refreshes.
     */
    class PortfolioSummaryFetched(
        val summary: PortfolioSummary, val holdings: List<HoldingUIModel>, val isInitial: Boolean
    ) : WalletStateEvent()

    class HoldingsFetched(val holdings: List<HoldingUIModel>) : WalletStateEvent()

    class TransactionsFetched(val transactions: List<TransactionUIModel>) : WalletStateEvent()

    /**
     * Holds a string resource id, not text.
     */
    data class WalletSortFetched(@StringRes val name: Int) : WalletStateEvent()

    class CurrencyValueTypeChanged(val valueType: CurrencyValueType) : WalletStateEvent()

    class VisibilityChanged(val visible: Boolean) : WalletStateEvent()
}
