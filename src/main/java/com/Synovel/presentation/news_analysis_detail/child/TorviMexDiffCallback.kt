/*
 * Matches, compares and partly updates the rows of a mixed list of article sections, comment rows,
 * pagination loaders and reactions. areItemsTheSame pairs rows of the same model type by an id
 * field, and areContentsTheSame compares same-type pairs by equality. getChangePayload builds a
 * narrower payload only for content, comment header, comment item, view-more-replies and reactions
 * rows. In all three methods a pair of different model types counts as unrelated, and the class
 * keeps no state between calls.
 */
package com.Synovel.presentation.news_analysis_detail.child

import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.presentation.comments.model.AddCommentUIModel
import com.Synovel.presentation.comments.model.CommentEmptyStateUIModel
import com.Synovel.presentation.comments.model.CommentFooterUIModel
import com.Synovel.presentation.comments.model.CommentHeaderUIModel
import com.Synovel.presentation.comments.model.CommentItemUIModel
import com.Synovel.presentation.comments.model.ViewMoreRepliesUIModel

class TorviMexDiffCallback : BaseDiffCallBack<Any>() {

    /**
     * Each payload carries the whole new model, so a binder can redraw just the affected part from
     * it. VoteChanged and ReplyCountChanged are typed Any, but here they are only built from
     * CommentItemUIModel.
     */
    sealed class TorviMexChangePayload {
        data class ZoomSizeChanged(val newModel: TorviMexContentUIModel) : TorviMexChangePayload()
        data class CommentCountChanged(val newModel: CommentHeaderUIModel) : TorviMexChangePayload()
        data class VoteChanged(val newModel: Any) : TorviMexChangePayload()
        data class ReplyCountChanged(val newModel: Any) : TorviMexChangePayload()
        data class ReactionsChanged(val newModel: NewsReactionsUIModel) : TorviMexChangePayload()
    }

    /**
     * Contents match only on full data-class equality, so any changed field gives a change payload
     * or a rebind. Unmatched type pairs are never the same.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Each branch needs both items to be the same model type. For NewsReactionsUIModel the
        // reactions list is compared element by element through List equality.
        return when {
            oldItem is TorviMexTitleUIModel && newItem is TorviMexTitleUIModel -> oldItem == newItem
            oldItem is TorviMexImageUIModel && newItem is TorviMexImageUIModel -> oldItem == newItem
            oldItem is TorviMexRelatedAssetsUIModel && newItem is TorviMexRelatedAssetsUIModel -> oldItem == newItem
            oldItem is TorviMexContentUIModel && newItem is TorviMexContentUIModel -> oldItem == newItem
            oldItem is TorviMexUsageExplanationUIModel && newItem is TorviMexUsageExplanationUIModel -> oldItem == newItem
            oldItem is CommentHeaderUIModel && newItem is CommentHeaderUIModel -> oldItem == newItem
            oldItem is AddCommentUIModel && newItem is AddCommentUIModel -> oldItem == newItem
            oldItem is CommentItemUIModel && newItem is CommentItemUIModel -> oldItem == newItem
            oldItem is PaginationLoadingUIModel && newItem is PaginationLoadingUIModel -> oldItem == newItem
            oldItem is CommentFooterUIModel && newItem is CommentFooterUIModel -> oldItem == newItem
            oldItem is ViewMoreRepliesUIModel && newItem is ViewMoreRepliesUIModel -> oldItem == newItem
            oldItem is CommentEmptyStateUIModel && newItem is CommentEmptyStateUIModel -> oldItem == newItem
            oldItem is NewsReactionsUIModel && newItem is NewsReactionsUIModel -> oldItem == newItem
            else -> false
        }
    }

    /**
     * Rows are matched by id only, so a row whose other fields change is updated in place.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is TorviMexTitleUIModel && newItem is TorviMexTitleUIModel -> oldItem.uniqueId == newItem.uniqueId
            oldItem is TorviMexImageUIModel && newItem is TorviMexImageUIModel -> oldItem.uniqueId == newItem.uniqueId
            oldItem is TorviMexRelatedAssetsUIModel && newItem is TorviMexRelatedAssetsUIModel -> oldItem.uniqueId == newItem.uniqueId
            oldItem is TorviMexContentUIModel && newItem is TorviMexContentUIModel -> oldItem.uniqueId == newItem.uniqueId
            oldItem is TorviMexUsageExplanationUIModel && newItem is TorviMexUsageExplanationUIModel -> oldItem.uniqueId == newItem.uniqueId
            oldItem is CommentHeaderUIModel && newItem is CommentHeaderUIModel -> oldItem.uniqueId == newItem.uniqueId
            oldItem is AddCommentUIModel && newItem is AddCommentUIModel -> oldItem.uniqueId == newItem.uniqueId
            // Comment rows are keyed by commentId rather than a uniqueId, so an edited comment
            // with the same commentId is still treated as the same row.
            oldItem is CommentItemUIModel && newItem is CommentItemUIModel -> oldItem.commentId == newItem.commentId
            // Pagination loaders are keyed by their id field.
            oldItem is PaginationLoadingUIModel && newItem is PaginationLoadingUIModel -> oldItem.id == newItem.id
            oldItem is CommentFooterUIModel && newItem is CommentFooterUIModel -> oldItem.uniqueId == newItem.uniqueId
            oldItem is ViewMoreRepliesUIModel && newItem is ViewMoreRepliesUIModel -> oldItem.uniqueId == newItem.uniqueId
            oldItem is CommentEmptyStateUIModel && newItem is CommentEmptyStateUIModel -> oldItem.uniqueId == newItem.uniqueId
            // The default uniqueId is the constant "news_reactions", so any two reactions models
            // built with defaults count as the same row.
            oldItem is NewsReactionsUIModel && newItem is NewsReactionsUIModel -> oldItem.uniqueId == newItem.uniqueId
            else -> false
        }
    }

    /**
     * Returns null when no tracked field changed. It also returns null for title, image,
     * related-assets, usage-explanation, add-comment, pagination, footer and empty-state rows,
     * which have no branch here.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return when {
            oldItem is TorviMexContentUIModel && newItem is TorviMexContentUIModel -> {
                // Only zoomSize is checked, so a content model whose other fields differ but whose
                // zoomSize is equal gives null.
                if (oldItem.zoomSize != newItem.zoomSize) TorviMexChangePayload.ZoomSizeChanged(newItem) else null
            }
            oldItem is CommentHeaderUIModel && newItem is CommentHeaderUIModel -> {
                // Only commentCount is checked, so any other header change gives null.
                if (oldItem.commentCount != newItem.commentCount) TorviMexChangePayload.CommentCountChanged(newItem) else null
            }
            oldItem is CommentItemUIModel && newItem is CommentItemUIModel -> {
                commentItemPayload(oldItem, newItem)
            }
            oldItem is ViewMoreRepliesUIModel && newItem is ViewMoreRepliesUIModel -> {
                // Unlike the other branches, this returns newItem itself rather than a
                // TorviMexChangePayload. For example, isLoading going from false to true with
                // remainingCount staying at 5 yields the new model.
                if (oldItem.isLoading != newItem.isLoading || oldItem.remainingCount != newItem.remainingCount) newItem else null
            }
            oldItem is NewsReactionsUIModel && newItem is NewsReactionsUIModel -> {
                // No field is compared, so every reactions pair that reaches this branch yields
                // ReactionsChanged.
                TorviMexChangePayload.ReactionsChanged(newItem)
            }
            else -> null
        }
    }

    // A vote change takes precedence over a reply count change.
    private fun commentItemPayload(old: CommentItemUIModel, new: CommentItemUIModel): Any? = when {
        // Example: likeCount going from 3 to 4 together with replyCount going from 1 to 2 yields
        // only VoteChanged. A change in replyCount alone yields ReplyCountChanged.
        old.isLiked != new.isLiked ||
            old.isDisliked != new.isDisliked ||
            old.likeCount != new.likeCount ||
            old.dislikeCount != new.dislikeCount -> TorviMexChangePayload.VoteChanged(new)
        old.replyCount != new.replyCount -> TorviMexChangePayload.ReplyCountChanged(new)
        else -> null
    }

}
