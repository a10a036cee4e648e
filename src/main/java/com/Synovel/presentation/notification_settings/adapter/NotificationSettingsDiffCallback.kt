/*
 * Tells DiffUtil which old and new list entries are the same row and what changed about them.
 */
package com.Synovel.presentation.notification_settings.adapter

import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.domain.model.NotificationTopic

class NotificationSettingsDiffCallback : BaseDiffCallBack<Any>() {

    /**
     * Titles match by title text and topics by name, so two entries sharing a name count as the
     * same row; mixed types fall back to equals.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is NotificationSettingsTitle && newItem is NotificationSettingsTitle -> {
                oldItem.title == newItem.title
            }

            oldItem is NotificationTopic && newItem is NotificationTopic -> {
                oldItem.name == newItem.name
            }

            else -> oldItem == newItem
        }
    }

    // A change of the checked state is delivered as a partial payload instead of a full rebind
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        // Titles are checked first, then topics. For example, a topic going from subscribed true
        // to false yields Checked(false), while any other change goes to the base class.
        return when {
            (oldItem as? NotificationSettingsTitle)?.isChecked != (newItem as? NotificationSettingsTitle)?.isChecked -> {
                (newItem as? NotificationSettingsTitle)?.isChecked?.let {
                    NotificationSettingsChangePayload.Checked(it)
                }
            }

            (oldItem as? NotificationTopic)?.subscribed != (newItem as? NotificationTopic)?.subscribed -> {
                (newItem as? NotificationTopic)?.subscribed?.let {
                    NotificationSettingsChangePayload.Checked(it)
                }
            }

            else -> super.getChangePayload(oldItem, newItem)
        }
    }
}
