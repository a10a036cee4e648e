/*
 * Builds the market ViewPager2 pages, one MarketFragment per asset type. The order of
 * fragmentPayload sets the page order, and its size (8) is the page count.
 */
package com.Synovel.presentation.market.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.presentation.market.MarketFragment

class MarketViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Each pair holds an asset type and the optional Int passed with it: 99 for CURRENCY and GOLD,
     * null for the others. For example, position 2 gets STOCK with null.
     */
    private val fragmentPayload =
        listOf(
            Pair(AssetType.CURRENCY.type, 99),
            Pair(AssetType.GOLD.type, 99),
            Pair(AssetType.STOCK.type, null),
            Pair(AssetType.COIN.type, null),
            Pair(AssetType.PARITY.type, null),
            Pair(AssetType.COMMODITY.type, null),
            Pair(AssetType.INDEX.type, null),
            Pair(AssetType.BOND.type, null),
        )

    override fun getItemCount(): Int = fragmentPayload.size

    override fun createFragment(position: Int): Fragment {
        // The position indexes the list directly, so it must be in 0..7, the range given by
        // getItemCount.
        val payload = fragmentPayload[position]
        return MarketFragment.newInstance(position, payload.first, payload.second)
    }

}
