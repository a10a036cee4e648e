/*
 * Binds a section header's title and shows its clear action only for the "RECENT" section; tapping
 * the clear action calls the callback given at creation.
 */
package com.Synovel.presentation.search

import android.view.View
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemSearchSectionTitleBinding

class SectionTitleViewHolder(
    private val binding: ItemSearchSectionTitleBinding,
    private val onActionClick: (() -> Unit)?
) : BaseViewHolder<SearchSectionTitle>(binding) {

    init {
        binding.tvClear.setOnClickListener {
            onActionClick?.invoke()
        }
    }

    override fun bind(header: SearchSectionTitle) {
        binding.tvSectionTitle.text = header.title

        // Any other assetType hides the clear action, so onActionClick can be reached only from
        // the recent header.
        binding.tvClear.visibility = if (header.assetType == "RECENT") {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
