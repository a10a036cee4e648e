/*
 * Holds one market asset's raw numbers and preformatted strings, in the plain currency and in TRY,
 * for daily, weekly, monthly and yearly periods, and derives what the UI shows. The getters
 * recompute on every read from the mutable priceChange, assetValueType and currencyValueType, so
 * changing those switches the displayed values in place. chooseByAssetOverride is the shared
 * picking rule behind changeValue and volumeText. The change getters repeat its TRY test inline,
 * and the two text getters format whatever they select.
 */
package app.market

import assetcatalog.AssetCategoryCatalog
import com.Synovel.common.model.AssetPriceChange
import com.Synovel.common.model.AssetValueType
import com.Synovel.common.model.CurrencyValueType
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.domain.model.asset_model.Image
import priceasset.PriceAssetModel

data class MarketAssetUIModel(
    override val assetKey: String,
    override val assetType: String,
    override val assetName: String,
    override val fullName: String,
    override val image: Image,
    val latestValue: Double,
    override val latestValueStr: String,
    val changeRate: Double,
    override val changeRateStr: String,
    val changeAmount: Double,
    override val changeAmountStr: String,
    val bid: Double,
    val ask: Double,
    override val bidStr: String,
    override val askStr: String,
    override val updateTimeStr: String,
    val latestValueTRY: Double,
    val latestValueTRYStr: String,
    val weeklyChangeRate: Double,
    val monthlyChangeRate: Double,
    val yearlyChangeRate: Double,
    val weeklyChangeAmount: Double,
    val monthlyChangeAmount: Double,
    val yearlyChangeAmount: Double,
    val changeRateTry: Double,
    val changeAmountTry: Double,
    val weeklyChangeRateTry: Double,
    val monthlyChangeRateTry: Double,
    val yearlyChangeRateTry: Double,
    val weeklyChangeAmountTry: Double,
    val monthlyChangeAmountTry: Double,
    val yearlyChangeAmountTry: Double,
    override val volumeStr: String,
    override val lowestValueStr: String,
    override val highestValueStr: String,
    val symbol: String,
    override val isSparklineEnabled: Boolean,
    override var priceChange: AssetPriceChange,
    override var assetValueType: AssetValueType,
    override var currencyValueType: CurrencyValueType,
    override val viewModeVersion: Int,
    val volume: Double
) : PriceAssetModel {

    // The chooser's numeric result: for a coin with TRY selected this is latestValueTRY, and for a
    // stock it is always latestValue.
    override val changeValue: Double
        get() = chooseByAssetOverride(latestValueTRY, latestValue, bid, ask)

    val selectedChangeAmount: Double
        get() {
            // The TRY change amounts are used for coins, commodities and the catalog's special
            // asset key with TRY selected, as in chooseByAssetOverride.
            val usesTryChangeAmounts =
                (assetType == AssetType.COIN.value || assetType == AssetType.COMMODITY.value ||
                    assetKey == AssetCategoryCatalog.commodityLikeAssetKey) &&
                    currencyValueType == CurrencyValueType.TRY

            // The period picks the field group, and the TRY flag picks the plain or TRY variant
            // within it.
            return when (priceChange) {
                AssetPriceChange.DAILY -> if (usesTryChangeAmounts) changeAmountTry else changeAmount
                AssetPriceChange.WEEKLY -> if (usesTryChangeAmounts) weeklyChangeAmountTry else weeklyChangeAmount
                AssetPriceChange.MONTHLY -> if (usesTryChangeAmounts) monthlyChangeAmountTry else monthlyChangeAmount
                AssetPriceChange.YEARLY -> if (usesTryChangeAmounts) yearlyChangeAmountTry else yearlyChangeAmount
            }
        }

    override val selectedChangeRate: Double
        get() {
            // Same condition as for amounts, and as the first branch of chooseByAssetOverride.
            // Keep all three in step when changing which assets use TRY.
            val usesTryChangeRates =
                (assetType == AssetType.COIN.value || assetType == AssetType.COMMODITY.value ||
                    assetKey == AssetCategoryCatalog.commodityLikeAssetKey) &&
                    currencyValueType == CurrencyValueType.TRY

            return when (priceChange) {
                AssetPriceChange.DAILY -> if (usesTryChangeRates) changeRateTry else changeRate
                AssetPriceChange.WEEKLY -> if (usesTryChangeRates) weeklyChangeRateTry else weeklyChangeRate
                AssetPriceChange.MONTHLY -> if (usesTryChangeRates) monthlyChangeRateTry else monthlyChangeRate
                AssetPriceChange.YEARLY -> if (usesTryChangeRates) yearlyChangeRateTry else yearlyChangeRate
            }
        }

    override val changeAmountText: String
        get() {
            val amount = selectedChangeAmount
            // Every minus sign is stripped so the sign can be placed before the symbol below.
            val unsignedAmount = formatNumber(amount, 2, 2).filterNot { it == '-' }
            return when {
                // For example, -3.5 with symbol "₺" yields "-₺" followed by the unsigned formatted
                // digits. Zero gets no sign at all.
                amount < 0.0 -> "-$symbol$unsignedAmount"
                amount > 0.0 -> "+$symbol$unsignedAmount"
                else -> "$symbol$unsignedAmount"
            }
        }

    // The percent sign comes first. A negative rate keeps formatNumber's own minus, and no plus is
    // added for positive rates.
    override val changeRateText: String
        get() = "%${formatNumber(selectedChangeRate, 2, 2)}"

    // Uses the same chooser as changeValue, but over the preformatted value strings.
    override val volumeText: String
        get() = chooseByAssetOverride(latestValueTRYStr, latestValueStr, bidStr, askStr)

    /**
     * Coins, commodities and the catalog's special asset show the TRY value when TRY is selected;
     * other non-stock, non-index assets follow the buying/selling choice; everything else shows the latest value.
     */
    fun <T> chooseByAssetOverride(
        tryValue: T,
        commodityValue: T,
        buyingValue: T,
        sellingValue: T
    ): T {
        val isCoinOrCommodity = assetType == AssetType.COIN.value || assetType == AssetType.COMMODITY.value
        val isSpecialAssetKey = assetKey == AssetCategoryCatalog.commodityLikeAssetKey
        val isStockOrIndex = assetType == AssetType.STOCK.value || assetType == AssetType.INDEX.value

        // Coin and commodity types, and the special key, take priority regardless of their buying
        // or selling setting. Only after that do stocks and indexes fall to the latest value.
        return when {
            isCoinOrCommodity || isSpecialAssetKey -> {
                // A coin with a non-TRY currency returns commodityValue, the plain latest value.
                if (currencyValueType == CurrencyValueType.TRY) tryValue else commodityValue
            }

            // For example, an asset that is neither stock nor index, with SELLING set, returns
            // sellingValue. Any other assetValueType falls back to commodityValue.
            !isStockOrIndex -> when (assetValueType) {
                AssetValueType.BUYING -> buyingValue
                AssetValueType.SELLING -> sellingValue
                else -> commodityValue
            }

            else -> commodityValue
        }
    }
}
