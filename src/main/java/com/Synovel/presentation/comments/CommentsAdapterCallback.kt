/*
 * Decides how mixed comment-list rows are matched and updated when a new list replaces the old
 * one. Each check pairs the two items by type first, and treats items of different or unlisted
 * types as unrelated. Identity is checked first, then contents. For changed comments, a payload
 * names which part moved so the binder can update only that part.
 */
package com.Synovel.presentation.comments

import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.presentation.comments.model.CommentItemUIModel
import com.Synovel.presentation.comments.model.ViewMoreRepliesUIModel

class CommentsAdapterCallback : BaseDiffCallBack<Any>() {

    /**
     * Both payloads carry the whole new model, so the receiver can read the latest counts and
     * flags without the old item.
     */
    sealed class PayloadType {
        data class VoteChanged(val newModel: CommentItemUIModel) : PayloadType()
        data class ReplyCountChanged(val newModel: CommentItemUIModel) : PayloadType()
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is CommentItemUIModel && newItem is CommentItemUIModel -> {
                // The same commentId under another parentCommentId counts as a different row.
                oldItem.commentId == newItem.commentId &&
                        oldItem.parentCommentId == newItem.parentCommentId
            }
            oldItem is ViewMoreRepliesUIModel && newItem is ViewMoreRepliesUIModel -> {
                // Keyed by parent id alone, so only one such row per parent is tracked.
                oldItem.parentCommentId == newItem.parentCommentId
            }
            oldItem is PaginationLoadingUIModel && newItem is PaginationLoadingUIModel -> {
                oldItem.id == newItem.id
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is CommentItemUIModel && newItem is CommentItemUIModel -> oldItem == newItem
            oldItem is ViewMoreRepliesUIModel && newItem is ViewMoreRepliesUIModel -> oldItem == newItem
            oldItem is PaginationLoadingUIModel && newItem is PaginationLoadingUIModel -> oldItem == newItem
            else -> false
        }
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        if (oldItem is CommentItemUIModel && newItem is CommentItemUIModel) {
            return when {
                // Vote fields are checked first, so if votes and reply count both change, only
                // VoteChanged is sent. For example, likeCount 3→4 together with replyCount 1→2
                // gives VoteChanged(newItem).
                oldItem.isLiked != newItem.isLiked ||
                        oldItem.isDisliked != newItem.isDisliked ||
                        oldItem.likeCount != newItem.likeCount ||
                        oldItem.dislikeCount != newItem.dislikeCount ->
                    PayloadType.VoteChanged(newItem)

                oldItem.replyCount != newItem.replyCount ->
                    PayloadType.ReplyCountChanged(newItem)

                else -> super.getChangePayload(oldItem, newItem)
            }
        }
        return super.getChangePayload(oldItem, newItem)
    }
}
