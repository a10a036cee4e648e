/*
 * Hosts a nested list of popular items. The child adapter is passed in from outside and attached
 * once in init, and each bind only submits the model's list to that adapter.
 */
package com.Synovel.presentation.news.viewHolder

import androidx.recyclerview.widget.LinearLayoutManager
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemParentPopularTorviMexBinding
import com.Synovel.presentation.news.NewsAnalyzesAdapter
import com.Synovel.presentation.news.PopularNewsAnalyzesUIModel

class ParentPopularTorviMexViewHolder(
    binding: ItemParentPopularTorviMexBinding,
    private val popularNewsAnalyzesAdapter: NewsAnalyzesAdapter.PopularNewsAnalyzesAdapter
) : BaseViewHolder<PopularNewsAnalyzesUIModel>(binding) {

    init {
        with(binding.rvPopularNewsAnalyzes) {
            adapter = popularNewsAnalyzesAdapter
            setHasFixedSize(true)
            setItemViewCacheSize(5)
            isNestedScrollingEnabled = false
            itemAnimator = null
            (layoutManager as? LinearLayoutManager)?.initialPrefetchItemCount = 4
        }
    }

    override fun bind(item: PopularNewsAnalyzesUIModel) {
        popularNewsAnalyzesAdapter.submitList(item.popularNewsAnalyzes)
    }
}
