/*
 * Turns a mixed list of article parts and comment rows into RecyclerView rows: title, image,
 * related assets, body content, usage explanation, reactions, comment header, add-comment box,
 * comments, inline replies, view-more-replies links, comment footer, empty state and a loading
 * row. getItemViewType maps each item's class to an enum number, onCreateViewHolder builds the
 * matching holder and hands it the current listener, and onBindViewHolder fills it. Updates that
 * carry diff payloads take the three-argument bind, which patches only the changed part. Content
 * holders also get attach and detach calls from the window, recycling and page lifecycle hooks.
 */
package com.Synovel.presentation.news_analysis_detail.child

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.base.BaseAdapter
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.databinding.ItemLayoutAddCommentBinding
import com.Synovel.databinding.ItemLayoutCommentEmptyStateBinding
import com.Synovel.databinding.ItemLayoutCommentFooterBinding
import com.Synovel.databinding.ItemLayoutCommentItemBinding
import com.Synovel.databinding.ItemLayoutInlineChildCommentBinding
import com.Synovel.databinding.ItemLayoutTorviMexCommentHeaderBinding
import com.Synovel.databinding.ItemLayoutTorviMexContentBinding
import com.Synovel.databinding.ItemLayoutTorviMexImageBinding
import com.Synovel.databinding.ItemLayoutTorviMexRelatedAssetsBinding
import com.Synovel.databinding.ItemLayoutTorviMexTitleBinding
import com.Synovel.databinding.ItemLayoutTorviMexUsagePresentationBinding
import com.Synovel.databinding.ItemLayoutViewMoreRepliesBinding
import com.Synovel.databinding.ItemLoadingBinding
import com.Synovel.databinding.ItemLayoutNewsReactionsBinding
import com.Synovel.presentation.comments.model.AddCommentUIModel
import com.Synovel.presentation.comments.model.CommentEmptyStateUIModel
import com.Synovel.presentation.comments.model.CommentFooterUIModel
import com.Synovel.presentation.comments.model.CommentHeaderUIModel
import com.Synovel.presentation.comments.model.CommentItemUIModel
import com.Synovel.presentation.comments.model.ViewMoreRepliesUIModel
import com.Synovel.presentation.comments.viewholders.AddCommentViewHolder
import com.Synovel.presentation.comments.viewholders.CommentFooterViewHolder
import com.Synovel.presentation.comments.viewholders.CommentItemViewHolder
import com.Synovel.presentation.comments.viewholders.InlineChildCommentViewHolder
import com.Synovel.presentation.comments.viewholders.ViewMoreRepliesViewHolder
import com.Synovel.presentation.news.viewHolder.LoadingViewHolder
import com.Synovel.presentation.news_analysis_detail.child.viewholders.TorviMexCommentHeaderViewHolder
import com.Synovel.presentation.news_analysis_detail.child.viewholders.TorviMexContentViewHolder
import com.Synovel.presentation.news_analysis_detail.child.viewholders.TorviMexImageViewHolder
import com.Synovel.presentation.news_analysis_detail.child.viewholders.TorviMexReactionsViewHolder
import com.Synovel.presentation.news_analysis_detail.child.viewholders.TorviMexRelatedAssetsViewHolder
import com.Synovel.presentation.news_analysis_detail.child.viewholders.TorviMexTitleViewHolder
import com.Synovel.presentation.news_analysis_detail.child.viewholders.TorviMexUsagePresentationViewHolder

/**
 * The item type is Any, so every row kind shares one list and is told apart only by class checks.
 * The diff callback passed here produces the TorviMexChangePayload values read in the payload bind
 * below.
 */
class TorviMexDetailAdapter :
    BaseAdapter<Any>(TorviMexDiffCallback()) {

    /**
     * Each listener's current value is passed into a holder when onCreateViewHolder runs. Setting
     * or changing a listener afterwards does not reach holders that already exist, so all
     * listeners should be set before the first layout.
     */
    var onRelatedAssetClickListener: ((assetId: String) -> Unit)? = null
    var urlClickListener: ((url: Uri?) -> Unit)? = null
    var imageUrlClickListener: ((url: String) -> Unit)? = null
    var usagePresentationCloseListener: (() -> Unit)? = null
    var onReactionClick: ((reaction: String) -> Unit)? = null

    /**
     * Used by both the comment header and the footer; when it is null, each of those holders gets
     * an empty lambda rather than null.
     */
    var onViewAllCommentsClicked: (() -> Unit)? = null
    var onLikeCommentClicked: ((commentId: Int, action: String) -> Unit)? = null
    var onDislikeCommentClicked: ((commentId: Int, action: String) -> Unit)? = null
    var onReplyCommentClicked: ((comment: CommentItemUIModel) -> Unit)? = null
    var onCommentOptionsClicked: ((comment: CommentItemUIModel) -> Unit)? = null
    var onCommentClicked: ((comment: CommentItemUIModel) -> Unit)? = null
    var onAddCommentClicked: (() -> Unit)? = null
    /**
     * Only the view-more-replies holder receives this, with a parent index and a parent id.
     */
    var onViewMoreRepliesClicked: ((parentIndex: Int, parentId: Int) -> Unit)? = null
    /**
     * These numbers serve both as the values getItemViewType returns and as the keys
     * onCreateViewHolder switches on, so each must stay unique. CONTENT's number is also the key
     * for the recycled-pool cap.
     */
    enum class RelatedNewsAndAnalyzesAdapterViewType(val viewType: Int) {
        TITLE(0),
        IMAGE(1),
        RELATED_ASSETS(2),
        CONTENT(3),
        USAGE_EXPLANATION(4),
        COMMENT_HEADER(5),
        ADD_COMMENT(6),
        COMMENT_ITEM(7),
        LOADING(8),
        COMMENT_FOOTER(9),
        INLINE_CHILD_COMMENT(10),
        VIEW_MORE_REPLIES(11),
        COMMENT_EMPTY_STATE(12),
        REACTIONS(13)
    }

    /**
     * The page's shown content holders resume and pause with the page.
     */
    fun onAttached(recyclerView: RecyclerView) = contentHolders(recyclerView).forEach { it.onViewAttached() }

    /**
     * Calls onViewDetached on each content holder currently laid out as a child. It is meant to
     * pair with onAttached.
     */
    fun onDetached(recyclerView: RecyclerView) = contentHolders(recyclerView).forEach { it.onViewDetached() }

    /**
     * Reads only the RecyclerView's present child views, so holders that are scrolled off or
     * sitting in the recycled pool are skipped.
     */
    private fun contentHolders(recyclerView: RecyclerView) =
        recyclerView.children.map { recyclerView.getChildViewHolder(it) }.filterIsInstance<TorviMexContentViewHolder>().toList()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The shared pool keeps at most one spare content holder. Any further content holders that
        // leave the screen are dropped instead of being reused.
        recyclerView.recycledViewPool.setMaxRecycledViews(RelatedNewsAndAnalyzesAdapterViewType.CONTENT.viewType, 1)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Window attach and detach cover scrolling. onAttached and onDetached cover holders that
        // stay on screen while the page itself pauses or resumes.
        if (holder is TorviMexContentViewHolder) {
            holder.onViewAttached()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is TorviMexContentViewHolder) {
            holder.onViewDetached()
        }
    }

    /**
     * A holder usually leaves the window before it is recycled, so a content holder can receive
     * onViewDetached twice in a row. Its onViewDetached must handle repeated calls.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is TorviMexContentViewHolder) {
            holder.onViewDetached()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // getOrNull sends an out-of-range position to the else branch. There, like any unlisted
        // class, it becomes CONTENT. For example, a String item at position 3 gets CONTENT's
        // number and a content holder, and that holder is then left unbound because the item is
        // not a TorviMexContentUIModel.
        return when (objects.getOrNull(position)) {
            is TorviMexTitleUIModel -> RelatedNewsAndAnalyzesAdapterViewType.TITLE.viewType
            is TorviMexImageUIModel -> RelatedNewsAndAnalyzesAdapterViewType.IMAGE.viewType
            is TorviMexRelatedAssetsUIModel -> RelatedNewsAndAnalyzesAdapterViewType.RELATED_ASSETS.viewType
            is TorviMexContentUIModel -> RelatedNewsAndAnalyzesAdapterViewType.CONTENT.viewType
            is TorviMexUsageExplanationUIModel -> RelatedNewsAndAnalyzesAdapterViewType.USAGE_EXPLANATION.viewType
            is CommentHeaderUIModel -> RelatedNewsAndAnalyzesAdapterViewType.COMMENT_HEADER.viewType
            is AddCommentUIModel -> RelatedNewsAndAnalyzesAdapterViewType.ADD_COMMENT.viewType
            is CommentItemUIModel -> {
                // Check if it's an inline child comment
                val item = objects.getOrNull(position)
                // A single model class covers two layouts. isInlineChild true gives
                // INLINE_CHILD_COMMENT (10); false gives COMMENT_ITEM (7).
                if (item is CommentItemUIModel && item.isInlineChild) {
                    RelatedNewsAndAnalyzesAdapterViewType.INLINE_CHILD_COMMENT.viewType
                } else {
                    RelatedNewsAndAnalyzesAdapterViewType.COMMENT_ITEM.viewType
                }
            }
            is PaginationLoadingUIModel -> RelatedNewsAndAnalyzesAdapterViewType.LOADING.viewType
            is CommentFooterUIModel -> RelatedNewsAndAnalyzesAdapterViewType.COMMENT_FOOTER.viewType
            is ViewMoreRepliesUIModel -> RelatedNewsAndAnalyzesAdapterViewType.VIEW_MORE_REPLIES.viewType
            is CommentEmptyStateUIModel -> RelatedNewsAndAnalyzesAdapterViewType.COMMENT_EMPTY_STATE.viewType
            is NewsReactionsUIModel -> RelatedNewsAndAnalyzesAdapterViewType.REACTIONS.viewType
            else -> RelatedNewsAndAnalyzesAdapterViewType.CONTENT.viewType
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every number getItemViewType can return has a branch here. The else branch only fires if
        // the two methods drift apart.
        return when (viewType) {
            RelatedNewsAndAnalyzesAdapterViewType.TITLE.viewType -> {
                val binding = ItemLayoutTorviMexTitleBinding.inflate(inflater,parent,false)
                TorviMexTitleViewHolder(binding)
            }
            RelatedNewsAndAnalyzesAdapterViewType.IMAGE.viewType -> {
                val binding = ItemLayoutTorviMexImageBinding.inflate(inflater,parent,false)
                TorviMexImageViewHolder(binding, imageUrlClickListener)
            }
            RelatedNewsAndAnalyzesAdapterViewType.RELATED_ASSETS.viewType -> {
                val binding = ItemLayoutTorviMexRelatedAssetsBinding.inflate(inflater,parent,false)
                TorviMexRelatedAssetsViewHolder(binding, onRelatedAssetClickListener)
            }
            RelatedNewsAndAnalyzesAdapterViewType.CONTENT.viewType -> {
                val binding = ItemLayoutTorviMexContentBinding.inflate(inflater,parent,false)
                TorviMexContentViewHolder(binding, urlClickListener)
            }
            RelatedNewsAndAnalyzesAdapterViewType.USAGE_EXPLANATION.viewType -> {
                val binding = ItemLayoutTorviMexUsagePresentationBinding.inflate(inflater,parent,false)
                TorviMexUsagePresentationViewHolder(binding, usagePresentationCloseListener)
            }
            RelatedNewsAndAnalyzesAdapterViewType.COMMENT_HEADER.viewType -> {
                val binding = ItemLayoutTorviMexCommentHeaderBinding.inflate(inflater,parent,false)
                // The header always gets a non-null lambda, so tapping it with no listener set
                // does nothing.
                TorviMexCommentHeaderViewHolder(binding,onViewAllCommentsClicked?: {})
            }
            RelatedNewsAndAnalyzesAdapterViewType.ADD_COMMENT.viewType -> {
                val binding = ItemLayoutAddCommentBinding.inflate(inflater,parent,false)
                AddCommentViewHolder(binding, onAddCommentClicked)
            }
            RelatedNewsAndAnalyzesAdapterViewType.COMMENT_ITEM.viewType -> {
                val binding = ItemLayoutCommentItemBinding.inflate(inflater,parent,false)
                CommentItemViewHolder(binding, onLikeCommentClicked, onDislikeCommentClicked, onReplyCommentClicked, onCommentOptionsClicked, onCommentClicked)
            }
            RelatedNewsAndAnalyzesAdapterViewType.LOADING.viewType -> {
                val binding = ItemLoadingBinding.inflate(inflater,parent,false)
                LoadingViewHolder(binding)
            }
            RelatedNewsAndAnalyzesAdapterViewType.COMMENT_FOOTER.viewType -> {
                val binding = ItemLayoutCommentFooterBinding.inflate(inflater,parent,false)
                CommentFooterViewHolder(binding,onViewAllCommentsClicked?: {})
            }
            RelatedNewsAndAnalyzesAdapterViewType.INLINE_CHILD_COMMENT.viewType -> {
                val binding = ItemLayoutInlineChildCommentBinding.inflate(inflater,parent,false)
                InlineChildCommentViewHolder(binding, onLikeCommentClicked, onDislikeCommentClicked, onCommentOptionsClicked)
            }
            RelatedNewsAndAnalyzesAdapterViewType.VIEW_MORE_REPLIES.viewType -> {
                val binding = ItemLayoutViewMoreRepliesBinding.inflate(inflater,parent,false)
                ViewMoreRepliesViewHolder(binding, onViewMoreRepliesClicked)
            }
            RelatedNewsAndAnalyzesAdapterViewType.COMMENT_EMPTY_STATE.viewType -> {
                val binding = ItemLayoutCommentEmptyStateBinding.inflate(inflater, parent, false)
                CommentEmptyStateViewHolder(binding)
            }
            RelatedNewsAndAnalyzesAdapterViewType.REACTIONS.viewType -> {
                val binding = ItemLayoutNewsReactionsBinding.inflate(inflater, parent, false)
                TorviMexReactionsViewHolder(binding, onReactionClick)
            }
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Indexing directly, unlike the getOrNull in getItemViewType, throws if position is past
        // the end of the list.
        val item = objects[position]
        when (holder) {
            is TorviMexTitleViewHolder -> {
                // Each branch binds only when the item's class matches the holder. On a mismatch
                // the holder silently keeps whatever it showed last.
                if (item is TorviMexTitleUIModel) {
                    holder.bind(item)
                }
            }
            is TorviMexImageViewHolder -> {
                if (item is TorviMexImageUIModel) {
                    holder.bind(item)
                }
            }
            is TorviMexRelatedAssetsViewHolder -> {
                if (item is TorviMexRelatedAssetsUIModel) {
                    holder.bind(item)
                }
            }
            is TorviMexContentViewHolder -> {
                if (item is TorviMexContentUIModel) {
                    holder.bind(item)
                }
            }
            is TorviMexUsagePresentationViewHolder -> {
                if (item is TorviMexUsageExplanationUIModel) {
                    holder.bind(item)
                }
            }
            is TorviMexCommentHeaderViewHolder -> {
                if (item is CommentHeaderUIModel) {
                    holder.bind(item)
                }
            }
            is AddCommentViewHolder -> {
                // Add comment is static, no binding needed
            }
            is CommentItemViewHolder -> {
                if (item is CommentItemUIModel) {
                    holder.bind(item)
                }
            }
            is LoadingViewHolder -> {
                // Loading is static, no binding needed
            }
            is CommentFooterViewHolder -> {
                // Footer is static, no binding needed
            }
            is InlineChildCommentViewHolder -> {
                if (item is CommentItemUIModel) {
                    holder.bind(item)
                }
            }
            is ViewMoreRepliesViewHolder -> {
                if (item is ViewMoreRepliesUIModel) {
                    holder.bind(item)
                }
            }
            is CommentEmptyStateViewHolder -> {
                // Empty state is static, no binding needed
            }
            is TorviMexReactionsViewHolder -> {
                if (item is NewsReactionsUIModel) {
                    holder.bind(item)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Every payload is applied in order, and those that do not fit the holder's class are
        // skipped. If the list holds payloads but none match, the row is not rebound at all.
        if (payloads.isNotEmpty()) {
            payloads.forEach { payload ->
                when (payload) {
                    is TorviMexDiffCallback.TorviMexChangePayload.ZoomSizeChanged -> {
                        if (holder is TorviMexContentViewHolder) {
                            // Only the zoom size of the content holder is refreshed. The rest of
                            // its state is left untouched.
                            holder.updateZoomSize(payload.newModel)
                        }
                    }
                    is TorviMexDiffCallback.TorviMexChangePayload.VoteChanged -> {
                        when (holder) {
                            is CommentItemViewHolder -> {
                                // newModel is cast without a check, so a VoteChanged payload whose
                                // model is not a CommentItemUIModel throws ClassCastException.
                                holder.updateVotes(payload.newModel as CommentItemUIModel)
                            }
                            is InlineChildCommentViewHolder -> {
                                holder.updateVotes(payload.newModel as CommentItemUIModel)
                            }
                        }
                    }
                    is TorviMexDiffCallback.TorviMexChangePayload.ReplyCountChanged -> {
                        if (holder is CommentItemViewHolder) {
                            // Only top-level comments show a reply count, so inline child holders
                            // ignore this payload.
                            holder.updateReplyCount(payload.newModel as CommentItemUIModel)
                        }
                    }
                    is TorviMexDiffCallback.TorviMexChangePayload.ReactionsChanged -> {
                        if (holder is TorviMexReactionsViewHolder) {
                            // Reactions have no partial update: the payload's model goes through
                            // the same full bind used for a normal bind.
                            holder.bind(payload.newModel)
                        }
                    }
                    is TorviMexDiffCallback.TorviMexChangePayload.CommentCountChanged -> {
                        if (holder is TorviMexCommentHeaderViewHolder) {
                            // Only the header's count is updated; the footer holder has no payload
                            // handling.
                            holder.updateCommentCount(payload.newModel)
                        }
                    }
                }
            }
        } else {
            // An empty payload list goes to the superclass overload, which in RecyclerView.Adapter
            // calls the two-argument onBindViewHolder above.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * This holder only wraps the inflated empty-state layout. It has no bind method, and
     * onBindViewHolder leaves it unchanged.
     */
    class CommentEmptyStateViewHolder(binding: ItemLayoutCommentEmptyStateBinding) :
        RecyclerView.ViewHolder(binding.root)

}
