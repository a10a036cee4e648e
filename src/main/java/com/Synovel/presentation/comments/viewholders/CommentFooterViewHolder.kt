/*
 * Shows the comments footer, whose view-more text calls the given callback on each tap; bind
 * ignores the footer model, so the row looks the same for every item.
 */
package com.Synovel.presentation.comments.viewholders

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemLayoutCommentFooterBinding
import com.Synovel.presentation.comments.model.CommentFooterUIModel

class CommentFooterViewHolder(
    private val binding: ItemLayoutCommentFooterBinding,
    private val onViewMoreClicked: () -> Unit
) : BaseViewHolder<CommentFooterUIModel>(binding) {

    init {
        binding.tvViewMore.setOnClickListener {
            onViewMoreClicked()
        }
    }

    override fun bind(item: CommentFooterUIModel) {
        // No data binding required for now
    }
}
