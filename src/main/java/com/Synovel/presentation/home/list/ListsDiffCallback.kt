/*
 * Diff rules that match ListItem values by id and emit a ListUpdated payload when their isAdded
 * flag differs. Other types are compared by equality and use the base payload.
 */
package com.Synovel.presentation.home.list

import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.domain.model.dashboard_list_model.ListItem

open class ListsDiffCallback<T : Any> : BaseDiffCallBack<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {

        return if (oldItem is ListItem && newItem is ListItem) {
            oldItem.id == newItem.id
        } else {
            oldItem == newItem
        }
    }

    override fun getChangePayload(oldItem: T, newItem: T): Any? {
        val oldListItem = oldItem as? ListItem
        val newListItem = newItem as? ListItem

        // For example, the same id with isAdded going from false to true gives
        // ListUpdated(newListItem), while an unchanged isAdded defers to the base class.
        return if (oldListItem != null && newListItem != null && oldListItem.isAdded != newListItem.isAdded)
            ListPayload.ListUpdated(newListItem)
        else
            super.getChangePayload(oldItem, newItem)
    }
}
