/*
 * Feeds a RecyclerView a mixed list of NotificationSettingsTitle headers and NotificationTopic
 * rows, each with a checkbox. getItemViewType maps each item's class to a view type, and
 * onCreateViewHolder builds the matching holder and hands it checkboxStatusChangedListener. The
 * two onBindViewHolder overloads then either fill the whole row or, when
 * NotificationSettingsDiffCallback produced a Checked payload, only flip the checkbox.
 */
package com.Synovel.presentation.notification_settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.common.InvalidViewTypeException
import com.Synovel.common.base.BaseAdapter
import com.Synovel.databinding.ItemLayoutNotificationSettingsSubtitleBinding
import com.Synovel.databinding.ItemLayoutNotificationSettingsTitleBinding
import com.Synovel.domain.model.NotificationTopic

class NotificationSettingsAdapter : BaseAdapter<Any>(NotificationSettingsDiffCallback()) {
    /**
     * The listener is read when each holder is created, so it must be set before rows are first
     * created; holders made earlier keep null and report no clicks.
     */
    var checkboxStatusChangedListener: ((key: String, isChecked: Boolean) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {

        // Out-of-range positions and items of any other type yield -1, which onCreateViewHolder
        // rejects by throwing.
        return when (objects.getOrNull(position)) {
            is NotificationSettingsTitle -> NotificationSettingsAdapterViewType.CHECKBOX_TITLE.viewType
            is NotificationTopic -> NotificationSettingsAdapterViewType.CHECKBOX_SUBTITLE.viewType
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            NotificationSettingsAdapterViewType.CHECKBOX_TITLE.viewType -> {
                NotificationSettingsTitleViewHolder(
                    ItemLayoutNotificationSettingsTitleBinding.inflate(inflater, parent, false),
                    checkboxStatusChangedListener
                )
            }

            NotificationSettingsAdapterViewType.CHECKBOX_SUBTITLE.viewType -> {
                NotificationSettingsSubtitleViewHolder(
                    ItemLayoutNotificationSettingsSubtitleBinding.inflate(inflater, parent, false),
                    checkboxStatusChangedListener
                )
            }

            else -> {
                throw InvalidViewTypeException()
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the newest payload counts, and with no payloads or a non-Checked one the row is
        // fully rebound. For example, Checked(false) after a topic is unsubscribed just unticks
        // the box and leaves its text alone.
        val payloadValue = payloads.lastOrNull()
        when (payloadValue) {
            is NotificationSettingsChangePayload.Checked -> {
                if (holder is NotificationSettingsTitleViewHolder)
                    holder.bindChecked(payloadValue.isChecked)
                else if (holder is NotificationSettingsSubtitleViewHolder)
                    holder.bindChecked(payloadValue.isChecked)
            }
            else -> {
                onBindViewHolder(holder, position)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder whose type does not match the item is left untouched rather than failing.
        val item = objects.getOrNull(position) ?: return
        if (holder is NotificationSettingsTitleViewHolder) {
            (item as? NotificationSettingsTitle)?.let { parentItem ->
                holder.bind(parentItem)
            }
        } else if (holder is NotificationSettingsSubtitleViewHolder) {
            (item as? NotificationTopic)?.let { childItem ->
                holder.bind(childItem)
            }
        }
    }
}
