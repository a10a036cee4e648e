/*
 * Defines the row models for a watchlist-style home screen as one sealed hierarchy, so an adapter
 * can branch exhaustively over every row kind: asset rows, IPO, dividend, fuel, calendar, wallet,
 * chips, headers and empty states. Most subtypes only carry preformatted strings next to the raw
 * numbers. WatchlistAssetUIModel is the exception: it implements AssetDisplayModel and works out
 * its shown price, change rate and change amount on every read from three mutable selectors,
 * priceChange, assetValueType and currencyValueType. Changing one of these selectors on an
 * existing instance changes what the row shows without building a new object.
 */
package com.Synovel.presentation.home_v2.watchlist

import com.Synovel.common.model.AssetDisplayModel
import com.Synovel.common.model.AssetPriceChange
import com.Synovel.common.model.AssetValueType
import com.Synovel.common.model.CurrencyValueType
import com.Synovel.common.utils.constants.CommonConstant
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.common.utils.extension.toPriceFormat
import com.Synovel.domain.model.ListAsset
import com.Synovel.domain.model.asset_model.Image
import com.Synovel.domain.model.ipo.IpoType
import com.Synovel.domain.model.wallet.WalletArchive

/**
 * Watchlist için UI Model
 * İçerik satırları + Chips + Empty state oluşturur
 */
sealed class WatchlistUIModel {
    /**
     * Carries raw ListAsset domain objects instead of preformatted strings, tagged with the list
     * id, the asset type and the period text.
     */
    data class ListAssetsUIModel(
        val listId: Int,
        val assets: List<ListAsset>,
        val assetType: AssetType,
        val period: String
    ): WatchlistUIModel()

    /**
     * Keeps changeRate as a number next to its formatted string. totalReturnStr is the only
     * optional field and defaults to null.
     */
    data class HomeIpoItemUIModel(
        val id: Int,
        val assetKey: String,
        val companyName: String,
        val priceStr: String,
        val changeRate: Double,
        val changeRateStr: String,
        val statusStr: String,
        val imageUrl: String,
        val totalReturnStr: String? = null,
        val ipoType: IpoType,
    ) : WatchlistUIModel()

    /**
     * yieldValue is the raw number behind yieldStr, kept next to it so the row can be handled by
     * value rather than by its formatted text.
     */
    data class HomeDividendItemUIModel(
        val id: Int,
        val assetKey: String,
        val assetName: String,
        val fullName: String,
        /** Brüt TL/hisse (formatlı). */
        val grossPerShareStr: String,
        /** Net TL/hisse (formatlı). */
        val netPerShareStr: String,
        /** Temettü verimi % (formatlı). */
        val yieldStr: String,
        val yieldValue: Double,
        val imageUrl: String,
        /** Toplam brüt temettü (formatlı). */
        val grossTotalStr: String
    ) : WatchlistUIModel()

    /**
     * All three selectors are constructor vars, so they take part in the generated equals and copy
     * like every other field.
     */
    data class WatchlistAssetUIModel(
        override val assetKey: String,
        override val assetType: String,
        override val assetName: String,
        override val fullName: String,
        override val latestValue: Double,
        override val latestValueStr: String,
        override val changeRateStr: String,
        override val changeRate: Double,
        override val changeAmountStr: String,
        override val changeAmount: Double,
        override val bid: Double,
        val highestValue: Double,
        val lowestValue: Double,
        val volume: Double,
        override val ask: Double,
        override val bidStr: String,
        override val askStr: String,
        override val updateTimeStr: String,
        override val image: Image,
        override val latestValueTRY: Double,
        override val latestValueTRYStr: String,
        override val weeklyChangeRate: Double,
        override val monthlyChangeRate: Double,
        override val yearlyChangeRate: Double,
        override val changeRateTry: Double,
        override val changeAmountTry: Double,
        override val weeklyChangeRateTry: Double,
        override val monthlyChangeRateTry: Double,
        override val yearlyChangeRateTry: Double,
        override val weeklyChangeAmountTry: Double,
        override val monthlyChangeAmountTry: Double,
        override val yearlyChangeAmountTry: Double,
        override val weeklyChangeAmount: Double,
        override val monthlyChangeAmount: Double,
        override val yearlyChangeAmount: Double,
        override val volumeStr: String,
        override val lowestValueStr: String,
        override val highestValueStr: String,
        val symbol: String = "",
        override val isSparklineEnabled: Boolean = true,
        override var priceChange: AssetPriceChange = AssetPriceChange.DAILY,
        /** Başlangıç değeri LATEST_VALUE */
        override var assetValueType: AssetValueType = AssetValueType.LATEST_VALUE,
        override var currencyValueType: CurrencyValueType = CurrencyValueType.USD,
        override val viewModeVersion: Int = 0

    ): WatchlistUIModel(), AssetDisplayModel {

        /** Para birimine ve değer tipine göre gösterim değeri (latestValue / latestValueTRY / bid / ask vb.) */
        override val currentValueStr: String
            get() {
            // Branch order decides the result. An asset whose type is coin, commodity, stock or
            // index never reaches the ONS gold key check, and only the final branch reads
            // assetValueType.
            return when {
                // Kripto/emtia: para birimine göre
                assetType == AssetType.COIN.type || assetType == AssetType.COMMODITY.type -> {
                    // Example: a COIN row with currencyValueType TRY returns latestValueTRYStr
                    // even when assetValueType is BUYING, because the value type is not consulted
                    // on this branch.
                    when (currencyValueType) {
                        CurrencyValueType.TRY -> latestValueTRYStr
                        else -> latestValueStr
                    }
                }
                // Hisse/endeks: her zaman son değer
                assetType == AssetType.STOCK.type || assetType == AssetType.INDEX.type -> {
                    // Stock and index rows ignore both the currency and the value-type selectors.
                    latestValueStr
                }
                // ONS altın: para birimine göre
                assetKey == CommonConstant.ONS_GOLD_ASSET_KEY -> {
                    when (currencyValueType) {
                        CurrencyValueType.TRY -> latestValueTRYStr
                        else -> latestValueStr
                    }
                }
                // Diğerleri: değer tipine göre (alış/satış/son)
                else -> {
                    // Example: an asset outside the four types above, not the ONS gold key, with
                    // assetValueType SELLING, shows askStr.
                    when (assetValueType) {
                        AssetValueType.BUYING -> bidStr
                        AssetValueType.SELLING -> askStr
                        else -> latestValueStr
                    }
                }
            }
        }

        /** Para birimine ve değer tipine göre sayısal değer */
        override val currentValue: Double
            get() {
            // Mirrors currentValueStr branch for branch, so the numeric and the text value come
            // from the same source field. A change to one getter has to be made in the other as
            // well.
            return when {
                assetType == AssetType.COIN.type || assetType == AssetType.COMMODITY.type -> {
                    when (currencyValueType) {
                        CurrencyValueType.TRY -> latestValueTRY
                        else -> latestValue
                    }
                }
                assetType == AssetType.STOCK.type || assetType == AssetType.INDEX.type -> {
                    latestValue
                }
                assetKey == CommonConstant.ONS_GOLD_ASSET_KEY -> {
                    when (currencyValueType) {
                        CurrencyValueType.TRY -> latestValueTRY
                        else -> latestValue
                    }
                }
                else -> {
                    // bid and ask here match bidStr and askStr in the text getter.
                    when (assetValueType) {
                        AssetValueType.BUYING -> bid
                        AssetValueType.SELLING -> ask
                        else -> latestValue
                    }
                }
            }
        }

        /** Seçili periyoda göre değişim oranı */
        override val currentChangeRate: Double
            get() {
            // Kripto/emtia TRY gösteriliyorsa TRY değişim oranını kullan
            val useTryChange = (assetType == AssetType.COIN.type || assetType == AssetType.COMMODITY.type) &&
                currencyValueType == CurrencyValueType.TRY
            // This when has no else, so AssetPriceChange must have exactly these four entries.
            // Example: a COMMODITY shown in TRY with WEEKLY returns weeklyChangeRateTry. The ONS
            // gold key is not part of useTryChange, so it always gets the non-TRY rates.
            return when (priceChange) {
                AssetPriceChange.DAILY -> if (useTryChange) changeRateTry else changeRate
                AssetPriceChange.WEEKLY -> if (useTryChange) weeklyChangeRateTry else weeklyChangeRate
                AssetPriceChange.MONTHLY -> if (useTryChange) monthlyChangeRateTry else monthlyChangeRate
                AssetPriceChange.YEARLY -> if (useTryChange) yearlyChangeRateTry else yearlyChangeRate
            }
        }

        /** Sadece gösterime uygun değişim satırı için string (% ile) */
        override val currentChangeRateStr: String
            get() {
            // Only DAILY uses the stored changeRateStr. The other periods build the text from the
            // non-TRY rate, with "%" placed before a number formatted by toPriceFormat(null, 2).
            return when (priceChange) {
                AssetPriceChange.DAILY -> changeRateStr
                AssetPriceChange.WEEKLY -> "%" + weeklyChangeRate.toPriceFormat(null, 2)
                AssetPriceChange.MONTHLY -> "%" + monthlyChangeRate.toPriceFormat(null, 2)
                AssetPriceChange.YEARLY -> "%" + yearlyChangeRate.toPriceFormat(null, 2)
            }
        }

        // Uses the same coin-or-commodity-in-TRY test as currentChangeRate, so the period and
        // currency choice picks the amount field that matches the chosen rate field.
        override val currentChangeAmount: Double
            get() {
            val useTryChange = (assetType == AssetType.COIN.type || assetType == AssetType.COMMODITY.type) &&
                currencyValueType == CurrencyValueType.TRY
            return when (priceChange) {
                AssetPriceChange.DAILY -> if (useTryChange) changeAmountTry else changeAmount
                AssetPriceChange.WEEKLY -> if (useTryChange) weeklyChangeAmountTry else weeklyChangeAmount
                AssetPriceChange.MONTHLY -> if (useTryChange) monthlyChangeAmountTry else monthlyChangeAmount
                AssetPriceChange.YEARLY -> if (useTryChange) yearlyChangeAmountTry else yearlyChangeAmount
            }
        }

        // Weekly, monthly and yearly amounts are the non-TRY fields except for a coin shown in TRY;
        // only a coin shown in USD gets a "$" prefix, so a commodity shown in TRY gets neither a
        // TRY amount nor a currency sign here.
        override val currentChangeAmountStr: String
            get() {
            // DAILY returns changeAmountStr as stored. The period branches format a number on each
            // read.
            return when (priceChange) {
                AssetPriceChange.DAILY -> changeAmountStr
                AssetPriceChange.WEEKLY -> if (assetType == AssetType.COIN.type) {
                    if (currencyValueType == CurrencyValueType.TRY) weeklyChangeAmountTry.toPriceFormat() else "$" + weeklyChangeAmount.toPriceFormat()
                } else {
                    weeklyChangeAmount.toPriceFormat()
                }
                AssetPriceChange.MONTHLY -> if (assetType == AssetType.COIN.type) {
                    if (currencyValueType == CurrencyValueType.TRY) monthlyChangeAmountTry.toPriceFormat() else "$" + monthlyChangeAmount.toPriceFormat()
                } else {
                    monthlyChangeAmount.toPriceFormat()
                }
                AssetPriceChange.YEARLY -> if (assetType == AssetType.COIN.type) {
                    if (currencyValueType == CurrencyValueType.TRY) yearlyChangeAmountTry.toPriceFormat() else "$" + yearlyChangeAmount.toPriceFormat()
                } else {
                    yearlyChangeAmount.toPriceFormat()
                }
            }
        }
    }

    /**
     * importance is the only var field, so it can be changed on an instance that a
     * HomeCalendarEventsUIModel already holds.
     */
    data class CalendarEventItemUIModel(
        val countryCode: String,
        val country: String,
        val event: String,
        val previous: String,
        val date: Long,
        val countryFlagUrl: String,
        var importance: Int
    ): WatchlistUIModel()

    /**
     * The id tells chip rows apart. selectedTitle and titles default to an empty string and an
     * empty list.
     */
    data class ChipsUIModel(
        val id: String,
        val selectedTitle: String = "",
        val titles: List<String> = emptyList()
    ): WatchlistUIModel()

    /**
     * Not a WatchlistUIModel subtype, so it cannot be a row on its own. It only reaches the list
     * inside WalletsUIModel. currencyType defaults to TRY here, while asset rows default to USD.
     */
    data class WalletUIModel(
        val id: Int,
        val name: String,
        val valueStr: String,
        val profitValueStr: String,
        val profitValue: Double,
        val archive: List<WalletArchive> = emptyList(),
        val currencyType: CurrencyValueType = CurrencyValueType.TRY
    )

    /**
     * Wraps all wallets in a single row, so the wallets sit inside one item rather than one row
     * each.
     */
    data class WalletsUIModel(
        val wallets: List<WalletUIModel>
    ): WatchlistUIModel()

    /**
     * Holds only the three formatted fuel prices. The title comes from the separate
     * FuelHeaderUIModel row.
     */
    data class HomeFuelAverageUIModel(
        val gasolinePriceStr: String,
        val dieselPriceStr: String,
        val lpgPriceStr: String
    ) : WatchlistUIModel()

    /** Yakıt Ortalamaları başlık satırı. */
    data class FuelHeaderUIModel(
        val title: String = ""
    ) : WatchlistUIModel()

    /** Ekonomik takvim etkinlikleri satırı. */
    data class HomeCalendarEventsUIModel(
        val events: List<CalendarEventItemUIModel>
    ) : WatchlistUIModel()

    /**
     * NONE is the default on EmptyStateUIModel, for an empty state that shows no action.
     */
    enum class EmptyActionType {
        NONE,
        CREATE_WALLET,
        EXPLORE_WATCHLIST
    }

    /**
     * The text can be given either as a plain string or as a resource id. Both are nullable, and
     * nothing in this class requires one of them to be set.
     */
    data class EmptyStateUIModel(
        val imageRes: Int,
        val text: String? = null,
        val textRes: Int? = null,
        val actionTextRes: Int? = null,
        val actionType: EmptyActionType = EmptyActionType.NONE
    ): WatchlistUIModel()

    /**
     * The header title can likewise come from a plain string or a resource. showAllTextRes is
     * separate from isShowAllEnabled, so a header can have the flag set without a label resource.
     */
    data class WatchlistHeaderUIModel(
        val title: String = "",
        val titleRes: Int? = null,
        val isShowAllEnabled: Boolean = false,
        val showAllTextRes: Int? = null
    ): WatchlistUIModel()
}
