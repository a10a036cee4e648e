/*
 * Tells a list differ how wallet operation rows change. Rows match by id, and a matched row counts
 * as changed only when its amount text, price text or value visibility differs; in that case the
 * new operation itself is the change payload. Any other pair of items, such as the pagination
 * loading row, falls back to the base callback.
 */
package com.Synovel.presentation.wallet.detail.operation_history

import com.Synovel.common.base.ItemDiffCallback
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.domain.model.wallet.WalletOperation

class WalletOperationDiffCallback : ItemDiffCallback() {

	override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
		return if (oldItem is WalletOperation && newItem is WalletOperation) {
			oldItem.amountStr == newItem.amountStr
					&& oldItem.priceStr == newItem.priceStr
					&& oldItem.isValuesVisible == newItem.isValuesVisible
		} else
			super.areContentsTheSame(oldItem, newItem)
	}

	override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
		if (oldItem is WalletOperation && newItem is WalletOperation)
			// Identity is the id alone, so an edited operation that keeps its id is diffed as a
			// content change, not as a remove and insert.
			return oldItem.id == newItem.id
		else if (oldItem is PaginationLoadingUIModel && newItem is PaginationLoadingUIModel)
			return oldItem == newItem
		return oldItem == newItem
	}

	override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
		return if (oldItem is WalletOperation && newItem is WalletOperation) {
			if (
				oldItem.amountStr != newItem.amountStr
				|| oldItem.priceStr != newItem.priceStr
				|| oldItem.isValuesVisible != newItem.isValuesVisible
			)
				newItem
			else
				super.getChangePayload(oldItem, newItem)
		} else super.getChangePayload(oldItem, newItem)
	}
}
