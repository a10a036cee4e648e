/*
 * Compares the mixed asset-detail and comment rows of one list so that only rows that really
 * changed are rebound. For each pair of rows the three overrides run in a fixed order. First,
 * identity is checked by matching the row type and an id. Then content is compared on a chosen set
 * of fields per type. Finally, for pairs whose content differs, a payload is picked: a small typed
 * wrapper, a list of changed positions, the whole new row, or null for no payload. Rows whose
 * types are not listed fall through to plain equality or the base class.
 */
package com.Synovel.presentation.asset_detail.home

import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.presentation.comments.model.AddCommentUIModel
import com.Synovel.presentation.comments.model.CommentFooterUIModel
import com.Synovel.presentation.comments.model.CommentHeaderUIModel
import com.Synovel.presentation.comments.model.CommentItemUIModel
import com.Synovel.presentation.comments.model.ViewMoreRepliesUIModel
import com.Synovel.presentation.news_analysis_detail.child.TorviMexDiffCallback

/** Each UI model is matched by its unique id.
 * Payloads carry only the partially changed values, or the new item when it must be fully rebound.
 */
class AssetDetailAdapterHomeCallback : BaseDiffCallBack<Any>() {

    /**
     * Carries only the new vibration flag, so the chart row can toggle vibration without redrawing
     * the chart.
     */
    data class VibrationUpdated(val isVibrateOn: Boolean)

    /**
     * This and ValuesUpdated both hold the whole new charts model, and the wrapper type tells the
     * binder which kind of change happened.
     */
    data class ChartIntervalUpdated(val values: AssetChartsUIModel)
    data class ValuesUpdated(val values: AssetChartsUIModel)
    data class AssetInfoTableUpdated(val values: AssetInfoTableUIModel)

    /**
     * Every branch needs both rows to be the same type, so a pair of different types reaches the
     * else branch and is judged by equals alone.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = when {
        oldItem is AssetChartsUIModel && newItem is AssetChartsUIModel ->
            oldItem.uniqueId == newItem.uniqueId

        oldItem is AssetSentimentUIModel && newItem is AssetSentimentUIModel ->
            oldItem.uniqueId == newItem.uniqueId

        oldItem is AssetChangeRatesUIModel && newItem is AssetChangeRatesUIModel ->
            oldItem.uniqueId == newItem.uniqueId

        oldItem is AssetValuesUIModel && newItem is AssetValuesUIModel ->
            oldItem.uniqueId == newItem.uniqueId

        oldItem is AssetAlarmUIModel && newItem is AssetAlarmUIModel ->
            oldItem.uniqueId == newItem.uniqueId

        oldItem is AssetRelatedAssetsUIModel && newItem is AssetRelatedAssetsUIModel ->
            oldItem.uniqueId == newItem.uniqueId

        oldItem is AssetInfoTableUIModel && newItem is AssetInfoTableUIModel ->
            oldItem.uniqueId == newItem.uniqueId

        // Comment UI Models
        oldItem is CommentHeaderUIModel && newItem is CommentHeaderUIModel ->
            oldItem.uniqueId == newItem.uniqueId

        oldItem is AddCommentUIModel && newItem is AddCommentUIModel ->
            oldItem.uniqueId == newItem.uniqueId

        /**
         * Comment rows are matched by commentId rather than uniqueId, so a comment keeps its
         * identity while its other fields change.
         */
        oldItem is CommentItemUIModel && newItem is CommentItemUIModel ->
            oldItem.commentId == newItem.commentId

        oldItem is CommentFooterUIModel && newItem is CommentFooterUIModel ->
            oldItem.uniqueId == newItem.uniqueId

        /**
         * Matched by parentCommentId, so each parent comment has at most one "view more replies"
         * row that keeps its identity.
         */
        oldItem is ViewMoreRepliesUIModel && newItem is ViewMoreRepliesUIModel ->
            oldItem.parentCommentId == newItem.parentCommentId

        else ->
            oldItem == newItem
    }

    /**
     * Each branch compares only the listed fields, so a change in any other field of these models
     * leaves the row untouched.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = when {
        oldItem is AssetChartsUIModel && newItem is AssetChartsUIModel ->
            oldItem.interval == newItem.interval &&
                    oldItem.isVibrateOn == newItem.isVibrateOn &&
                    oldItem.updateDate == newItem.updateDate &&
                    oldItem.isLoadingState == newItem.isLoadingState

        oldItem is AssetSentimentUIModel && newItem is AssetSentimentUIModel ->
            oldItem.selectedSentimentType == newItem.selectedSentimentType &&
                    oldItem.bearishPercentage == newItem.bearishPercentage &&
                    oldItem.bullishPercentage == newItem.bullishPercentage &&
                    oldItem.flatPercentage == newItem.flatPercentage &&
                    oldItem.isLoadingState == newItem.isLoadingState

        oldItem is AssetChangeRatesUIModel && newItem is AssetChangeRatesUIModel ->
            oldItem.isLoadingState == newItem.isLoadingState &&
                    oldItem.changeRate == newItem.changeRate &&
                    oldItem.weeklyChangeRate == newItem.weeklyChangeRate &&
                    oldItem.monthlyChangeRate == newItem.monthlyChangeRate

        oldItem is AssetValuesUIModel && newItem is AssetValuesUIModel ->
            oldItem.latestValueStr == newItem.latestValueStr &&
                    oldItem.isLoadingState == newItem.isLoadingState &&
                    oldItem.assetValuesTime == newItem.assetValuesTime

        oldItem is AssetInfoTableUIModel && newItem is AssetInfoTableUIModel ->
            (oldItem.isAllVisible == newItem.isAllVisible &&
                    oldItem.isLoadingState == newItem.isLoadingState
                    && areInfoTableContentsTheSame(oldItem, newItem))

        // Only the loading state counts for the alarm row, so no other field change makes it
        // rebind.
        oldItem is AssetAlarmUIModel && newItem is AssetAlarmUIModel ->
            oldItem.isLoadingState == newItem.isLoadingState

        // Only the per-position portfolio flags and the list length are compared, so changes in
        // other fields of related assets are ignored.
        oldItem is AssetRelatedAssetsUIModel && newItem is AssetRelatedAssetsUIModel ->
            areRelatedAssetsContentsTheSame(oldItem, newItem)

        // Comment UI Models
        oldItem is CommentHeaderUIModel && newItem is CommentHeaderUIModel ->
            oldItem == newItem

        oldItem is AddCommentUIModel && newItem is AddCommentUIModel ->
            oldItem == newItem

        oldItem is CommentItemUIModel && newItem is CommentItemUIModel ->
            oldItem == newItem

        oldItem is CommentFooterUIModel && newItem is CommentFooterUIModel ->
            oldItem == newItem

        oldItem is ViewMoreRepliesUIModel && newItem is ViewMoreRepliesUIModel ->
            oldItem == newItem

        else -> super.areContentsTheSame(oldItem, newItem)
    }

    /**
     * Returning null means the pair gets no payload; the typed wrappers let the binder update part
     * of a row.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return when {
            oldItem is AssetChartsUIModel && newItem is AssetChartsUIModel -> {
                when {
                    // If the loading state changed, the whole new item is sent. Otherwise only the
                    // first difference in the order vibration, interval, update date is reported.
                    // For example, when vibration and interval both change, only VibrationUpdated
                    // is returned.
                    oldItem.isLoadingState == newItem.isLoadingState -> {
                        when {
                            oldItem.isVibrateOn != newItem.isVibrateOn -> VibrationUpdated(newItem.isVibrateOn)
                            oldItem.interval != newItem.interval -> ChartIntervalUpdated(newItem)
                            oldItem.updateDate != newItem.updateDate -> ValuesUpdated(newItem)
                            else -> null
                        }
                    }
                    else -> newItem
                }
            }

            // The fields here are the same ones areContentsTheSame checks, so when this branch is
            // reached with differing content it returns the new item.
            oldItem is AssetSentimentUIModel && newItem is AssetSentimentUIModel -> {
                when {
                    (oldItem.bearishPercentage != newItem.bearishPercentage ||
                            oldItem.bullishPercentage != newItem.bullishPercentage ||
                            oldItem.flatPercentage != newItem.flatPercentage ||
                            oldItem.selectedSentimentType != newItem.selectedSentimentType ||
                            oldItem.isLoadingState != newItem.isLoadingState
                            ) -> newItem
                    else -> null
                }
            }

            oldItem is AssetChangeRatesUIModel && newItem is AssetChangeRatesUIModel -> {
                when {
                    (oldItem.isLoadingState != newItem.isLoadingState ||
                            oldItem.changeRate != newItem.changeRate ||
                            oldItem.weeklyChangeRate != newItem.weeklyChangeRate ||
                            oldItem.monthlyChangeRate != newItem.monthlyChangeRate
                            ) -> newItem

                    else -> null
                }
            }

            oldItem is AssetValuesUIModel && newItem is AssetValuesUIModel -> {
                when {
                    (oldItem.isLoadingState != newItem.isLoadingState ||
                            oldItem.latestValueStr != newItem.latestValueStr ||
                            oldItem.assetValuesTime != newItem.assetValuesTime
                            ) -> newItem

                    else -> null
                }
            }

            oldItem is AssetInfoTableUIModel && newItem is AssetInfoTableUIModel -> {
                // Content differs but visibility and loading match, so the difference is in the
                // rows compared by areInfoTableContentsTheSame.
                if (oldItem.isAllVisible == newItem.isAllVisible &&
                    oldItem.isLoadingState == newItem.isLoadingState
                    ) {
                    // Only the table rows changed
                    AssetInfoTableUpdated(newItem)
                } else {
                    newItem
                }
            }

            oldItem is AssetAlarmUIModel && newItem is AssetAlarmUIModel -> {
                when {
                    oldItem.isLoadingState != newItem.isLoadingState -> newItem
                    else -> null
                }
            }

            // The payload is the list of positions whose portfolio flag flipped. For example,
            // flags [true, false, false] becoming [true, true, false] give [1].
            oldItem is AssetRelatedAssetsUIModel && newItem is AssetRelatedAssetsUIModel -> {
                val diffs = calculateRelatedAssetsDiff(oldItem, newItem)
                if (diffs.isEmpty()) null else diffs
            }

            // Comment Payload Handling
            oldItem is CommentHeaderUIModel && newItem is CommentHeaderUIModel -> {
                // Only a change in comment count produces a payload; any other header difference
                // returns null.
                when {
                    oldItem.commentCount != newItem.commentCount ->
                        TorviMexDiffCallback.TorviMexChangePayload.CommentCountChanged(newItem)
                    else -> null
                }
            }

            oldItem is CommentItemUIModel && newItem is CommentItemUIModel -> {
                getCommentItemPayload(oldItem, newItem)
            }

            oldItem is ViewMoreRepliesUIModel && newItem is ViewMoreRepliesUIModel -> {
                when {
                    // A change in loading or remaining count sends the whole new row; other
                    // differences give null.
                    oldItem.isLoading != newItem.isLoading ||
                            oldItem.remainingCount != newItem.remainingCount
                        -> newItem

                    else -> null
                }
            }

            else -> super.getChangePayload(oldItem, newItem)
        }
    }


    private fun areRelatedAssetsContentsTheSame(
        oldItem: AssetRelatedAssetsUIModel,
        newItem: AssetRelatedAssetsUIModel
    ): Boolean {
        // Comparing sizes first keeps index i in range for the new list in the loop below.
        if (oldItem.relatedAssets.size != newItem.relatedAssets.size) return false
        for (i in oldItem.relatedAssets.indices) {
            val o = oldItem.relatedAssets[i]
            val n = newItem.relatedAssets[i]
            if (o.isItemInPortfolio != n.isItemInPortfolio) return false
        }
        return true
    }

    private fun calculateRelatedAssetsDiff(
        oldItem: AssetRelatedAssetsUIModel,
        newItem: AssetRelatedAssetsUIModel
    ): MutableList<Int> {
        val diffs = mutableListOf<Int>()
        // When the lengths differ, the list stays empty and the caller turns that into a null
        // payload.
        if (oldItem.relatedAssets.size == newItem.relatedAssets.size) {
            for (i in oldItem.relatedAssets.indices) {
                val o = oldItem.relatedAssets[i]
                val n = newItem.relatedAssets[i]
                if (o.isItemInPortfolio != n.isItemInPortfolio) {
                    diffs.add(i)
                }
            }
        }
        return diffs
    }

    private fun areInfoTableContentsTheSame(
        oldItem: AssetInfoTableUIModel,
        newItem: AssetInfoTableUIModel
    ): Boolean {
        // Rows are compared by position, so reordered but equal rows still count as a change.
        if (oldItem.infoTable.size != newItem.infoTable.size) return false
        for (i in oldItem.infoTable.indices) {
            val o = oldItem.infoTable[i]
            val n = newItem.infoTable[i]
            if (o.title != n.title || o.value != n.value) return false
        }
        return true
    }

    private fun getCommentItemPayload(
        oldItem: CommentItemUIModel,
        newItem: CommentItemUIModel
    ): Any? {
        // Vote fields are checked before the reply count, so when both change only VoteChanged is
        // returned.
        return when {
            oldItem.isLiked != newItem.isLiked ||
                    oldItem.isDisliked != newItem.isDisliked ||
                    oldItem.likeCount != newItem.likeCount ||
                    oldItem.dislikeCount != newItem.dislikeCount
                -> TorviMexDiffCallback.TorviMexChangePayload.VoteChanged(newItem)

            oldItem.replyCount != newItem.replyCount
                -> TorviMexDiffCallback.TorviMexChangePayload.ReplyCountChanged(newItem)

            else -> null
        }
    }
}
