/*
 * Compares mixed home-screen rows (watchlist UI models and TorviMex items in one Any-typed list)
 * for a RecyclerView DiffUtil run. DiffUtil first asks areItemsTheSame to pair old and new rows.
 * It then asks areContentsTheSame for each pair, and asks getChangePayload for a string tag only
 * when contents differ, so the adapter can do a partial rebind. Each method first rejects pairs of
 * different runtime classes, which is why the unchecked casts on newItem inside the when branches
 * cannot fail.
 */
package com.Synovel.presentation.home_v2

import androidx.recyclerview.widget.DiffUtil
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

class WatchlistDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem::class.java != newItem::class.java) {
            return false
        }

        // Most branches defer to equals, but the explicit field lists below decide what counts as
        // new content, so a change confined to a field left out of a list is never dispatched.
        return when (oldItem) {
            is TorviMex -> oldItem == newItem
            is WatchlistUIModel.AssetsListItem -> {
                oldItem == newItem
            }

            is WatchlistUIModel.ChipsItem -> {
                oldItem == newItem
            }

            is WatchlistUIModel.WalletsItem -> {
                oldItem == newItem
            }

            is WatchlistUIModel.Header -> {
                oldItem == newItem
            }

            is WatchlistUIModel.CalendarItems -> {
                oldItem == newItem

            }

            is WatchlistUIModel.WatchlistAssetItem -> {
                // price is compared here, so a price-only change reports different contents and
                // getChangePayload is asked for it.
                val newItem = newItem as WatchlistUIModel.WatchlistAssetItem
                oldItem.symbol == newItem.symbol &&
                        oldItem.name == newItem.name &&
                        oldItem.logoUrl == newItem.logoUrl &&
                        oldItem.price == newItem.price &&
                        oldItem.priceRangeVisible == newItem.priceRangeVisible &&
                        oldItem.change == newItem.change &&
                        oldItem.changeRate == newItem.changeRate &&
                        oldItem.sparklineVisible == newItem.sparklineVisible &&
                        oldItem.viewMode == newItem.viewMode
            }

            is WatchlistUIModel.IpoItem -> {
                val newItem = newItem as WatchlistUIModel.IpoItem
                // status is compared here but not in getChangePayload, so a status-only change is
                // dispatched with a null payload, which RecyclerView handles as a full rebind.
                oldItem.title == newItem.title &&
                        oldItem.id == newItem.id &&
                        oldItem.subtitle == newItem.subtitle &&
                        oldItem.status == newItem.status &&
                        oldItem.imageUrl == newItem.imageUrl
            }

            is WatchlistUIModel.DividendItem -> {
                val newItem = newItem as WatchlistUIModel.DividendItem
                oldItem.symbol == newItem.symbol &&
                        oldItem.amount == newItem.amount &&
                        oldItem.date == newItem.date
            }

            is WatchlistUIModel.FuelAverageItem -> {
                val newItem = newItem as WatchlistUIModel.FuelAverageItem
                oldItem.fuelType == newItem.fuelType &&
                        oldItem.city == newItem.city &&
                        oldItem.average == newItem.average
            }

            is WatchlistUIModel.EmptyStateItem -> {
                oldItem == newItem
            }

            else -> {
                // Diğer tüm modeller için fallback olarak `equals` kullanın.
                oldItem == newItem
            }
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem::class.java != newItem::class.java) {
            return false
        }

        // Pairs returning true keep their ViewHolder and are only rebound; pairs returning false
        // are dispatched as a removal plus an insertion.
        return when (oldItem) {
            is WatchlistUIModel.AssetsListItem -> {
                oldItem.type == (newItem as WatchlistUIModel.AssetsListItem).type
            }

            is WatchlistUIModel.ChipsItem -> (newItem as WatchlistUIModel.ChipsItem).title == oldItem.title
            is WatchlistUIModel.WalletsItem -> {
                // This branch and the Header, CalendarItems, FuelAverageItem and EmptyStateItem
                // branches match any two instances of their class, so each acts as one fixed slot
                // whose edits arrive as content changes.
                true
            }

            is WatchlistUIModel.Header -> {
                true
            }

            is WatchlistUIModel.CalendarItems -> {

                true

            }

            is WatchlistUIModel.WatchlistAssetItem -> {
                // Two rows with equal ids but different symbols count as one row updated in place;
                // the symbol is only checked in areContentsTheSame.
                oldItem.id == (newItem as WatchlistUIModel.WatchlistAssetItem).id
            }

            is WatchlistUIModel.IpoItem -> {
                // key identifies the IPO row, while id is only compared as content.
                oldItem.key == (newItem as WatchlistUIModel.IpoItem).key
            }

            is WatchlistUIModel.DividendItem -> {
                oldItem.id == (newItem as WatchlistUIModel.DividendItem).id
            }

            is WatchlistUIModel.FuelAverageItem -> {
                true
            }

            is WatchlistUIModel.EmptyStateItem -> {
                true
            }

            is TorviMex -> {
                // Haberler uniqueId ile eşleştirilir.
                (newItem as? TorviMex)?.uniqueId == oldItem.uniqueId
            }
            // Fallback: İki nesne farklı referanslara sahip olsa bile içerikleri aynıysa true döndür.
            else -> oldItem == newItem
        }
    }

    /**
     * DiffUtil calls this only for pairs that matched in areItemsTheSame and differed in
     * areContentsTheSame; a null return still dispatches the change, just without a payload.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        // Bu metod sadece değişen kısımları güncellemek için kullanılır
        if (oldItem::class.java != newItem::class.java) {
            return null
        }
        return when (oldItem) {

            is WatchlistUIModel.WatchlistAssetItem -> {
                val newItem = newItem as WatchlistUIModel.WatchlistAssetItem
                val viewModeChanged = oldItem.viewMode != newItem.viewMode
                // Despite its name this also becomes true on symbol, name or logoUrl changes; for
                // example, a new logoUrl with an unchanged price yields price_update.
                val priceChanged = !(oldItem.symbol == newItem.symbol &&
                        oldItem.name == newItem.name &&
                        oldItem.logoUrl == newItem.logoUrl &&
                        oldItem.price == newItem.price &&
                        oldItem.change == newItem.change &&
                        oldItem.changeRate == newItem.changeRate)
                val priceRangeChanged = oldItem.priceRangeVisible != newItem.priceRangeVisible
                val sparklineChanged = oldItem.sparklineVisible != newItem.sparklineVisible

                // The checks run in priority order and report one tag. If viewMode and price both
                // change, only view_mode_change is returned, so the price is redrawn only if the
                // handling for that tag covers it.
                when {
                    viewModeChanged -> "view_mode_change"
                    priceChanged -> "price_update"
                    priceRangeChanged -> "price_range_update"
                    sparklineChanged -> "sparkline_visibility_update"
                    else -> null
                }
            }

            is WatchlistUIModel.ChipsItem -> {
                val newItem = newItem as WatchlistUIModel.ChipsItem
                val chipsSame = oldItem.chips == newItem.chips
                val selectedChipSame = oldItem.selectedChip == newItem.selectedChip
                // Only chips and selectedChip are inspected, so a ChipsItem whose equals differs
                // for any other reason gets null here.
                if (chipsSame && selectedChipSame) null else "chips_update"
            }

            is WatchlistUIModel.AssetsListItem -> {
                // Asset listesi değiştiğinde partial update için payload döndür.
                "list_assets_update"
            }

            is WatchlistUIModel.WalletsItem -> {
                // Cüzdanlar listesi değiştiğinde partial update için payload döndür.
                "wallets_update"
            }

            is WatchlistUIModel.IpoItem -> {
                val newItem = newItem as WatchlistUIModel.IpoItem
                // IPO başlığı, id, subtitle veya imaj değiştiğinde partial update için payload döndür.
                val isContentSame = oldItem.title == newItem.title &&
                        oldItem.id == newItem.id &&
                        oldItem.subtitle == newItem.subtitle &&
                        oldItem.imageUrl == newItem.imageUrl

                if (isContentSame) null else "ipo_item_update"
            }

            is WatchlistUIModel.DividendItem -> {
                val newItem = newItem as WatchlistUIModel.DividendItem
                // Temettü içeriği değişirse veya sadece tarihi değişirse payload döndür.
                val isContentSame = oldItem.symbol == newItem.symbol &&
                        oldItem.amount == newItem.amount &&
                        oldItem.date == newItem.date

                // These are exactly the fields areContentsTheSame compares, and the same holds for
                // the FuelAverageItem branch. DiffUtil therefore never reaches either branch with
                // isContentSame true, and null appears only on direct calls.
                if (isContentSame) null else "dividend_item_update"
            }

            is WatchlistUIModel.FuelAverageItem -> {
                val newItem = newItem as WatchlistUIModel.FuelAverageItem
                // Yakıt türü, şehir veya ortalama değiştiğinde payload döndür.
                val isContentSame =
                    oldItem.fuelType == newItem.fuelType &&
                            oldItem.city == newItem.city &&
                            oldItem.average == newItem.average

                if (isContentSame) null else "fuel_average_update"
            }

            else -> null // Değişiklik yoksa veya payload gerekli değilse null döndürün
        }
    }
}
