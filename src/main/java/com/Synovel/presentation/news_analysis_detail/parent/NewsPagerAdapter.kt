/*
 * Serves a ViewPager2 one detail fragment per stored id, keying each page by that id so that
 * fragment state follows the id, not the position. Pages are only appended, and every page gets
 * the same category flag.
 */
package com.Synovel.presentation.news_analysis_detail.parent

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.presentation.news_analysis_detail.child.TorviMexADetailFragment

class NewsPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val torviMexIds: MutableList<Int> = arrayListOf(),
    private val isSameCategory: Boolean
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = torviMexIds.size

    override fun createFragment(position: Int): TorviMexADetailFragment =
        TorviMexADetailFragment.newInstance(
            torviMexId = torviMexIds[position],
            sameCategory = isSameCategory
        )

    override fun getItemId(position: Int): Long = torviMexIds[position].toLong()

    /**
     * Mirrors getItemId, so an id counts as present only while it is still in the list.
     */
    override fun containsItem(itemId: Long): Boolean = torviMexIds.contains(itemId.toInt())

    fun updateNewsAnalyses(newNewsAnalyses: List<TorviMex>) {
        val ids = newNewsAnalyses.map { it.id }
        // The size is read before adding, so the inserted range starts at the first new index. For
        // example, 3 existing ids plus 2 new ones gives a range starting at 3 with length 2.
        val oldSize = torviMexIds.size
        torviMexIds.addAll(ids)
        notifyItemRangeInserted(oldSize, ids.size)
    }

}
