/*
 * Supplies a two-page pager whose pages are related-asset fragments for the codes "C" and "G",
 * each given the same sourceId.
 */
package com.Synovel.presentation.related_asset_detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class RelatedAssetDetailViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    val sourceId: Int?,
) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return RelatedAssetDetailFragment.newInstance(
            when (position) {
                0 -> "C"
                1 -> "G"
                else -> ""
            },
            sourceId
        )
    }
}
