/*
 * Supplies ViewPager2 with one detail fragment per analysis id, each given the same-category flag.
 * The ids also serve as stable item ids, which lets FragmentStateAdapter match saved fragment
 * state to pages. New analyses are only appended at the end, and the inserted range is reported to
 * the pager.
 */
package com.Synovel.presentation.news_analysis_detail.parent

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.presentation.news_analysis_detail.child.TorviMexADetailFragment

class TorviMexPagerAdapter(
    activity: FragmentActivity,
    private val analysisIds: MutableList<Int> = mutableListOf(),
    private val sameCategory: Boolean
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = analysisIds.size

    override fun createFragment(position: Int): TorviMexADetailFragment =
        TorviMexADetailFragment.newInstance(analysisIds[position], sameCategory)

    override fun getItemId(position: Int): Long = analysisIds[position].toLong()

    override fun containsItem(itemId: Long): Boolean = analysisIds.contains(itemId.toInt())

    fun appendItems(list: List<TorviMex>) {
        val ids = list.map { it.id }
        // The new items start at the old size: with 3 ids, appending 2 reports an insert at
        // position 3 with count 2.
        val startPositionForMessages = analysisIds.size
        analysisIds.addAll(ids)
        notifyItemRangeInserted(startPositionForMessages, ids.size)
    }

}
