/*
 * Decides, for each pair of rows in the asset detail list, whether they are the same item, whether
 * their shown content changed, and what partial-update payload to return. areItemsTheSame matches
 * rows by a key chosen per type: title, uniqueId, id, commentId or parentCommentId.
 * areContentsTheSame compares only the fields each row shows. getChangePayload returns a typed
 * payload, the whole new model, a list of indices, or null. The helper methods at the bottom serve
 * those three methods for info tables, related assets and comments, and comment payloads reuse the
 * types nested in TorviMexDiffCallback.
 */
package com.Synovel.presentation.asset_detail.home

import com.Synovel.common.base.ItemDiffCallback
import com.Synovel.presentation.comments.model.CommentItemUIModel
import com.Synovel.presentation.news_analysis_detail.child.TorviMexDiffCallback
import comments.CommentCountUiModel
import comments.CommentsSectionTitle
import comments.LoadMoreRepliesItem
import comments.NewsAnalysisSectionUiModel

class AssetDetailDiffCallback : ItemDiffCallback() {
    /**
     * Payload carrying only the new vibration flag of a chart row.
     */
    data class VibrationUpdated(
        val isVibrateOn: Boolean,
    )

    /**
     * Payload for a chart row whose interval changed; it carries the whole new model.
     */
    data class ChartIntervalUpdated(
        val values: AssetChartsUIModel,
    )

    /**
     * Payload for a chart row whose expansion, values, rates or annotations changed.
     */
    data class ValuesUpdated(
        val values: AssetChartsUIModel,
    )

    /**
     * Payload for an info table row whose isAllVisible and isLoadingState flags did not change.
     */
    data class AssetInfoTableUpdated(
        val values: AssetInfoTableUIModel,
    )

    /**
     * For asset rows this compares the displayed fields. A change in them rebinds the row, with a
     * payload where getChangePayload gives one.
     */
    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean =
        when {
            /**
             * Title is left out here because it is the chart row's identity in areItemsTheSame.
             */
            oldItem is AssetChartsUIModel && newItem is AssetChartsUIModel -> {
                oldItem.interval == newItem.interval &&
                    oldItem.isVibrateOn == newItem.isVibrateOn &&
                    oldItem.isExpanded == newItem.isExpanded &&
                    oldItem.isLoadingState == newItem.isLoadingState &&
                    oldItem.values == newItem.values &&
                    oldItem.rates == newItem.rates &&
                    oldItem.annotations == newItem.annotations
            }
            oldItem is AssetSentimentUIModel && newItem is AssetSentimentUIModel -> {
                oldItem.selectedSentimentType == newItem.selectedSentimentType &&
                    oldItem.bearishPercentage == newItem.bearishPercentage &&
                    oldItem.bullishPercentage == newItem.bullishPercentage &&
                    oldItem.flatPercentage == newItem.flatPercentage &&
                    oldItem.isLoadingState == newItem.isLoadingState
            }
            oldItem is AssetChangeRatesUIModel && newItem is AssetChangeRatesUIModel -> {
                oldItem.isLoadingState == newItem.isLoadingState &&
                    oldItem.changeRate == newItem.changeRate &&
                    oldItem.weeklyChangeRate == newItem.weeklyChangeRate &&
                    oldItem.monthlyChangeRate == newItem.monthlyChangeRate
            }
            oldItem is AssetValuesUIModel && newItem is AssetValuesUIModel -> {
                oldItem.latestValueStr == newItem.latestValueStr &&
                    oldItem.isLoadingState == newItem.isLoadingState &&
                    oldItem.assetValuesTime == newItem.assetValuesTime
            }
            /**
             * Entries are compared by title and value only, index by index; see
             * areInfoTablesEqual.
             */
            oldItem is AssetInfoTableUIModel && newItem is AssetInfoTableUIModel -> {
                oldItem.isAllVisible == newItem.isAllVisible &&
                    oldItem.isLoadingState == newItem.isLoadingState &&
                    areInfoTablesEqual(oldItem, newItem)
            }
            /**
             * Alarm rows count as changed only when their loading state flips; no other field is
             * compared.
             */
            oldItem is AssetAlarmUIModel && newItem is AssetAlarmUIModel -> {
                oldItem.isLoadingState == newItem.isLoadingState
            }
            /**
             * Only the list size and each entry's portfolio flag are compared, so other changes
             * inside an entry do not count as a content change.
             */
            oldItem is AssetRelatedAssetsUIModel && newItem is AssetRelatedAssetsUIModel -> {
                areRelatedAssetsEqual(oldItem, newItem)
            }
            /**
             * These comment-section types rely on their own equals for the full comparison.
             */
            oldItem is CommentCountUiModel && newItem is CommentCountUiModel -> {
                oldItem == newItem
            }
            oldItem is CommentsSectionTitle && newItem is CommentsSectionTitle -> {
                oldItem == newItem
            }
            oldItem is CommentItemUIModel && newItem is CommentItemUIModel -> {
                oldItem == newItem
            }
            oldItem is NewsAnalysisSectionUiModel && newItem is NewsAnalysisSectionUiModel -> {
                oldItem == newItem
            }
            oldItem is LoadMoreRepliesItem && newItem is LoadMoreRepliesItem -> {
                oldItem == newItem
            }
            else -> super.areContentsTheSame(oldItem, newItem)
        }

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean =
        when {
            // Chart rows are keyed by title, so two chart rows with the same title are treated as
            // one item.
            oldItem is AssetChartsUIModel && newItem is AssetChartsUIModel -> {
                oldItem.title == newItem.title
            }
            oldItem is AssetSentimentUIModel && newItem is AssetSentimentUIModel -> {
                oldItem.uniqueId == newItem.uniqueId
            }
            oldItem is AssetChangeRatesUIModel && newItem is AssetChangeRatesUIModel -> {
                oldItem.uniqueId == newItem.uniqueId
            }
            oldItem is AssetValuesUIModel && newItem is AssetValuesUIModel -> {
                oldItem.uniqueId == newItem.uniqueId
            }
            oldItem is AssetAlarmUIModel && newItem is AssetAlarmUIModel -> {
                oldItem.uniqueId == newItem.uniqueId
            }
            // For related assets and info tables, uniqueId defaults to a fresh random UUID. A
            // model rebuilt without passing the old id is therefore seen as a removed item plus an
            // inserted one, not as a changed item.
            oldItem is AssetRelatedAssetsUIModel && newItem is AssetRelatedAssetsUIModel -> {
                oldItem.uniqueId == newItem.uniqueId
            }
            oldItem is AssetInfoTableUIModel && newItem is AssetInfoTableUIModel -> {
                oldItem.uniqueId == newItem.uniqueId
            }
            oldItem is CommentCountUiModel && newItem is CommentCountUiModel -> {
                oldItem.id == newItem.id
            }
            oldItem is CommentsSectionTitle && newItem is CommentsSectionTitle -> {
                oldItem.title == newItem.title
            }
            oldItem is CommentItemUIModel && newItem is CommentItemUIModel -> {
                oldItem.commentId == newItem.commentId
            }
            oldItem is NewsAnalysisSectionUiModel && newItem is NewsAnalysisSectionUiModel -> {
                oldItem.title == newItem.title
            }
            oldItem is LoadMoreRepliesItem && newItem is LoadMoreRepliesItem -> {
                oldItem.parentCommentId == newItem.parentCommentId
            }
            else -> oldItem == newItem
        }

    override fun getChangePayload(
        oldItem: Any,
        newItem: Any,
    ): Any? =
        when {
            // The first matching branch wins, so changes are ranked: loading state, then
            // vibration, then interval, then the data fields. For example, if vibration and
            // interval both change, only VibrationUpdated is returned and the interval change is
            // not in the payload.
            oldItem is AssetChartsUIModel && newItem is AssetChartsUIModel -> {
                when {
                    // A loading-state flip sends the whole new model.
                    oldItem.isLoadingState != newItem.isLoadingState -> newItem
                    oldItem.isVibrateOn != newItem.isVibrateOn -> VibrationUpdated(newItem.isVibrateOn)
                    oldItem.interval != newItem.interval -> ChartIntervalUpdated(newItem)
                    oldItem.isExpanded != newItem.isExpanded ||
                        oldItem.values != newItem.values ||
                        oldItem.rates != newItem.rates ||
                        oldItem.annotations != newItem.annotations -> {
                        ValuesUpdated(newItem)
                    }
                    else -> null
                }
            }
            // Sentiment, change-rate and value rows send the whole new model when any compared
            // field differs, and no payload when all of them match.
            oldItem is AssetSentimentUIModel && newItem is AssetSentimentUIModel -> {
                when {
                    oldItem.bearishPercentage == newItem.bearishPercentage &&
                        oldItem.bullishPercentage == newItem.bullishPercentage &&
                        oldItem.flatPercentage == newItem.flatPercentage &&
                        oldItem.selectedSentimentType == newItem.selectedSentimentType &&
                        oldItem.isLoadingState == newItem.isLoadingState -> null
                    else -> newItem
                }
            }
            oldItem is AssetChangeRatesUIModel && newItem is AssetChangeRatesUIModel -> {
                when {
                    oldItem.isLoadingState == newItem.isLoadingState &&
                        oldItem.changeRate == newItem.changeRate &&
                        oldItem.weeklyChangeRate == newItem.weeklyChangeRate &&
                        oldItem.monthlyChangeRate == newItem.monthlyChangeRate -> null
                    else -> newItem
                }
            }
            oldItem is AssetValuesUIModel && newItem is AssetValuesUIModel -> {
                when {
                    oldItem.isLoadingState == newItem.isLoadingState &&
                        oldItem.latestValueStr == newItem.latestValueStr &&
                        oldItem.assetValuesTime == newItem.assetValuesTime -> null
                    else -> newItem
                }
            }
            // When both flags match, the result is AssetInfoTableUpdated even if the entries are
            // also equal. A change in either flag sends the whole model instead.
            oldItem is AssetInfoTableUIModel && newItem is AssetInfoTableUIModel -> {
                when {
                    oldItem.isAllVisible == newItem.isAllVisible &&
                        oldItem.isLoadingState == newItem.isLoadingState -> AssetInfoTableUpdated(newItem)
                    else -> newItem
                }
            }
            oldItem is AssetAlarmUIModel && newItem is AssetAlarmUIModel -> {
                when {
                    oldItem.isLoadingState != newItem.isLoadingState -> newItem
                    else -> null
                }
            }
            oldItem is AssetRelatedAssetsUIModel && newItem is AssetRelatedAssetsUIModel -> {
                // Example: portfolio flags [true, false, false] that become [true, true, false]
                // give [1]. An empty list, which is also the result when sizes differ, becomes a
                // null payload.
                val changedIndices = getRelatedAssetChanges(oldItem, newItem)
                if (changedIndices.isEmpty()) null else changedIndices
            }
            // Uses the payload type from TorviMexDiffCallback so both screens bind comment
            // counts the same way.
            oldItem is CommentCountUiModel && newItem is CommentCountUiModel -> {
                when {
                    oldItem.count != newItem.count -> TorviMexDiffCallback.TorviMexChangePayload.CommentCountChangedPayload(newItem)
                    else -> null
                }
            }
            // Vote changes outrank reply-count changes; see getCommentChange.
            oldItem is CommentItemUIModel && newItem is CommentItemUIModel -> {
                getCommentChange(oldItem, newItem)
            }
            oldItem is LoadMoreRepliesItem && newItem is LoadMoreRepliesItem -> {
                when {
                    // A loading flip or a new remaining count sends the whole new item.
                    oldItem.isLoadingState != newItem.isLoadingState || oldItem.remainingCount != newItem.remainingCount -> newItem
                    else -> null
                }
            }
            else -> super.getChangePayload(oldItem, newItem)
        }

    /**
     * Returns false when the sizes differ, then compares title and value at each index, so
     * reordered entries count as a change. Two empty tables are equal.
     */
    fun areInfoTablesEqual(
        oldItem: AssetInfoTableUIModel,
        newItem: AssetInfoTableUIModel,
    ): Boolean {
        if (oldItem.infoTable.size != newItem.infoTable.size) {
            return false
        }
        for (index in oldItem.infoTable.indices) {
            val oldInfo = oldItem.infoTable[index]
            val newInfo = newItem.infoTable[index]
            if (oldInfo.title != newInfo.title || oldInfo.value != newInfo.value) {
                return false
            }
        }
        return true
    }

    /**
     * Checks only the size and, index by index, isItemInPortfolio; other fields of a related asset
     * are not compared.
     */
    fun areRelatedAssetsEqual(
        oldItem: AssetRelatedAssetsUIModel,
        newItem: AssetRelatedAssetsUIModel,
    ): Boolean {
        if (oldItem.relatedAssets.size != newItem.relatedAssets.size) return false

        for (i in oldItem.relatedAssets.indices) {
            val oldAsset = oldItem.relatedAssets[i]
            val newAsset = newItem.relatedAssets[i]

            if (oldAsset.isItemInPortfolio != newAsset.isItemInPortfolio) {
                return false
            }
        }
        return true
    }

    /**
     * Lists the indices whose portfolio flag differs. When the sizes differ it returns an empty
     * list, because the indices would not line up, so that case yields no payload.
     */
    fun getRelatedAssetChanges(
        oldItem: AssetRelatedAssetsUIModel,
        newItem: AssetRelatedAssetsUIModel,
    ): List<Int> =
        buildList {
            if (oldItem.relatedAssets.size == newItem.relatedAssets.size) {
                for (i in oldItem.relatedAssets.indices) {
                    val oldAsset = oldItem.relatedAssets[i]
                    val newAsset = newItem.relatedAssets[i]

                    if (oldAsset.isItemInPortfolio != newAsset.isItemInPortfolio) {
                        add(i)
                    }
                }
            }
        }

    /**
     * Returns a vote payload if any of the four vote fields changed, otherwise a reply-count
     * payload if replyCount changed, otherwise null. When votes and replies both change, only
     * VoteChangedPayload is returned, and it carries the whole new item.
     */
    fun getCommentChange(
        oldItem: CommentItemUIModel,
        newItem: CommentItemUIModel,
    ): Any? =
        when {
            oldItem.isLiked != newItem.isLiked ||
                oldItem.isDisliked != newItem.isDisliked ||
                oldItem.likeCount != newItem.likeCount ||
                oldItem.dislikeCount != newItem.dislikeCount -> {
                TorviMexDiffCallback.TorviMexChangePayload.VoteChangedPayload(newItem)
            }
            oldItem.replyCount != newItem.replyCount -> {
                TorviMexDiffCallback.TorviMexChangePayload.ReplyCountChangedPayload(newItem)
            }
            else -> null
        }
}
