/*
 * Decides how a list diff matches and refreshes the archive adapter's two row kinds, info rows and
 * date rows, and passes every other pairing to the base ItemDiffCallback. Info rows are matched by
 * id and compared by content, while date rows are matched by date plus index and compared by
 * label.
 */
package com.Synovel.presentation.asset_detail.archive

import com.Synovel.common.base.ItemDiffCallback

class ArchiveDiffCallback : ItemDiffCallback() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is AssetDetailArchiveAdapter.AssetDetailInfoItem && newItem is AssetDetailArchiveAdapter.AssetDetailInfoItem) {
            oldItem.id == newItem.id
        } else if (oldItem is AssetDetailArchiveAdapter.AssetDetailDateItem && newItem is AssetDetailArchiveAdapter.AssetDetailDateItem) {
            // A date row is identified by its date together with its index, so two rows with the
            // same date at different indices count as separate items.
            oldItem.date == newItem.date && oldItem.index == newItem.index
        } else {
            super.areItemsTheSame(oldItem, newItem)
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is AssetDetailArchiveAdapter.AssetDetailDateItem && newItem is AssetDetailArchiveAdapter.AssetDetailDateItem) {
            oldItem.label == newItem.label
        } else if (oldItem is AssetDetailArchiveAdapter.AssetDetailInfoItem && newItem is AssetDetailArchiveAdapter.AssetDetailInfoItem) {
            oldItem.content == newItem.content
        } else {
            super.areContentsTheSame(oldItem, newItem)
        }
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        // When two rows of the same kind differ in their identity fields, the new item itself is
        // returned as the payload; for any other pair, the base class decides.
        if (oldItem is AssetDetailArchiveAdapter.AssetDetailInfoItem && newItem is AssetDetailArchiveAdapter.AssetDetailInfoItem &&
            oldItem.id != newItem.id
        ) {
            return newItem
        }
        if (oldItem is AssetDetailArchiveAdapter.AssetDetailDateItem && newItem is AssetDetailArchiveAdapter.AssetDetailDateItem) {
            if (oldItem.date != newItem.date || oldItem.index != newItem.index)
                return newItem
        }
        return super.getChangePayload(oldItem, newItem)
    }
}
