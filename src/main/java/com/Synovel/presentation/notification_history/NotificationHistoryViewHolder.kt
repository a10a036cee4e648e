/*
 * Renders one notification row, switching between a shimmer placeholder and the real content card
 * based on the item's loading flag. The bound item is kept in a field, so the single click
 * listener set up in init reports the id and type of whatever was bound last. The background
 * colour for isValueShown comes from one method, which both the full bind and the adapter's
 * payload update call.
 */
package com.Synovel.presentation.notification_history

import android.graphics.Color
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extensions.loadImage
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutNotificationHistoryBinding
import com.Synovel.domain.model.Notification

class NotificationHistoryViewHolder(
    private val binding: ItemLayoutNotificationHistoryBinding,
    private val onNotificationHistoryClicked: ((Int, String) -> Unit)?
) :
    BaseViewHolder<Notification>(binding) {
    private var notification: Notification? = null

    init {
        with(binding) {
            root.setOnClickListener {
                notification?.let {
                    onNotificationHistoryClicked?.invoke(it.id, it.notificationType)
                }
            }
        }
    }

    override fun bind(item: Notification) {
        notification = item
        with(binding) {
            // Loading placeholders skip the text, image and background updates entirely.
            if (item.isLoadingState) {
                cvContent.remove()
                shimmerFrameLayout.show()
            } else {
                cvContent.show()
                shimmerFrameLayout.remove()

                // Empty content hides the text view instead of showing empty text.
                if (item.content.isEmpty()) {
                    tvNotificationContent.remove()
                } else {
                    tvNotificationContent.show()
                    tvNotificationContent.text = item.content
                }
                tvNotificationTimeAgo.text = item.ago
                imgNotification.loadImage(item.image)
                updateValueShownStatus(item.isValueShown)
            }
        }
    }

    /**
     * Shown items get a transparent background, and the others use the notification history
     * colour.
     */
    fun updateValueShownStatus(isValueShown: Boolean) {
        if (isValueShown) {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        } else {
            binding.root.setBackgroundColor(itemView.context.getColorById(R.color.notification_history_background_color))
        }
    }
}
