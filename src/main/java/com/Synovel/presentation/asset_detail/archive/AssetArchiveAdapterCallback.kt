/*
 * Tells DiffUtil how to match and compare archive list rows. Date and info rows are matched by
 * uniqueId, compared on their date range or differenceValue, and handed back whole as the change
 * payload. All other pairs, including mixed types, use the base callback.
 */
package com.Synovel.presentation.asset_detail.archive

import com.Synovel.common.base.BaseDiffCallBack

class AssetArchiveAdapterCallback : BaseDiffCallBack<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is AssetDetailArchiveAdapter.ArchiveDateUIModel && newItem is AssetDetailArchiveAdapter.ArchiveDateUIModel) {
            oldItem.uniqueId == newItem.uniqueId
        } else if (oldItem is AssetDetailArchiveAdapter.ArchiveInfoUIModel && newItem is AssetDetailArchiveAdapter.ArchiveInfoUIModel) {
            oldItem.uniqueId == newItem.uniqueId
        } else {
            super.areItemsTheSame(oldItem, newItem)
        }

    /**
     * For info rows only differenceValue counts, so a change to any other field produces no update
     * from the diff.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is AssetDetailArchiveAdapter.ArchiveInfoUIModel && newItem is AssetDetailArchiveAdapter.ArchiveInfoUIModel) {
            oldItem.differenceValue == newItem.differenceValue
        } else if (oldItem is AssetDetailArchiveAdapter.ArchiveDateUIModel && newItem is AssetDetailArchiveAdapter.ArchiveDateUIModel) {
            oldItem.startDate == newItem.startDate && oldItem.endDate == newItem.endDate
        } else {
            super.areContentsTheSame(oldItem, newItem)
        }
    }

    /**
     * DiffUtil asks for a payload only after items match and contents differ, so for these types
     * the compared fields differ here and the new item itself is returned.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        if (oldItem is AssetDetailArchiveAdapter.ArchiveInfoUIModel && newItem is AssetDetailArchiveAdapter.ArchiveInfoUIModel) {
            if (oldItem.differenceValue != newItem.differenceValue) {
                return newItem
            }
        } else if (oldItem is AssetDetailArchiveAdapter.ArchiveDateUIModel && newItem is AssetDetailArchiveAdapter.ArchiveDateUIModel) {
            if (oldItem.startDate != newItem.startDate || oldItem.endDate != newItem.endDate) {
                return newItem
            }
        }
        return super.getChangePayload(oldItem, newItem)
    }
}
