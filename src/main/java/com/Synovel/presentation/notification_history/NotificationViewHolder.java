/*
 * Binds one Notification into a notification history row and reports taps on that row. bind stores
 * the notification first. It then either shows the shimmer placeholder for a loading item, or
 * fills the content, age text and image and sets the background from isValueShown. The root view's
 * click handler reads the stored notification, so a tap does nothing before the first bind or when
 * no listener was given.
 */
package com.Synovel.presentation.notification_history;

import android.content.Context;
import android.view.View;

import com.Synovel.R;
import com.Synovel.common.base.BaseViewHolder;
import com.Synovel.common.utils.ViewUtils;
import com.Synovel.common.utils.extension.ContextExtensionsKt;
import com.Synovel.common.utils.extensions.ImageViewExtensionsKt;
import com.Synovel.databinding.ItemLayoutNotificationHistoryBinding;
import com.Synovel.domain.model.Notification;

/**
 * ViewHolder for notification history items
 */
public final class NotificationViewHolder extends BaseViewHolder {
    public Notification notification;
    public final ItemLayoutNotificationHistoryBinding binding;
    public final lg.p_2 clickListener;
    
    public NotificationViewHolder(ItemLayoutNotificationHistoryBinding binding, lg.p_2 clickListener) {
        super(binding);
        this.binding = binding;
        this.clickListener = clickListener;
        // The handler is registered only once, here. It reads the notification at tap time, so a
        // reused holder reports whichever item was bound last.
        binding.getRoot().setOnClickListener(view -> onItemClick(this, view));
    }
    
    public static void onItemClick(NotificationViewHolder holder, View view) {
        Notification notification = holder.notification;
        if (notification != null) {
            lg.p_2 clickListener = holder.clickListener;
            if (clickListener != null) {
                // The listener receives the stored notification's id and its type.
                clickListener.invoke(notification.getId(), notification.getNotificationType());
            }
        }
    }
    
    public void bind(Notification notification) {
        this.notification = notification;
        ItemLayoutNotificationHistoryBinding binding = this.binding;
        // A loading item returns early, so text, image and background keep whatever the previous
        // bind set on this reused row.
        if (notification.isLoadingState()) {
            ViewUtils.hide(binding.clContent);
            ViewUtils.show(binding.shimmer);
            return;
        }
        ViewUtils.show(binding.clContent);
        ViewUtils.hide(binding.shimmer);
        // Empty content hides the text view instead of leaving a blank line in the row.
        if (notification.getContent().length() == 0) {
            ViewUtils.hide(binding.tvContent);
        } else {
            ViewUtils.show(binding.tvContent);
            binding.tvContent.setText(notification.getContent());
        }
        binding.tvAgo.setText(notification.getAgo());
        ImageViewExtensionsKt.loadImage(binding.ivImage, notification.getImage());
        // The background is set last, after the content, and only for non-loading items.
        applyValueShownBackground(notification.isValueShown());
    }
    
    /**
     * Rows whose value is shown get color 0; all other rows get the notification history
     * background color resolved from the item view's context.
     */
    public final void applyValueShownBackground(boolean isValueShown) {
        ItemLayoutNotificationHistoryBinding binding = this.binding;
        if (isValueShown) {
            // transparent background
            binding.getRoot().setBackgroundColor(0);
            return;
        }
        View root = binding.getRoot();
        Context context = itemView.getContext();
        root.setBackgroundColor(ContextExtensionsKt.getColorCompat(context, R.color.notification_history_background_color));
    }
}
