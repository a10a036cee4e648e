/*
 * Shows one NotificationTopic as a name beside a checkbox and reports user taps upward.
 */
package com.Synovel.presentation.notification_settings.adapter

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemLayoutNotificationSettingsSubtitleBinding
import com.Synovel.domain.model.NotificationTopic

class NotificationSettingsSubtitleViewHolder(
    private val binding: ItemLayoutNotificationSettingsSubtitleBinding,
    private val checkboxStatusChangedListener: ((key: String, isChecked: Boolean) -> Unit)?
) :
    BaseViewHolder<NotificationTopic>(binding) {

    init {
        // The topic's displayed name is the key. The checkbox has already toggled by the time the
        // click listener runs, so isChecked is the new state.
        binding.checkbox.setOnClickListener {
            checkboxStatusChangedListener?.invoke(binding.tvSubtitle.text.toString(), binding.checkbox.isChecked)
        }
    }

    override fun bind(item: NotificationTopic) {
        binding.tvSubtitle.text = item.name
        binding.checkbox.isChecked = item.subscribed
    }

    fun bindChecked(isChecked: Boolean) {
        binding.checkbox.isChecked = isChecked
    }
}
