package com.Synovel.common.base

import com.Synovel.domain.model.wallet.PortfolioModel
import com.Synovel.domain.model.wallet.Summary

/**
 * Sealed hierarchy, so a when over WalletEvent2 can be exhaustive without an else branch.
 */
sealed class WalletEvent2 : CommentEvent {
    data class WalletsSuccess(val header: Summary, val portfolios: List<PortfolioModel>, val shouldAnimate: Boolean) : WalletEvent2()
    data object WalletAdded : WalletEvent2()
    data object WalletDeleted : WalletEvent2()
    data object WalletUpdated : WalletEvent2()
}
