/*
 * Treats two sectors as the same row when their id values match. A row is rebound when equals
 * fails or isSelected differs, so a selection change alone also updates the row.
 */
package com.Synovel.presentation.market

import com.Synovel.common.base.BaseDiffCallBack
import com.Synovel.domain.model.asset_model.StockSector

/**
 * Matches sectors by id; the selection sits outside equals, so it is compared on its own.
 */
class MarketStockSectorsDiffCallback : BaseDiffCallBack<StockSector>() {
    override fun areItemsTheSame(oldItem: StockSector, newItem: StockSector): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: StockSector, newItem: StockSector): Boolean =
        oldItem == newItem && oldItem.isSelected == newItem.isSelected
}
