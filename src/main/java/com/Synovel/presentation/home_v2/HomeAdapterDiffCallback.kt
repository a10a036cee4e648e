/*
 * Decides, for a RecyclerView list of mixed home-screen models, which old and new rows are the
 * same entry, whether a matched row changed, and which change tag to send for a partial rebind.
 * DiffUtil calls areItemsTheSame first, then areContentsTheSame only for matched pairs, and
 * getChangePayload only for matched pairs whose contents differ. All three methods begin with the
 * same runtime class check, which lets each branch cast newItem to oldItem's type. Payloads are
 * the string constants in the companion object, and each change produces at most one of them.
 */
package com.Synovel.presentation.home_v2

import androidx.recyclerview.widget.DiffUtil
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

/**
 * DiffUtil callback for HomeAdapter with payload-based partial updates.
 *
 * **Payload Types:**
 * - [PAYLOAD_VIEW_MODE_CHANGE]: When the view mode version changes
 * - [PAYLOAD_PRICE_UPDATE]: When asset prices are updated
 * - [PAYLOAD_PRICE_RANGE_UPDATE]: When the price change state changes
 * - [PAYLOAD_SPARKLINE_VISIBILITY_UPDATE]: When sparkline is enabled/disabled
 */
class HomeAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {

    /**
     * getChangePayload returns only these string values, so code that receives payloads can
     * compare them against these constants.
     */
    companion object {
        /** Payload indicating the view mode has changed */
        const val PAYLOAD_VIEW_MODE_CHANGE = "view_mode_change"

        /** Payload indicating the prices or change rates have updated */
        const val PAYLOAD_PRICE_UPDATE = "price_update"

        /** Payload indicating the price change state has changed */
        const val PAYLOAD_PRICE_RANGE_UPDATE = "price_range_update"

        /** Payload indicating the sparkline visibility preference has changed */
        const val PAYLOAD_SPARKLINE_VISIBILITY_UPDATE = "sparkline_visibility_update"

        /** Payload indicating list assets update */
        const val PAYLOAD_LIST_ASSETS = "list_assets_update"

        /** Payload indicating wallet updates */
        const val PAYLOAD_WALLETS = "wallets_update"

        /** Payload indicating background update */
        const val PAYLOAD_BACKGROUND_UPDATE = "background_update"

        /** Payload indicating chips update (tab selection change) */
        const val PAYLOAD_CHIPS = "chips_update"

        /** Payload indicating IPO item update */
        const val PAYLOAD_IPO_ITEM = "ipo_item_update"

        /** Payload indicating dividend item update */
        const val PAYLOAD_DIVIDEND_ITEM = "dividend_item_update"

        /** Payload indicating fuel average update */
        const val PAYLOAD_FUEL_AVERAGE = "fuel_average_update"
    }

    /**
     * Keyed models compare their own key field (assetKey, id, listId, uniqueId). Wallets, header,
     * fuel average, calendar events and empty state match on type alone, so a fresh instance of
     * one of those is treated as the same row and updated in place instead of being removed and
     * re-inserted.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Items must be the same type and have same identity
        if (oldItem::class != newItem::class) return false

        // The branch is picked by oldItem's type, and the class check above guarantees newItem has
        // the same class, so the hard casts in these branches cannot throw.
        return when (oldItem) {
            is WatchlistUIModel.WatchlistAssetUIModel -> {
                // An asset whose assetKey stays the same but whose position shifts is reported as
                // a move of one row, not as a removal plus an insertion.
                oldItem.assetKey == (newItem as WatchlistUIModel.WatchlistAssetUIModel).assetKey
            }

            is WatchlistUIModel.WalletsUIModel -> {
                // Only one WalletsUIModel should exist
                true
            }

            is WatchlistUIModel.WatchlistHeaderUIModel -> {
                // Only one WatchlistHeaderUIModel should exist
                true
            }

            is WatchlistUIModel.ChipsUIModel -> {
                (newItem as WatchlistUIModel.ChipsUIModel).id == oldItem.id
            }

            is WatchlistUIModel.ListAssetsUIModel -> {
                oldItem.listId == (newItem as WatchlistUIModel.ListAssetsUIModel).listId
            }

            is WatchlistUIModel.HomeIpoItemUIModel -> {
                oldItem.id == (newItem as WatchlistUIModel.HomeIpoItemUIModel).id
            }

            is WatchlistUIModel.HomeDividendItemUIModel -> {
                oldItem.id == (newItem as WatchlistUIModel.HomeDividendItemUIModel).id
            }

            is WatchlistUIModel.HomeFuelAverageUIModel -> {
                // Only one fuel average should exist
                true
            }

            is WatchlistUIModel.HomeCalendarEventsUIModel -> {
                // Only one calendar events UI model should exist
                true
            }

            is WatchlistUIModel.EmptyStateUIModel -> {
                // Only one EmptyStateUIModel should exist
                true
            }

            is TorviMex -> {
                (newItem as? TorviMex)?.let { oldItem.uniqueId == it.uniqueId } ?: false
            }

            else -> oldItem == newItem
        }
    }

    /**
     * This only runs for pairs already matched by areItemsTheSame. Returning false leads DiffUtil
     * to call getChangePayload and then rebind that row.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem::class != newItem::class) return false

        return when (oldItem) {
            is WatchlistUIModel.WatchlistAssetUIModel -> {
                // Besides the display strings, the settings that change how the row is drawn are
                // compared: value types, the sparkline flag and viewModeVersion. Toggling one of
                // these alone therefore counts as a change even when every price string is equal.
                val newAsset = newItem as WatchlistUIModel.WatchlistAssetUIModel
                // Compare only the displayed values and display settings
                oldItem.latestValueStr == newAsset.latestValueStr &&
                        oldItem.changeRateStr == newAsset.changeRateStr &&
                        oldItem.changeAmountStr == newAsset.changeAmountStr &&
                        oldItem.priceChange == newAsset.priceChange &&
                        oldItem.assetValueType == newAsset.assetValueType &&
                        oldItem.currencyValueType == newAsset.currencyValueType &&
                        oldItem.isSparklineEnabled == newAsset.isSparklineEnabled &&
                        oldItem.viewModeVersion == newAsset.viewModeVersion
            }

            is WatchlistUIModel.WalletsUIModel -> {
                // These types rely on their own equals, so any field that equals covers counts as
                // a content change.
                oldItem == newItem
            }

            is WatchlistUIModel.WatchlistHeaderUIModel -> {
                oldItem == newItem
            }

            is WatchlistUIModel.ChipsUIModel -> {
                oldItem == newItem
            }

            is WatchlistUIModel.ListAssetsUIModel -> {
                oldItem == newItem
            }

            is WatchlistUIModel.HomeIpoItemUIModel -> {
                // Five displayed fields are compared. The id is not compared because
                // areItemsTheSame has already matched it.
                val newIpo = newItem as WatchlistUIModel.HomeIpoItemUIModel
                oldItem.priceStr == newIpo.priceStr &&
                        oldItem.changeRateStr == newIpo.changeRateStr &&
                        oldItem.statusStr == newIpo.statusStr &&
                        oldItem.totalReturnStr == newIpo.totalReturnStr &&
                        oldItem.companyName == newIpo.companyName
            }

            is WatchlistUIModel.HomeDividendItemUIModel -> {
                val newDividend = newItem as WatchlistUIModel.HomeDividendItemUIModel
                // Dividend rows count as changed when any of the three displayed per-share or
                // yield strings differ.
                oldItem.grossPerShareStr == newDividend.grossPerShareStr &&
                        oldItem.netPerShareStr == newDividend.netPerShareStr &&
                        oldItem.yieldStr == newDividend.yieldStr
            }

            is WatchlistUIModel.HomeFuelAverageUIModel -> {
                val newFuel = newItem as WatchlistUIModel.HomeFuelAverageUIModel
                // Fuel rows count as changed when any of the three displayed price strings differ.
                oldItem.gasolinePriceStr == newFuel.gasolinePriceStr &&
                        oldItem.dieselPriceStr == newFuel.dieselPriceStr &&
                        oldItem.lpgPriceStr == newFuel.lpgPriceStr
            }

            is WatchlistUIModel.HomeCalendarEventsUIModel -> {
                oldItem == newItem
            }

            is WatchlistUIModel.EmptyStateUIModel -> {
                oldItem == newItem
            }

            is TorviMex -> {
                oldItem == newItem
            }

            else -> {
                oldItem == newItem
            }
        }
    }

    /**
     * Called only when areContentsTheSame returned false. A null result means no payload, so the
     * row gets a full rebind. List assets and wallets always get their own tag here.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        // Mismatched classes give no payload, so no partial update is attempted.
        if (oldItem::class != newItem::class) return null

        // Types without a branch below, such as header, calendar events, empty state and TorviMex,
        // fall to the else and get null.
        return when (oldItem) {
            is WatchlistUIModel.WatchlistAssetUIModel -> {
                val newAsset = newItem as WatchlistUIModel.WatchlistAssetUIModel

                val viewModeChanged = oldItem.viewModeVersion != newAsset.viewModeVersion
                // Raw latestValue is included alongside the formatted strings, so a numeric change
                // also produces a price payload.
                val priceChanged = oldItem.latestValueStr != newAsset.latestValueStr ||
                        oldItem.changeRateStr != newAsset.changeRateStr ||
                        oldItem.changeAmountStr != newAsset.changeAmountStr ||
                        oldItem.latestValue != newAsset.latestValue ||
                        oldItem.assetValueType != newAsset.assetValueType ||
                        oldItem.currencyValueType != newAsset.currencyValueType
                // A change in priceChange alone, with equal price strings and view mode, results
                // in PAYLOAD_PRICE_RANGE_UPDATE.
                val priceRangeChanged = oldItem.priceChange != newAsset.priceChange
                val sparklineChanged = oldItem.isSparklineEnabled != newAsset.isSparklineEnabled

                // The flags are checked in priority order and only the first true one is returned.
                // For example, if viewModeVersion goes from 1 to 2 and latestValueStr goes from
                // "10.0" to "10.5" in the same update, the payload is PAYLOAD_VIEW_MODE_CHANGE
                // alone, and no PAYLOAD_PRICE_UPDATE is sent for that bind.
                when {
                    viewModeChanged -> PAYLOAD_VIEW_MODE_CHANGE
                    priceChanged -> PAYLOAD_PRICE_UPDATE
                    priceRangeChanged -> PAYLOAD_PRICE_RANGE_UPDATE
                    sparklineChanged -> PAYLOAD_SPARKLINE_VISIBILITY_UPDATE
                    else -> null
                }
            }

            is WatchlistUIModel.ChipsUIModel -> {
                val newChips = newItem as WatchlistUIModel.ChipsUIModel
                // The id is not checked because areItemsTheSame already matched it. A change in
                // either the selected title or the list of titles gives PAYLOAD_CHIPS.
                if (oldItem.selectedTitle != newChips.selectedTitle ||
                    oldItem.titles != newChips.titles
                ) {
                    PAYLOAD_CHIPS
                } else {
                    null
                }
            }

            is WatchlistUIModel.ListAssetsUIModel -> {
                // Full list update
                PAYLOAD_LIST_ASSETS
            }

            is WatchlistUIModel.WalletsUIModel -> {
                // Wallet updates
                PAYLOAD_WALLETS
            }

            is WatchlistUIModel.HomeIpoItemUIModel -> {
                val newIpo = newItem as WatchlistUIModel.HomeIpoItemUIModel
                // A difference in any one of these four displayed fields yields PAYLOAD_IPO_ITEM.
                // Otherwise the result is null.
                if (oldItem.priceStr != newIpo.priceStr ||
                    oldItem.changeRateStr != newIpo.changeRateStr ||
                    oldItem.statusStr != newIpo.statusStr ||
                    oldItem.companyName != newIpo.companyName
                ) {
                    PAYLOAD_IPO_ITEM
                } else {
                    null
                }
            }

            is WatchlistUIModel.HomeDividendItemUIModel -> {
                val newDividend = newItem as WatchlistUIModel.HomeDividendItemUIModel
                if (oldItem.grossPerShareStr != newDividend.grossPerShareStr ||
                    oldItem.netPerShareStr != newDividend.netPerShareStr ||
                    oldItem.yieldStr != newDividend.yieldStr
                ) {
                    PAYLOAD_DIVIDEND_ITEM
                } else {
                    null
                }
            }

            is WatchlistUIModel.HomeFuelAverageUIModel -> {
                val newFuel = newItem as WatchlistUIModel.HomeFuelAverageUIModel
                // For example, if gasoline goes from "1.10" to "1.12" while diesel and LPG stay
                // the same, the result is PAYLOAD_FUEL_AVERAGE.
                if (oldItem.gasolinePriceStr != newFuel.gasolinePriceStr ||
                    oldItem.dieselPriceStr != newFuel.dieselPriceStr ||
                    oldItem.lpgPriceStr != newFuel.lpgPriceStr
                ) {
                    PAYLOAD_FUEL_AVERAGE
                } else {
                    null
                }
            }

            else -> null
        }
    }
}
