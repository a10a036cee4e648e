/*
 * Tells a RecyclerView list differ how to match and compare rows. Notifications match by id and
 * compare only by their shown flag, and a changed flag is handed on as the new notification. Other
 * items fall back to plain equality or to the base class.
 */
package com.Synovel.presentation.notification_history

import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.common.utils.LoadingItem
import com.Synovel.domain.model.Notification

class NotificationDiffCallback : BaseDiffCallBack<Any>() {

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is Notification && newItem is Notification) {
            // Any field other than isValueShown can change without the row counting as changed.
            return oldItem.isValueShown == newItem.isValueShown
        }
        return super.areContentsTheSame(oldItem, newItem)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is Notification && newItem is Notification) {
            return oldItem.id == newItem.id
        } else if (oldItem is LoadingItem && newItem is LoadingItem) {
            return oldItem == newItem
        }
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        if (oldItem is Notification && newItem is Notification) {
            if (oldItem.isValueShown != newItem.isValueShown) {
                return newItem
            }
        }
        return super.getChangePayload(oldItem, newItem)
    }
}
