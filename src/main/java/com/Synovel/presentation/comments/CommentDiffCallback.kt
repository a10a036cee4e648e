/*
 * Decides how a list that mixes comment rows, view-more-replies rows and pagination loaders is
 * diffed. Rows of different kinds never match, and rows of the same kind match by their ids.
 * Contents are compared with equals. For comments, a changed vote or reply count returns a typed
 * payload, so a bound row can be updated in part instead of being fully rebound.
 */
package com.Synovel.presentation.comments

import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.presentation.comments.model.CommentItemUIModel
import com.Synovel.presentation.comments.model.ViewMoreRepliesUIModel

class CommentDiffCallback : BaseDiffCallBack<Any>() {
    override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any,
    ): Boolean =
            when {
                // A comment is keyed by both its own id and its parent id, so the same commentId
                // under a different parent counts as a different row.
                oldItem is CommentItemUIModel && newItem is CommentItemUIModel ->
                    oldItem.commentId == newItem.commentId &&
                            oldItem.parentCommentId == newItem.parentCommentId

                // Only one view-more row exists per parent, so the parent id alone identifies it.
                oldItem is ViewMoreRepliesUIModel && newItem is ViewMoreRepliesUIModel ->
                    oldItem.parentCommentId == newItem.parentCommentId

                oldItem is PaginationLoadingUIModel && newItem is PaginationLoadingUIModel -> oldItem.id == newItem.id

                else -> false
            }

    override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any,
    ): Boolean =
            when {
                oldItem is CommentItemUIModel && newItem is CommentItemUIModel -> oldItem == newItem

                oldItem is ViewMoreRepliesUIModel && newItem is ViewMoreRepliesUIModel -> oldItem == newItem

                oldItem is PaginationLoadingUIModel && newItem is PaginationLoadingUIModel -> oldItem == newItem

                else -> false
            }

    override fun getChangePayload(
            oldItem: Any,
            newItem: Any,
    ): Any? {
        if (oldItem is CommentItemUIModel && newItem is CommentItemUIModel) {
            return when {
                // Vote fields are checked first. If likes and the reply count both change, only
                // VoteChanged is returned, carrying the whole new model so the row can read both
                // from it.
                oldItem.isLiked != newItem.isLiked ||
                        oldItem.isDisliked != newItem.isDisliked ||
                        oldItem.likeCount != newItem.likeCount ||
                        oldItem.dislikeCount != newItem.dislikeCount ->
                    DiffPayload.VoteChanged(newItem)

                oldItem.replyCount != newItem.replyCount -> DiffPayload.ReplyCountChanged(newItem)
                else -> super.getChangePayload(oldItem, newItem)
            }
        }
        return super.getChangePayload(oldItem, newItem)
    }

    /**
     * Payloads carry the new model rather than the single changed field.
     */
    sealed class DiffPayload {
        data class VoteChanged(val newModel: CommentItemUIModel) : DiffPayload()

        data class ReplyCountChanged(val newModel: CommentItemUIModel) : DiffPayload()
    }
}
