/*
 * Serves a caller-supplied list of titled fragments as ViewPager2 pages. The list is held by
 * reference, so both the appends and the clear on detach change the caller's own list too.
 */
package com.Synovel.presentation.asset_detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

class AssetDetailViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    val fragmentList: MutableList<Pair<String, Fragment>>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position].second

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        fragmentList.clear()
    }

    fun updateFragments(newFragments: List<Pair<String, Fragment>>) {
        try {
            fragmentList.addAll(newFragments)
            // The start index is the size before the append. For example, 2 pages plus 3 new gives
            // 5 - 3 = 2, so positions 2 to 4 are inserted.
            notifyItemRangeInserted(fragmentList.size - newFragments.size, newFragments.size)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
