/*
 * Wallet list outcomes sent as CommentEvent: a loaded list, or notice that a wallet was added,
 * deleted or updated.
 */
package com.Synovel.common.base

import com.Synovel.domain.model.wallet.PortfolioModel
import com.Synovel.domain.model.wallet.Summary

/**
 * Sealed hierarchy, so a when over WalletListEvent can be exhaustive without an else branch.
 */
sealed class WalletListEvent : CommentEvent {
    /**
     * Carries the header summary and the portfolio rows together. shouldAnimate tells the screen
     * whether to animate the update.
     */
    data class WalletsSuccess(val header: Summary, val portfolios: List<PortfolioModel>, val shouldAnimate: Boolean) : WalletListEvent()
    data object WalletAdded : WalletListEvent()
    data object WalletDeleted : WalletListEvent()
    data object WalletUpdated : WalletListEvent()
}
