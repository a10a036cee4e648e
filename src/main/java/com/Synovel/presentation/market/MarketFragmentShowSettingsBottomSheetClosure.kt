/*
 * Forwards each int to handleSettingsClick on the receiver, which must be a MarketFragment.
 */
package com.Synovel.presentation.market

internal class MarketFragmentShowSettingsBottomSheetClosure(private val receiver: Any?) : (Int) -> Unit {
    override fun invoke(p0: Int) {
        (receiver as MarketFragment).handleSettingsClick(p0)
    }
}
