/*
 * Binds a section heading's text and shows its clear action only in the recent-searches section,
 * passing clear taps to the callback given at construction.
 */
package com.Synovel.presentation.search

import android.view.View

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemSearchSectionTitleBinding

class SearchSectionTitleViewHolder(
    private val binding: ItemSearchSectionTitleBinding,
    private val onClearClick: (() -> Unit)? = null
) : BaseViewHolder<SearchSectionTitle>(binding) {

    init {
        // Set once in init, so the same callback serves every title this holder is rebound to.
        binding.tvClear.setOnClickListener {
            onClearClick?.invoke()
        }
    }

    override fun bind(item: SearchSectionTitle) {
        binding.tvSectionTitle.text = item.title
        binding.tvClear.visibility = if (item.assetType == "RECENT") View.VISIBLE else View.GONE
    }
}
