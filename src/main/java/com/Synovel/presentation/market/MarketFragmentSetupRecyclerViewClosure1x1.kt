/*
 * Forwards each string to navigateToAssetDetail on the receiver, which must be a MarketFragment.
 */
package com.Synovel.presentation.market

internal class MarketFragmentSetupRecyclerViewClosure1x1(private val receiver: Any?) : (String) -> Unit {
    override fun invoke(p0: String) {
        (receiver as MarketFragment).navigateToAssetDetail(p0)
    }
}
