/*
 * Diff rules for a wallet list that holds mixed item types. Only pairs of AssetDetailWalletModel
 * get custom handling; every other pair is decided by BaseDiffCallBack.
 */
package com.Synovel.presentation.asset_detail.wallet

import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.domain.model.wallet.AssetDetailWalletModel

/**
 * Matches wallet rows by wallet id; a changed holding is sent as a payload so only its values are
 * rebound.
 */
class AssetDetailAdapterWalletCallback : BaseDiffCallBack<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is AssetDetailWalletModel && newItem is AssetDetailWalletModel -> oldItem.id == newItem.id
            else -> super.areItemsTheSame(oldItem, newItem)
        }
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return when {
            // A renamed wallet falls through to the base payload even if its holding changed too;
            // the payload is the whole new model.
            oldItem is AssetDetailWalletModel && newItem is AssetDetailWalletModel &&
                oldItem.name == newItem.name && oldItem.walletAsset != newItem.walletAsset -> newItem
            else -> super.getChangePayload(oldItem, newItem)
        }
    }
}
