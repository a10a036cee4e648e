/*
 * Treats two sources as the same row when their sourceId values match. A row counts as changed
 * when either equals or isSelected differs, so toggling the selection alone still refreshes the
 * row.
 */
package com.Synovel.presentation.market

import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.domain.model.asset_model.AssetSource

/**
 * Matches sources by id; the selection sits outside equals, so it is compared on its own.
 */
class MarketSourcesDiffCallback : BaseDiffCallBack<AssetSource>() {
    override fun areItemsTheSame(oldItem: AssetSource, newItem: AssetSource): Boolean =
        oldItem.sourceId == newItem.sourceId

    override fun areContentsTheSame(oldItem: AssetSource, newItem: AssetSource): Boolean =
        oldItem == newItem && oldItem.isSelected == newItem.isSelected
}
