/*
 * Shows a paged list of notifications with a loading row. Each item's class is mapped to a view
 * type, the matching holder is created, and only Notification items are bound. The click callback
 * is passed to each holder when it is created, so it must be set before rows appear. Payload
 * updates only refresh the isValueShown background instead of rebinding the whole row.
 */
package com.Synovel.presentation.notification_history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.InvalidViewTypeException
import com.Synovel.common.base.BaseAdapter
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.databinding.ItemLayoutNotificationHistoryBinding
import com.Synovel.databinding.ItemLoadingBinding
import com.Synovel.domain.model.Notification
import com.Synovel.presentation.news.viewHolder.LoadingViewHolder

class NotificationHistoryAdapter :
    BaseAdapter<Any>(NotificationDiffCallback()) {

    /**
     * These ints are the view-type values that getItemViewType returns and onCreateViewHolder
     * matches on.
     */
    enum class WalletOperationViewType(var viewType: Int) {
        NOTIFICATION_HISTORY(0),
        LOADING_MORE(1)
    }

    var onNotificationHistoryClicked: ((Int, String) -> Unit)? = null

    /**
     * Any other item class yields -1, which onCreateViewHolder rejects by throwing
     * InvalidViewTypeException.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is PaginationLoadingUIModel -> WalletOperationViewType.LOADING_MORE.viewType
            is Notification -> WalletOperationViewType.NOTIFICATION_HISTORY.viewType
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            WalletOperationViewType.LOADING_MORE.viewType -> {
                LoadingViewHolder(
                    ItemLoadingBinding.inflate(inflater, parent, false)
                )
            }
            WalletOperationViewType.NOTIFICATION_HISTORY.viewType -> {
                NotificationHistoryViewHolder(
                    ItemLayoutNotificationHistoryBinding.inflate(
                        inflater,
                        parent,
                        false
                    ),
                    onNotificationHistoryClicked,
                )
            }
            else -> throw InvalidViewTypeException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows, non-notification items and out-of-range positions bind nothing here.
        getObjects().getOrNull(position)?.let {
            (it as? Notification)?.let { notification ->
                (holder as? NotificationHistoryViewHolder)?.bind(item = notification)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload on a notification row only redraws the background from isValueShown.
        // Empty payloads and other holders go to the base implementation.
        if (payloads.isNotEmpty() && holder is NotificationHistoryViewHolder) {
            val operation = getObjects().getOrNull(position) as? Notification
            operation?.isValueShown?.let(holder::updateValueShownStatus)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
