/*
 * Binds the comment header row in the news analysis detail list: a comment count text and a "View
 * all" link whose clicks are forwarded to onViewAllClicked. The click listener is attached once in
 * init, so rebinding only changes the text and the link's visibility. updateCommentCount is
 * public, so callers can refresh the count without a full bind.
 */
package com.Synovel.presentation.news_analysis_detail.child.viewholders

import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutTorviMexCommentHeaderBinding
import com.Synovel.presentation.comments.model.CommentHeaderUIModel

class TorviMexCommentHeaderViewHolder(
    private val binding: ItemLayoutTorviMexCommentHeaderBinding,
    private val onViewAllClicked: () -> Unit
) : BaseViewHolder<CommentHeaderUIModel>(binding) {

    init {
        binding.tvViewAll.setOnClickListener { onViewAllClicked() }
    }

    override fun bind(item: CommentHeaderUIModel) {
        updateCommentCount(item)
        // "View all" is only offered when there are more than 3 comments
        if (item.commentCount > 3) {
            binding.tvViewAll.show()
        } else {
            binding.tvViewAll.remove()
        }
    }

    fun updateCommentCount(item: CommentHeaderUIModel) {
        // A positive count fills the comments_count format string, so 5 becomes that text with 5;
        // zero or a negative count falls back to comments_count_empty.
        binding.tvCommentCount.text = if (item.commentCount > 0) {
            binding.root.context.getString(R.string.comments_count, item.commentCount)
        } else {
            binding.root.context.getString(R.string.comments_count_empty)
        }
    }

}
