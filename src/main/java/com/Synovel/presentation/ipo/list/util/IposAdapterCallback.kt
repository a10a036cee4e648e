/*
 * Diff callback for a list that can hold Ipo items alongside other entries. A pair of Ipo items is
 * matched by assetKey and compared on its type, company name and six display strings. When any of
 * those differ, the new Ipo is returned as the change payload. Any other pair is matched with
 * equals and otherwise falls back to BaseDiffCallBack.
 */
package com.Synovel.presentation.ipo.list.util

import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.domain.model.ipo.Ipo
import com.Synovel.domain.model.ipo.IpoType

class IposAdapterCallback : BaseDiffCallBack<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Two Ipo entries with the same assetKey count as the same item even if every other field
        // changed; a mixed or non-Ipo pair counts as the same only when equal.
        return if (oldItem is Ipo && newItem is Ipo) oldItem.assetKey == newItem.assetKey
        else oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Only these eight fields are checked, so a change limited to other fields, such as image
        // or the numeric totalReturn, reports the contents as unchanged.
        return if (oldItem is Ipo && newItem is Ipo) oldItem.ipoType == newItem.ipoType
                && oldItem.companyName == newItem.companyName
                && oldItem.listingDateStr == newItem.listingDateStr
                && oldItem.totalParticipantsStr == newItem.totalParticipantsStr
                && oldItem.totalValueOfSharesSoldStr == newItem.totalValueOfSharesSoldStr
                && oldItem.ipoPriceStr == newItem.ipoPriceStr
                && oldItem.latestValueStr == newItem.latestValueStr
                && oldItem.totalReturnStr == newItem.totalReturnStr
        else super.areContentsTheSame(oldItem, newItem)
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        // Checks the same fields in the same order as areContentsTheSame and returns the whole new
        // Ipo on the first difference; null means no compared field changed.
        return if (oldItem is Ipo && newItem is Ipo) {
            when {
                oldItem.ipoType != newItem.ipoType -> newItem
                oldItem.companyName != newItem.companyName -> newItem
                oldItem.listingDateStr != newItem.listingDateStr -> newItem
                oldItem.totalParticipantsStr != newItem.totalParticipantsStr -> newItem
                oldItem.totalValueOfSharesSoldStr != newItem.totalValueOfSharesSoldStr -> newItem
                oldItem.ipoPriceStr != newItem.ipoPriceStr -> newItem
                oldItem.latestValueStr != newItem.latestValueStr -> newItem
                oldItem.totalReturnStr != newItem.totalReturnStr -> newItem
                else -> null
            }
        } else {
            super.getChangePayload(oldItem, newItem)
        }
    }
}
