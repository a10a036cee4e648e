package com.Synovel.presentation.dividends_capital_gains.utils

import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.common.utils.SkeletonUIModel
import com.Synovel.domain.model.DividendEntry
import com.Synovel.domain.model.Split

/**
 * Diff rules for a single list that mixes dividends, splits and skeleton placeholders. Items of
 * different kinds are passed to the base callback.
 */
class DividendSplitsAdapterCallback : BaseDiffCallBack<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is DividendEntry && newItem is DividendEntry -> {
                oldItem.id == newItem.id
            }
            oldItem is Split && newItem is Split -> {
                oldItem.id == newItem.id
            }
            // Placeholders hold no data, so any two count as the same item. This lets the loading
            // rows be swapped in place and not re-animated.
            oldItem is SkeletonUIModel && newItem is SkeletonUIModel -> true
            else -> super.areItemsTheSame(oldItem, newItem)
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is DividendEntry && newItem is DividendEntry -> {
                // The whole entry is compared, so a change in amounts or date under the same
                // key rebinds the row.
                oldItem == newItem
            }
            oldItem is Split && newItem is Split -> {
                // As with dividends, the whole split is compared, so a changed ratio or
                // approval flag under the same key is redrawn.
                oldItem == newItem
            }
            oldItem is SkeletonUIModel && newItem is SkeletonUIModel -> true
            else -> super.areContentsTheSame(oldItem, newItem)
        }
    }
}
