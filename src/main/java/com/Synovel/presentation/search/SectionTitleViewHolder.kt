package com.Synovel.presentation.search

import android.view.View
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemSearchSectionTitleBinding

/**
 * With type RECENT the clear action is shown and calls onActionClick; with any other type it is
 * hidden.
 */
class SectionTitleViewHolder(
    private val binding: ItemSearchSectionTitleBinding,
    private val onActionClick: (() -> Unit)?
) : BaseViewHolder(binding) {

    init {
        binding.tvClear.setOnClickListener {
            onActionClick?.invoke()
        }
    }

    fun bind(header: SectionHeaderItem) {
        binding.tvSectionTitle.text = header.title

        // The header type is compared to the literal RECENT, the same literal SearchAdapter uses
        // to detect recent items.
        binding.tvClear.visibility = if (header.type == "RECENT") {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
