/*
 * Feeds a RecyclerView with a mixed list of asset-detail sections and comment rows, all held as
 * Any. getItemViewType maps each model's class to an integer from HomeAdapterViewType, and
 * onCreateViewHolder inflates the matching layout binding and hands the adapter's current callback
 * properties to the new holder. onBindViewHolder casts the item back to its model and binds it in
 * full. The payload overload applies partial updates carried by diff payloads and falls back to
 * the superclass when there are none. Callback properties are read only when a holder is created,
 * so they must be assigned before the list produces its holders.
 */
package com.Synovel.presentation.asset_detail.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.common.base.BaseAdapter
import com.Synovel.databinding.ItemLayoutAddCommentBinding
import com.Synovel.databinding.ItemLayoutAssetDetailAlarmBinding
import com.Synovel.databinding.ItemLayoutAssetDetailChangeRatesBinding
import com.Synovel.databinding.ItemLayoutAssetDetailChartsBinding
import com.Synovel.databinding.ItemLayoutAssetDetailInfoTableBinding
import com.Synovel.databinding.ItemLayoutAssetDetailInformationBinding
import com.Synovel.databinding.ItemLayoutAssetDetailNewsBinding
import com.Synovel.databinding.ItemLayoutAssetDetailRelatedAssetsBinding
import com.Synovel.databinding.ItemLayoutAssetDetailSentimentBinding
import com.Synovel.databinding.ItemLayoutAssetDetailValuesBinding
import com.Synovel.databinding.ItemLayoutCommentFooterBinding
import com.Synovel.databinding.ItemLayoutCommentItemBinding
import com.Synovel.databinding.ItemLayoutInlineChildCommentBinding
import com.Synovel.databinding.ItemLayoutTorviMexCommentHeaderBinding
import com.Synovel.databinding.ItemLayoutViewMoreRepliesBinding
import com.Synovel.presentation.asset_detail.GraphInterval
import com.Synovel.presentation.asset_detail.home.viewholders.AssetDetailAlarmViewHolderActions
import com.Synovel.presentation.asset_detail.home.viewholders.AssetDetailHomeAlarmViewHolder
import com.Synovel.presentation.asset_detail.home.viewholders.AssetDetailHomeChangeRatesViewHolder
import com.Synovel.presentation.asset_detail.home.viewholders.AssetDetailHomeChartsViewHolder
import com.Synovel.presentation.asset_detail.home.viewholders.AssetDetailHomeInfoTableViewHolder
import com.Synovel.presentation.asset_detail.home.viewholders.AssetDetailHomeInformationViewHolder
import com.Synovel.presentation.asset_detail.home.viewholders.AssetDetailHomeNewsViewHolder
import com.Synovel.presentation.asset_detail.home.viewholders.AssetDetailHomeRelatedAssetsViewHolder
import com.Synovel.presentation.asset_detail.home.viewholders.AssetDetailHomeSentimentViewHolder
import com.Synovel.presentation.asset_detail.home.viewholders.AssetDetailHomeValuesViewHolder
import com.Synovel.presentation.asset_detail.home.viewholders.AssetDetailRelatedAssetsViewHolderActions
import com.Synovel.presentation.comments.model.AddCommentUIModel
import com.Synovel.presentation.comments.model.CommentFooterUIModel
import com.Synovel.presentation.comments.model.CommentHeaderUIModel
import com.Synovel.presentation.comments.model.CommentItemUIModel
import com.Synovel.presentation.comments.model.ViewMoreRepliesUIModel
import com.Synovel.presentation.comments.viewholders.AddCommentViewHolder
import com.Synovel.presentation.comments.viewholders.CommentFooterViewHolder
import com.Synovel.presentation.comments.viewholders.CommentItemViewHolder
import com.Synovel.presentation.comments.viewholders.InlineChildCommentViewHolder
import com.Synovel.presentation.comments.viewholders.ViewMoreRepliesViewHolder
import com.Synovel.presentation.news_analysis_detail.child.TorviMexDiffCallback
import com.Synovel.presentation.news_analysis_detail.child.viewholders.TorviMexCommentHeaderViewHolder

/**
 * Each row is matched to a holder by the model's runtime class. The callback passed to BaseAdapter
 * is what produces the payload objects inspected in the three-argument bind.
 */
class AssetDetailHomeAdapter: BaseAdapter<Any>(AssetDetailAdapterHomeCallback()) {
    /**
     * Each listener is copied into a holder's constructor inside onCreateViewHolder. Reassigning
     * one later does not reach holders that already exist, and a null value at that moment stays
     * null in the holder.
     */
    var onChartIntervalListener: ((GraphInterval) -> Unit)? = null
    var onChartFullScreenListener: (() -> Unit)? = null
    var onChartSettingsListener: (() -> Unit)? = null
    var onChartTimeInfoClickListener: (() -> Unit)? = null
    var onSentimentClicked: ((SentimentType) -> Unit)? = null
    var onSentimentDescriptionClick: (() -> Unit)? = null
    var onTabSelectedListener: ((AssetValuesTime) -> Unit)? = null
    var onSeeAllInfoTableClicked: (() -> Unit)? = null
    var onAlarmViewHolderAction: ((AssetDetailAlarmViewHolderActions) -> Unit)? = null
    var onRelatedAssetsViewHolderListener: ((AssetDetailRelatedAssetsViewHolderActions) -> Unit)? = null
    var onNewsItemClicked: ((Int) -> Unit)? = null
    var onShowAllNewsClicked: (() -> Unit)? = null
    /**
     * Only the charts holder receives this, under the name scrollStateChange.
     */
    var onScrollStateChange: ((Boolean) -> Unit)? = null
    var onAddCommentClicked: (() -> Unit)? = null
    /**
     * The like and dislike handlers are shared by both comment holders, so top-level comments and
     * inline child comments report through the same callback.
     */
    var onLikeClicked: ((Int, String) -> Unit)? = null
    var onDislikeClicked: ((Int, String) -> Unit)? = null
    var onReplyClicked: ((CommentItemUIModel) -> Unit)? = null
    var onOptionsClicked: ((CommentItemUIModel) -> Unit)? = null
    /**
     * Passed only to ViewMoreRepliesViewHolder.
     */
    var onViewMoreRepliesClicked: ((Int, Int) -> Unit)? = null
    /**
     * Shared by the comment header and comment footer holders. Both take a non-null function, so a
     * null here becomes a no-op lambda at creation.
     */
    var onShowAllCommentsClicked: (() -> Unit)? = null
    /**
     * Only top-level comment rows get this. The inline child holder is built without it.
     */
    var onCommentItemClicked: ((CommentItemUIModel) -> Unit)? = null
    
    /**
     * Holder-specific release work runs before the base implementation, and only for the charts
     * and values holders. Every other holder type goes straight to super.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is AssetDetailHomeChartsViewHolder -> holder.fixChartMemoryLeaks()
            is AssetDetailHomeValuesViewHolder -> holder.onRecycled()
        }
        // The base recycling call runs last, after the holder-specific work above.
        super.onViewRecycled(holder)
    }


    /**
     * getOrNull turns an out-of-range position into null. Null and any unrecognised model fall
     * through to the CHARTS type. Such a row therefore gets a chart holder, whose bind is skipped
     * because the model cast fails. For example, a CommentItemUIModel with isInlineChild = true
     * yields 13 (INLINE_CHILD_COMMENT), and with false yields 11 (COMMENT_ITEM).
     */
    override fun getItemViewType(position: Int): Int {
        return when (objects.getOrNull(position)) {
            is AssetChartsUIModel -> HomeAdapterViewType.CHARTS.viewType
            is AssetChangeRatesUIModel -> HomeAdapterViewType.CHANGE_RATES.viewType
            is AssetValuesUIModel -> HomeAdapterViewType.VALUES.viewType
            is AssetInfoTableUIModel -> HomeAdapterViewType.INFO_TABLE.viewType
            is AssetSentimentUIModel -> HomeAdapterViewType.SENTIMENT.viewType
            is AssetAlarmUIModel -> HomeAdapterViewType.ALARM.viewType
            is AssetRelatedAssetsUIModel -> HomeAdapterViewType.RELATED_ASSETS.viewType
            is UIAssetNewsModel -> HomeAdapterViewType.NEWS.viewType
            is AssetInformationUIModel -> HomeAdapterViewType.INFORMATION.viewType
            is CommentHeaderUIModel -> HomeAdapterViewType.COMMENT_HEADER.viewType
            is AddCommentUIModel -> HomeAdapterViewType.ADD_COMMENT.viewType
            is CommentItemUIModel -> if ((objects.getOrNull(position) is CommentItemUIModel) && (objects.getOrNull(position) as CommentItemUIModel).isInlineChild) HomeAdapterViewType.INLINE_CHILD_COMMENT.viewType else HomeAdapterViewType.COMMENT_ITEM.viewType
            is CommentFooterUIModel -> HomeAdapterViewType.COMMENT_FOOTER.viewType
            is ViewMoreRepliesUIModel -> HomeAdapterViewType.VIEW_MORE_REPLIES.viewType
            else -> HomeAdapterViewType.CHARTS.viewType
        }
    }

    /**
     * Holders receive the listener values current at this call. Holders reused from the pool keep
     * whatever they captured when first created.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflating with the parent's context gives each row the theme and resources of the list
        // it sits in.
        val inflater = LayoutInflater.from(parent.context)
        // Every value getItemViewType can return (0 through 14) has a branch below. The
        // IllegalArgumentException is reached only for some other integer.
        return when (viewType) {
            HomeAdapterViewType.CHARTS.viewType -> {
                // attachToParent is false because RecyclerView attaches the row view itself.
                // Passing parent still lets the layout params resolve.
                val binding = ItemLayoutAssetDetailChartsBinding.inflate(inflater, parent, false)
                // The chart holder is the only one that takes four chart callbacks plus the
                // scroll-state callback.
                AssetDetailHomeChartsViewHolder(
                    binding = binding,
                    onChartIntervalListener = onChartIntervalListener,
                    onChartFullScreenListener = onChartFullScreenListener,
                    onChartSettingsListener = onChartSettingsListener,
                    onChartTimeInfoClickListener = onChartTimeInfoClickListener,
                    scrollStateChange = onScrollStateChange
                )
            }
            // Sentiment taps and the description tap are reported through two separate callbacks.
            HomeAdapterViewType.SENTIMENT.viewType -> {
                val binding = ItemLayoutAssetDetailSentimentBinding.inflate(inflater, parent, false)
                AssetDetailHomeSentimentViewHolder(
                    binding = binding,
                    onSentimentClick = onSentimentClicked,
                    onSentimentDescriptionClick = onSentimentDescriptionClick
                )
            }

            // Change-rates and information rows are built without any callback, so taps on them
            // never reach the adapter.
            HomeAdapterViewType.CHANGE_RATES.viewType -> {
                val binding = ItemLayoutAssetDetailChangeRatesBinding.inflate(inflater, parent, false)
                AssetDetailHomeChangeRatesViewHolder(binding = binding)
            }

            // The values holder gets the tab listener. Payload updates reach it through
            // updateValues rather than bind.
            HomeAdapterViewType.VALUES.viewType -> {
                val binding = ItemLayoutAssetDetailValuesBinding.inflate(inflater, parent, false)
                AssetDetailHomeValuesViewHolder(binding = binding, onTabSelectedListener = onTabSelectedListener)
            }

            HomeAdapterViewType.INFO_TABLE.viewType -> {
                val binding = ItemLayoutAssetDetailInfoTableBinding.inflate(inflater, parent, false)
                AssetDetailHomeInfoTableViewHolder(binding = binding, onSeeAllInfoTableClicked = onSeeAllInfoTableClicked)
            }

            // Alarm and related-assets holders report through one action-typed callback each,
            // rather than through a separate lambda per button.
            HomeAdapterViewType.ALARM.viewType -> {
                val binding = ItemLayoutAssetDetailAlarmBinding.inflate(inflater, parent, false)
                AssetDetailHomeAlarmViewHolder(binding = binding, onAlarmViewHolderClicked = onAlarmViewHolderAction)
            }

            HomeAdapterViewType.RELATED_ASSETS.viewType -> {
                val binding = ItemLayoutAssetDetailRelatedAssetsBinding.inflate(inflater, parent, false)
                AssetDetailHomeRelatedAssetsViewHolder(
                    binding = binding,
                    onRelatedAssetsViewHolderListener = onRelatedAssetsViewHolderListener,
                )
            }

            // News item taps pass an Int to onNewsItemClicked, and the "show all" tap has its own
            // callback.
            HomeAdapterViewType.NEWS.viewType -> {
                val binding = ItemLayoutAssetDetailNewsBinding.inflate(inflater, parent, false)
                AssetDetailHomeNewsViewHolder(
                    binding = binding,
                    onNewsItemClicked = onNewsItemClicked,
                    onShowAllNewsClicked = onShowAllNewsClicked
                )
            }

            HomeAdapterViewType.INFORMATION.viewType -> {
                val binding = ItemLayoutAssetDetailInformationBinding.inflate(inflater, parent, false)
                AssetDetailHomeInformationViewHolder(binding = binding)
            }

            HomeAdapterViewType.COMMENT_HEADER.viewType -> {
                val binding = ItemLayoutTorviMexCommentHeaderBinding.inflate(inflater, parent, false)
                // The header holder needs a non-null function, so a missing listener is replaced
                // by an empty lambda.
                TorviMexCommentHeaderViewHolder(binding, onShowAllCommentsClicked ?: {})
            }

            HomeAdapterViewType.ADD_COMMENT.viewType -> {
                val binding = ItemLayoutAddCommentBinding.inflate(inflater, parent, false)
                // AddCommentViewHolder has no branch in either bind method, so it never receives a
                // model and shows only what it sets up at creation.
                AddCommentViewHolder(binding, onAddCommentClicked)
            }

            HomeAdapterViewType.COMMENT_ITEM.viewType -> {
                val binding = ItemLayoutCommentItemBinding.inflate(inflater, parent, false)
                // Top-level comment holders get all five comment callbacks, in the order like,
                // dislike, reply, options, item click.
                CommentItemViewHolder(binding, onLikeClicked, onDislikeClicked, onReplyClicked, onOptionsClicked, onCommentItemClicked)
            }

            HomeAdapterViewType.COMMENT_FOOTER.viewType -> {
                val binding = ItemLayoutCommentFooterBinding.inflate(inflater, parent, false)
                CommentFooterViewHolder(binding, onShowAllCommentsClicked ?: {})
            }

            // The inline child holder receives like, dislike and options only, so replying and
            // whole-item taps are not offered on inline children.
            HomeAdapterViewType.INLINE_CHILD_COMMENT.viewType -> {
                val binding = ItemLayoutInlineChildCommentBinding.inflate(inflater, parent, false)
                InlineChildCommentViewHolder(binding, onLikeClicked, onDislikeClicked, onOptionsClicked)
            }

            // This holder is built with its click callback here and rebound with a
            // ViewMoreRepliesUIModel in the two-argument bind.
            HomeAdapterViewType.VIEW_MORE_REPLIES.viewType -> {
                val binding = ItemLayoutViewMoreRepliesBinding.inflate(inflater, parent, false)
                ViewMoreRepliesViewHolder(binding, onViewMoreRepliesClicked)
            }

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    /**
     * A missing item (out-of-range position) binds nothing. Each branch uses a safe cast, so if
     * the holder and the model ever disagree the holder keeps its previous content.
     * AddCommentViewHolder and CommentFooterViewHolder receive no model here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read once and checked against each holder type in turn. Every branch returns
        // straight after its bind.
        objects.getOrNull(position)?.let {
            when (holder) {
                is AssetDetailHomeChartsViewHolder -> {
                    (it as? AssetChartsUIModel)?.let { (holder as AssetDetailHomeChartsViewHolder).bind(it) }
                    return
                }

                is AssetDetailHomeSentimentViewHolder -> {
                    (it as? AssetSentimentUIModel)?.let { holder.bind(it) }
                    return
                }

                is AssetDetailHomeChangeRatesViewHolder -> {
                    (it as? AssetChangeRatesUIModel)?.let { holder.bind(it) }
                    return
                }

                is AssetDetailHomeValuesViewHolder -> {
                    (it as? AssetValuesUIModel)?.let { holder.bind(it) }
                    return
                }

                is AssetDetailHomeInfoTableViewHolder -> {
                    (it as? AssetInfoTableUIModel)?.let { holder.bind(it) }
                    return
                }

                is AssetDetailHomeAlarmViewHolder -> {
                    (it as? AssetAlarmUIModel)?.let { holder.bind(it) }
                    return
                }

                is AssetDetailHomeRelatedAssetsViewHolder -> {
                    (it as? AssetRelatedAssetsUIModel)?.let { holder.bind(it) }
                    return
                }

                is AssetDetailHomeNewsViewHolder -> {
                    (it as? UIAssetNewsModel)?.let { holder.bind(it) }
                    return
                }

                is AssetDetailHomeInformationViewHolder -> {
                    (it as? AssetInformationUIModel)?.let { holder.bind(it) }
                    return
                }

                is TorviMexCommentHeaderViewHolder -> {
                    (it as? CommentHeaderUIModel)?.let { holder.bind(it) }
                    return
                }

                is CommentItemViewHolder -> {
                    (it as? CommentItemUIModel)?.let { holder.bind(it) }
                    // Both comment holder types bind the same CommentItemUIModel. Which one is
                    // used was already decided by isInlineChild in getItemViewType.
                    return
                }

                is InlineChildCommentViewHolder -> {
                    (it as? CommentItemUIModel)?.let { holder.bind(it) }
                    return
                }

                is ViewMoreRepliesViewHolder -> {
                    (it as? ViewMoreRepliesUIModel)?.let { holder.bind(it) }
                    return
                }

                is CommentFooterViewHolder -> return
            }
        }
    }

    /**
     * Non-empty payloads mean a partial update. The TorviMex payloads are applied first, then the
     * holder-specific handling below. An empty list goes to the superclass implementation.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // The item must still exist at this position. If it does not, neither the payload loop nor
        // the section updates run, but the method still returns without calling super.
        if (payloads.isNotEmpty()) {
            objects.getOrNull(position)?.let {
                // Every payload in the list is applied in order. Several vote changes merged into
                // one dispatch are each applied to the holder.
                payloads.forEach { payload ->
                    when (payload) {
                        is TorviMexDiffCallback.TorviMexChangePayload.VoteChanged -> {
                            // Vote changes update both top-level and inline child comments.
                            // payload.newModel must be a CommentItemUIModel, because the hard cast
                            // throws otherwise.
                            when (holder) {
                                is CommentItemViewHolder -> holder.updateVotes(payload.newModel as CommentItemUIModel)
                                is InlineChildCommentViewHolder -> holder.updateVotes(payload.newModel as CommentItemUIModel)
                            }
                        }
                        is TorviMexDiffCallback.TorviMexChangePayload.ReplyCountChanged -> {
                            // Reply counts are only shown on top-level comments, so inline
                            // children ignore this payload.
                            when (holder) {
                                is CommentItemViewHolder -> holder.updateReplyCount(payload.newModel as CommentItemUIModel)
                            }
                        }
                        is TorviMexDiffCallback.TorviMexChangePayload.CommentCountChanged -> {
                            // Only the comment header reacts to a comment-count change.
                            when (holder) {
                                is TorviMexCommentHeaderViewHolder -> holder.updateCommentCount(payload.newModel)
                            }
                        }
                    }
                }

                // Section holders look at the first payload only. Comment holders have no branch
                // here, so they change only through the payload loop above. Information and news
                // holders return without any update. The values holder always uses updateValues,
                // whatever the payload.
                when (holder) {

                    is AssetDetailHomeChartsViewHolder -> {
                        // Example: with payloads [ValuesUpdated, VibrationUpdated], only
                        // updateValues runs and the vibration change is dropped. A payload of any
                        // other type, including a TorviMex one, triggers a full bind of the chart.
                        when (payloads.firstOrNull()) {
                            is AssetDetailAdapterHomeCallback.VibrationUpdated -> {
                                (payloads.firstOrNull() as? AssetDetailAdapterHomeCallback.VibrationUpdated)?.let { (holder as AssetDetailHomeChartsViewHolder).updateVibration(it.isVibrateOn) }
                            }

                            is AssetDetailAdapterHomeCallback.ValuesUpdated -> {
                                (it as? AssetChartsUIModel)?.let { (holder as AssetDetailHomeChartsViewHolder).updateValues(it) }
                            }

                            is AssetDetailAdapterHomeCallback.ChartIntervalUpdated -> {
                                (it as? AssetChartsUIModel)?.let { (holder as AssetDetailHomeChartsViewHolder).chartIntervalChanged(it) }
                            }

                            else -> {
                                (it as? AssetChartsUIModel)?.let { (holder as AssetDetailHomeChartsViewHolder).bind(it) }
                            }
                        }
                        // Returning here keeps the chart from also going through super, which
                        // could rebind it in full.
                        return
                    }


                    is AssetDetailHomeSentimentViewHolder -> {
                        (it as? AssetSentimentUIModel)?.let { holder.bind(it) }
                        return
                    }

                    is AssetDetailHomeChangeRatesViewHolder -> {
                        (it as? AssetChangeRatesUIModel)?.let { holder.bind(it) }
                        // Change-rates and sentiment rows have no partial path and are fully
                        // rebound for any payload.
                        return
                    }

                    is AssetDetailHomeValuesViewHolder -> {
                        (it as? AssetValuesUIModel)?.let { holder.updateValues(it) }
                        return
                    }

                    is AssetDetailHomeInfoTableViewHolder -> {
                        // An AssetInfoTableUpdated payload carries its own values, and those are
                        // used instead of the item at this position. Any other first payload
                        // triggers a full bind.
                        when (payloads.firstOrNull()) {
                            is AssetDetailAdapterHomeCallback.AssetInfoTableUpdated -> {
                                (payloads.firstOrNull() as? AssetDetailAdapterHomeCallback.AssetInfoTableUpdated)?.let {
                                    // The table rows come from the payload's values, not from the
                                    // model held in objects.
                                    holder.updateInfoTableItem(it.values)
                                }

                            }

                            else -> {
                                (it as? AssetInfoTableUIModel)?.let { holder.bind(it) }
                            }
                        }
                        // As with the other section branches, returning here means the superclass
                        // bind is never run for this holder.
                        return
                    }

                    is AssetDetailHomeAlarmViewHolder -> {
                        (it as? AssetAlarmUIModel)?.let { holder.bind(it) }
                        return
                    }

                    is AssetDetailHomeRelatedAssetsViewHolder -> {
                        (it as? AssetRelatedAssetsUIModel)?.let { holder.update(it) }
                        // Related assets use update rather than bind whenever any payload arrives.
                        return
                    }

                    is AssetDetailHomeInformationViewHolder -> return
                    is AssetDetailHomeNewsViewHolder -> return
                }
            }
            // Once payloads are present, the superclass is never called. Holders with no branch
            // above keep their current content.
            return
        }

        // With no payloads, the superclass handles the bind.
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * These integers are the view-type keys that RecyclerView uses to pool and reuse holders.
     * onCreateViewHolder matches on them, so each value must stay unique and must match the
     * mapping in getItemViewType.
     */
    enum class HomeAdapterViewType(val viewType: Int) {
        CHARTS(0),
        CHANGE_RATES(1),
        VALUES(2),
        INFO_TABLE(3),
        SENTIMENT(4),
        ALARM(5),
        RELATED_ASSETS(6),
        NEWS(7),
        INFORMATION(8),
        COMMENT_HEADER(9),
        ADD_COMMENT(10),
        COMMENT_ITEM(11),
        COMMENT_FOOTER(12),
        INLINE_CHILD_COMMENT(13),
        /**
         * VIEW_MORE_REPLIES (14) is the highest id, and getItemViewType produces every value from
         * 0 to 14.
         */
        VIEW_MORE_REPLIES(14);
    }

}
