/*
 * Tells DiffUtil how to compare wallet history items. Operations match by id and other items by
 * equality. An operation row counts as changed only when its amount text, price text or value
 * visibility differs, and then the new item is sent as the payload.
 */
package com.Synovel.presentation.wallet.detail.operation_history

import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.domain.model.wallet.WalletOperation

class WalletOperationCallback : BaseDiffCallBack<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (oldItem) {
            is WalletOperation -> {
                // An operation compared with an item of another type falls back to plain equality.
                if (newItem is WalletOperation) newItem.id == oldItem.id else oldItem == newItem
            }
            is PaginationLoadingUIModel -> {
                oldItem == newItem
            }
            else -> {
                oldItem == newItem
            }
        }
    }


    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return if (oldItem is WalletOperation && newItem is WalletOperation) {
            if (
                oldItem.amountStr != newItem.amountStr
                || oldItem.priceStr != newItem.priceStr
                || oldItem.isValuesVisible != newItem.isValuesVisible
            ) {
                // Returning the new item gives a non-empty payload, which sends the adapter's
                // three-argument bind down its rebind path.
                newItem
            } else {
                super.getChangePayload(oldItem, newItem)
            }
        } else {
            super.getChangePayload(oldItem, newItem)
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is WalletOperation && newItem is WalletOperation) {
            // Changes to any other field leave the contents equal, so the row is not redrawn for
            // them.
            oldItem.amountStr == newItem.amountStr
                    && oldItem.priceStr == newItem.priceStr
                    && oldItem.isValuesVisible == newItem.isValuesVisible

        } else {
            super.areContentsTheSame(oldItem, newItem)
        }
    }
}
