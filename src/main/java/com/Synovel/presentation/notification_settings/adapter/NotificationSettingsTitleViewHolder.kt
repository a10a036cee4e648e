/*
 * Shows a header row with a title, an optional description and a checkbox, reporting taps by
 * title.
 */
package com.Synovel.presentation.notification_settings.adapter

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.remove
import com.Synovel.databinding.ItemLayoutNotificationSettingsTitleBinding

class NotificationSettingsTitleViewHolder(
    private val binding: ItemLayoutNotificationSettingsTitleBinding,
    private val checkboxStatusChangedListener: ((key: String, isChecked: Boolean) -> Unit)?
) :
    BaseViewHolder<NotificationSettingsTitle>(binding) {

    init {
        // Passes the displayed title as the key, together with the checkbox state after the tap's
        // toggle.
        binding.checkbox.setOnClickListener {
            checkboxStatusChangedListener?.invoke(binding.tvTitle.text.toString(), binding.checkbox.isChecked)
        }
    }

    override fun bind(item: NotificationSettingsTitle) {
        binding.tvTitle.text = item.title
        binding.tvInfo.text = item.description
        binding.checkbox.isChecked = item.isChecked
        // Only an empty description, such as the default, triggers remove on tvInfo.
        if (item.description.isEmpty()) {
            binding.tvInfo.remove()
        }
    }

    /**
     * Used for Checked payloads: updates just the checkbox, leaving the title and description as
     * bound.
     */
    fun bindChecked(isChecked: Boolean) {
        binding.checkbox.isChecked = isChecked
    }
}
