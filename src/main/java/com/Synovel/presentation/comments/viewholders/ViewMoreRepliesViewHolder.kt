/*
 * Shows the row under a reply thread, which either reads as loading or offers the remaining reply
 * count. The listener set in init reads currentItem, so it reports the latest bound parent id and
 * next page. It ignores taps while that item is loading.
 */
package com.Synovel.presentation.comments.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.databinding.ItemLayoutViewMoreRepliesBinding
import com.Synovel.presentation.comments.model.ViewMoreRepliesUIModel

class ViewMoreRepliesViewHolder(
    private val binding: ItemLayoutViewMoreRepliesBinding,
    private val onViewMoreClicked: ((parentCommentId: Int, nextPage: Int) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    private var currentItem: ViewMoreRepliesUIModel? = null

    init {
        binding.root.setOnClickListener {
            currentItem?.let { item ->
                if (!item.isLoading) {
                    onViewMoreClicked?.invoke(item.parentCommentId, item.nextPage)
                }
            }
        }
    }

    fun bind(item: ViewMoreRepliesUIModel) {
        currentItem = item

        with(binding) {
            if (item.isLoading) {
                tvViewMore.text = root.context.getString(R.string.loading)
                // While loading, the row is marked unclickable on top of the isLoading check in
                // the listener.
                root.isClickable = false
            } else {
                tvViewMore.text = root.context.getString(
                    R.string.view_more_replies,
                    item.remainingCount
                )
                root.isClickable = true
            }
        }
    }
}
