/*
 * Turns a mixed list of comments, reply links and a loading marker into rows. It picks a layout
 * from each item's class and, for comments, from viewMode and the item's position or inline flag.
 * onCreateViewHolder hands each holder the callback properties as they stand at that moment, so
 * callers must set the listeners and viewMode before items are shown. A full bind reads the item
 * at the position and passes it to the matching holder. The payload overload lets vote and reply
 * count changes refresh an existing row in place instead of rebinding it.
 */
package com.Synovel.presentation.comments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.base.BaseAdapter
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.databinding.ItemLayoutChildCommentItemBinding
import com.Synovel.databinding.ItemLayoutCommentItemBinding
import com.Synovel.databinding.ItemLayoutInlineChildCommentBinding
import com.Synovel.databinding.ItemLayoutParentCommentItemBinding
import com.Synovel.databinding.ItemLayoutViewMoreRepliesBinding
import com.Synovel.databinding.ItemLoadingBinding
import com.Synovel.presentation.comments.model.CommentItemUIModel
import com.Synovel.presentation.comments.model.ViewMoreRepliesUIModel
import com.Synovel.presentation.comments.viewholders.ChildCommentItemViewHolder
import com.Synovel.presentation.comments.viewholders.CommentItemViewHolder
import com.Synovel.presentation.comments.viewholders.InlineChildCommentViewHolder
import com.Synovel.presentation.comments.viewholders.ParentCommentItemViewHolder
import com.Synovel.presentation.comments.viewholders.ViewMoreRepliesViewHolder
import com.Synovel.presentation.news.viewHolder.LoadingViewHolder

/**
 * Adapter for displaying comments in RecyclerView
 * Supports both a flat list mode (all comments) and a hierarchical mode (comment detail)
 */
class CommentsAdapter :
    BaseAdapter<Any>(CommentsAdapterCallback()) {

    /**
     * Integer codes returned by getItemViewType and switched on in onCreateViewHolder; they must
     * stay distinct, and a code not listed there makes onCreateViewHolder throw
     * IllegalArgumentException.
     */
    enum class CommentsAdapterViewType(val viewType: Int) {
        COMMENT_ITEM(0),
        LOADING(1),
        PARENT_COMMENT(2),
        CHILD_COMMENT(3),
        INLINE_CHILD_COMMENT(4),
        VIEW_MORE_REPLIES(5)
    }

    /**
     * Read on every getItemViewType call for comment items; switching it does not change the
     * layout of rows already shown until the adapter is notified of changes.
     */
    var viewMode: ViewMode = ViewMode.ALL_COMMENTS

    // Click listeners
    var onLikeClicked: ((Int, String) -> Unit)? = null
    var onDislikeClicked: ((Int, String) -> Unit)? = null
    var onReplyClicked: ((CommentItemUIModel) -> Unit)? = null
    var onOptionsClicked: ((CommentItemUIModel) -> Unit)? = null
    var onCommentClicked: ((CommentItemUIModel) -> Unit)? = null
    var onViewMoreRepliesClicked: ((parentId: Int, remaining: Int) -> Unit)? = null
    var onExpandRepliesClicked: ((CommentItemUIModel) -> Unit)? = null

    private companion object {
        /**
         * In COMMENT_DETAIL mode the item at index 0 gets the parent layout, and every later
         * comment gets the child layout.
         */
        const val POSITION_PARENT = 0
    }

    override fun getItemViewType(position: Int): Int {
        // An index past the end gives null and, like any unrecognised item class, falls to
        // COMMENT_ITEM; binding then finds no comment and leaves the row as it was.
        return when (val item = objects.getOrNull(position)) {
            is PaginationLoadingUIModel -> CommentsAdapterViewType.LOADING.viewType
            is ViewMoreRepliesUIModel -> CommentsAdapterViewType.VIEW_MORE_REPLIES.viewType
            is CommentItemUIModel -> getCommentViewType(position, item)
            else -> CommentsAdapterViewType.COMMENT_ITEM.viewType
        }
    }

    /**
     * Detail mode ignores isInlineChild and looks only at the position; all-comments mode ignores
     * the position. For example, comments at positions 0, 1 and 2 give codes 2, 3, 3 in detail
     * mode, and 0, 4, 0 in all-comments mode when only the second is an inline child.
     */
    private fun getCommentViewType(position: Int, item: CommentItemUIModel): Int {
        return when (viewMode) {
            ViewMode.COMMENT_DETAIL -> {
                if (position == POSITION_PARENT) {
                    CommentsAdapterViewType.PARENT_COMMENT.viewType
                } else {
                    CommentsAdapterViewType.CHILD_COMMENT.viewType
                }
            }
            ViewMode.ALL_COMMENTS -> {
                if (item.isInlineChild) {
                    CommentsAdapterViewType.INLINE_CHILD_COMMENT.viewType
                } else {
                    CommentsAdapterViewType.COMMENT_ITEM.viewType
                }
            }
        }
    }

    /**
     * Each holder gets only the callbacks its layout uses. Parent and inline child rows receive no
     * reply or comment click, child rows receive no reply click, and the reply link receives only
     * onViewMoreRepliesClicked.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            CommentsAdapterViewType.COMMENT_ITEM.viewType -> {
                CommentItemViewHolder(
                    ItemLayoutCommentItemBinding.inflate(inflater, parent, false),
                    onLikeClicked,
                    onDislikeClicked,
                    onReplyClicked,
                    onOptionsClicked,
                    onCommentClicked,
                )
            }

            CommentsAdapterViewType.PARENT_COMMENT.viewType -> {
                ParentCommentItemViewHolder(
                    ItemLayoutParentCommentItemBinding.inflate(inflater, parent, false),
                    onLikeClicked,
                    onDislikeClicked,
                    onOptionsClicked,
                )
            }

            CommentsAdapterViewType.CHILD_COMMENT.viewType -> {
                ChildCommentItemViewHolder(
                    ItemLayoutChildCommentItemBinding.inflate(inflater, parent, false),
                    onLikeClicked,
                    onDislikeClicked,
                    onOptionsClicked,
                    onCommentClicked,
                )
            }

            CommentsAdapterViewType.INLINE_CHILD_COMMENT.viewType -> {
                InlineChildCommentViewHolder(
                    ItemLayoutInlineChildCommentBinding.inflate(inflater, parent, false),
                    onLikeClicked,
                    onDislikeClicked,
                    onOptionsClicked,
                )
            }

            CommentsAdapterViewType.VIEW_MORE_REPLIES.viewType -> {
                ViewMoreRepliesViewHolder(
                    ItemLayoutViewMoreRepliesBinding.inflate(inflater, parent, false),
                    onViewMoreRepliesClicked,
                )
            }

            CommentsAdapterViewType.LOADING.viewType -> {
                LoadingViewHolder(
                    ItemLoadingBinding.inflate(inflater, parent, false)
                )
            }

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    /**
     * Dispatches on the holder's class, which follows from the view type chosen for this position;
     * loading rows have nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CommentItemViewHolder -> bindCommentItem(holder, position)
            is ParentCommentItemViewHolder -> bindParentComment(holder, position)
            is ChildCommentItemViewHolder -> bindChildComment(holder, position)
            is InlineChildCommentViewHolder -> bindInlineChildComment(holder, position)
            is ViewMoreRepliesViewHolder -> bindViewMoreReplies(holder, position)
            is LoadingViewHolder -> { /* Nothing to bind */ }
        }
    }

    /**
     * A non-empty payload list replaces the full bind. Only vote and reply count updates are
     * applied, and any other payload object changes nothing. An empty list is handed to the
     * superclass's version.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            // Several payloads can be merged for one position, so each one is applied in turn to
            // the same holder.
            payloads.forEach { payload ->
                when (payload) {
                    is CommentsAdapterCallback.PayloadType.VoteChanged -> {
                        when (holder) {
                            is CommentItemViewHolder -> holder.updateVotes(payload.newModel)
                            is ParentCommentItemViewHolder -> holder.updateVotes(payload.newModel)
                            is ChildCommentItemViewHolder -> holder.updateVotes(payload.newModel)
                            is InlineChildCommentViewHolder -> holder.updateVotes(payload.newModel)
                        }
                    }
                    is CommentsAdapterCallback.PayloadType.ReplyCountChanged -> {
                        // Inline child rows have no reply count update, so this payload leaves
                        // them unchanged.
                        when (holder) {
                            is CommentItemViewHolder -> holder.updateReplyCount(payload.newModel)
                            is ParentCommentItemViewHolder -> holder.updateReplyCount(payload.newModel)
                            is ChildCommentItemViewHolder -> holder.updateReplyCount(payload.newModel)
                        }
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    // Bind methods

    private fun bindCommentItem(holder: CommentItemViewHolder, position: Int) {
        // The safe cast leaves the holder untouched when the item is missing or is of another
        // class.
        val comment = objects.getOrNull(position) as? CommentItemUIModel
        comment?.let { holder.bind(it) }
    }

    private fun bindParentComment(holder: ParentCommentItemViewHolder, position: Int) {
        val comment = objects.getOrNull(position) as? CommentItemUIModel
        comment?.let { holder.bind(it) }
    }

    private fun bindChildComment(holder: ChildCommentItemViewHolder, position: Int) {
        val comment = objects.getOrNull(position) as? CommentItemUIModel
        comment?.let { holder.bind(it) }
    }

    private fun bindInlineChildComment(holder: InlineChildCommentViewHolder, position: Int) {
        val comment = objects.getOrNull(position) as? CommentItemUIModel
        comment?.let { holder.bind(it) }
    }

    private fun bindViewMoreReplies(holder: ViewMoreRepliesViewHolder, position: Int) {
        // Same rule for reply links: the holder is bound only when the item really is a
        // ViewMoreRepliesUIModel.
        val viewMoreModel = objects.getOrNull(position) as? ViewMoreRepliesUIModel
        viewMoreModel?.let { holder.bind(it) }
    }
}
