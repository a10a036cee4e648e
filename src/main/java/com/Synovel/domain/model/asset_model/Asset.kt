/*
 * Holds one market asset as a serializable model, with each numeric value paired with a
 * preformatted string and missing numbers marked as NaN or Int.MIN_VALUE rather than zero. Period
 * sparklines, sentiment, news, related assets and info rows travel inside the same object. The
 * asset converts to a MarketAsset for list-style display and to a PortfolioAssetEntity for local
 * portfolio storage. Both Asset and RelatedAsset build a display name by the same currency and
 * gold rule.
 */
package com.Synovel.domain.model.asset_model

import android.os.Parcelable
import com.Synovel.common.model.AssetValueType
import com.Synovel.common.model.CurrencyValueType
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.presentation.asset_detail.home.NewsState
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Unset Double fields are NaN, and NaN compares false with everything, itself included, so check
 * them with isNaN() rather than == or >. The decimals and sourceId fields start at Int.MIN_VALUE.
 */
data class Asset(
    var id: Int = 0,
    var assetKey: String = "",
    var assetType: String = "",
    var assetName: String = "",
    var fullName: String = "",

    var latestValue: Double = Double.NaN,
    var latestValueStr: String = "",
    var latestValueTry: Double = Double.NaN,
    var changeRate: Double = Double.NaN,
    var changeRateStr: String = "",
    var changeAmount: Double = Double.NaN,
    var changeAmountStr: String = "",
    var weeklyChangeAmountStr: String = "",

    var updateDateStr: String = "",
    var lowestStr: String = "",
    var highestStr: String = "",
    var positionInDailyRange: Double = Double.NaN,
    var latestValueTryStr: String = "",

    var weeklyChangeRate: Double = Double.NaN,
    var yearlyChangeRate: Double = Double.NaN,
    var weeklyChangeRateStr: String = "",
    var monthlyChangeRate: Double = Double.NaN,
    var monthlyChangeRateStr: String = "",
    var monthlyChangeAmountStr: String = "",
    var yearlyChangeRateStr: String = "",
    var previousClosingStr: String = "",
    var sourceName: String = "",
    var volume: Double = Double.NaN,
    var volumeStr: String = "",
    var volumeLotStr: String = "",
    var ceilStr: String = "",
    var floorStr: String = "",
    var sourceFullName: String = "",
    var decimals: Int = Int.MIN_VALUE,

    var dateOrderFilter: DateOrderFilter = DateOrderFilter.DAILY,
    var shouldShowGraph: Boolean = true,

    var sparkline: List<Sparkline> = arrayListOf(),
    var weeklySparkline: List<Sparkline> = arrayListOf(),
    var monthlySparkline: List<Sparkline> = arrayListOf(),
    var infoTable: List<InfoTable> = arrayListOf(),

    val sentiment: Sentiment = Sentiment(),
    val news: List<TorviMex> = arrayListOf(),
    val relatedAssets: List<RelatedAsset> = arrayListOf(),

    val info: String = "",

    var image: Image = Image(),
    var updateDate: Long = 0,
    var bid: Double = Double.NaN,
    var bidStr: String = "",
    var ask: Double = Double.NaN,
    var askStr: String = "",
    var threeMonthChangeRate: Double = Double.NaN,
    var threeMonthChangeRateStr: String = "",
    var lowest: Double = Double.NaN,
    var oneMonthLow: Double = Double.NaN,
    var oneMonthLowStr: String = "",
    var fiftyTwoWeekLow: Double = Double.NaN,
    var fiftyTwoWeekLowStr: String = "",
    var highest: Double = Double.NaN,
    var oneMonthHigh: Double = Double.NaN,
    var oneMonthHighStr: String = "",
    var fiftyTwoWeekHigh: Double = Double.NaN,
    var fiftyTwoWeekHighStr: String = "",
    var sourceId: Int = Int.MIN_VALUE,
    var relatedAssetKey: String = "",

    val tvSymbol: String = "",
    var mobileUrl: String = "",
    var priceInfo: String = "",
    var isPortfolioItem: Boolean = true,

    var liveChartsEnabled: Boolean = false,
    var otherSources: List<AssetItem> = arrayListOf()
) : Serializable {
    // Returns null for an empty news list, so callers can tell that there is nothing to show from
    // a news state with no items.
    fun createUINews(): NewsState? {
        if (news.isEmpty()) return null
        return NewsState(news)
    }

    // Computed on every read. For currency and gold, sourceId 99 shows assetName alone, and any
    // other id prefixes the source. For example, sourceName "X" and assetName "USD" give "X USD".
    // The default sourceId of Int.MIN_VALUE is not 99, so an unset asset gets the prefix. Other
    // asset types always show assetName.
    val displayName: String
        get() {
            return when (assetType) {
                AssetType.CURRENCY.type, AssetType.GOLD.type -> {
                    if (sourceId == 99) {
                        assetName
                    } else {
                        "$sourceName $assetName"
                    }
                }

                else -> {
                    assetName
                }
            }
        }

    // Copies prices, change figures and formatted strings into a MarketAsset, with latestValueTry
    // becoming latestValueTl. The three Double.NaN and the Int.MIN_VALUE are positional arguments
    // between named ones, so they must stay in exactly these slots of the constructor's parameter
    // order. Sparklines, news, sentiment and info rows are not carried over.
    fun toMarketAsset(
        assetValueType: AssetValueType = AssetValueType.LATEST_VALUE,
        currencyValueType: CurrencyValueType = CurrencyValueType.USD,
        isLogoActive: Boolean = true,
    ) = MarketAsset(
        assetKey = assetKey,
        assetType = assetType,
        fullName = fullName,
        latestValue = latestValue,
        latestValueTl = latestValueTry,
        changeRate = changeRate,
        changeAmount = changeAmount,
        bid = bid,
        ask = ask,
        assetName = assetName,
        imageUrls = image,
        latestValueStr = latestValueStr,
        latestValueTlStr = latestValueTryStr,
        bidStr = bidStr,
        askStr = askStr,
        changeRateStr = changeRateStr,
        changeAmountStr = changeAmountStr,
        updateTimeStr = updateDateStr,
        weeklyChangeRate = weeklyChangeRate,
        monthlyChangeRate = monthlyChangeRate,
        yearlyChangeRate = yearlyChangeRate,
        Double.NaN,
        Double.NaN,
        Double.NaN,
        volume = volume,
        Int.MIN_VALUE,
        dateOrderFilter = dateOrderFilter,
        assetValueType = assetValueType,
        currencyValueType = currencyValueType,
        isLogoActive = isLogoActive
    )

    // Keeps only identifying fields and the base and quote image URLs, so a stored portfolio entry
    // holds no prices and needs fresh data to show values.
    fun toPortfolioAssetEntity() = PortfolioAssetEntity(
        assetKey = assetKey,
        assetType = assetType,
        assetName = assetName,
        fullName = fullName,
        baseCurrencyImage = image.base,
        quoteCurrencyImage = image.quote
    )

    // Each share defaults to NaN, so a missing sentiment differs from a real zero reading.
    data class Sentiment(
        var bullish: Double = Double.NaN,
        var bearish: Double = Double.NaN,
        var flat: Double = Double.NaN
    ) : Serializable

    // Parcelable lets it pass through Android bundles, and Serializable lets it stay inside the
    // serializable Asset. Its sourceId defaults to Int.MAX_VALUE, unlike Asset's Int.MIN_VALUE,
    // but neither equals 99, so an unset item still gets the source prefix.
    @Parcelize
    data class RelatedAsset(
        var assetKey: String = "",
        var assetType: String = "",
        var fullName: String = "",
        var assetName: String = "",
        var image: Image = Image(),
        var latestValueStr: String = "",
        var changeRate: Double = Double.NaN,
        var changeRateStr: String = "",
        var changeAmountStr: String = "",
        var sourceId: Int = Int.MAX_VALUE,
        var sourceName: String = "",
        var isItemInPortfolio: Boolean = false
    ) : Parcelable, Serializable {
        /**
         * Uses the same rule as Asset.displayName, so a change to one must be copied to the other
         * or related items will be named differently from the main asset.
         */
        val displayName: String
            get() {
                return when (assetType) {
                    AssetType.CURRENCY.type, AssetType.GOLD.type -> {
                        if (sourceId == 99) {
                            assetName
                        } else {
                            "$sourceName $assetName"
                        }
                    }

                    else -> {
                        assetName
                    }
                }
            }

        /**
         * Has the same field mapping as Asset.toPortfolioAssetEntity, so adding a related asset
         * stores the same shape of entity.
         */
        fun toPortfolioAssetEntity() = PortfolioAssetEntity(
            assetKey = assetKey,
            assetType = assetType,
            assetName = assetName,
            fullName = fullName,
            baseCurrencyImage = image.base,
            quoteCurrencyImage = image.quote
        )
    }

    // Holds one label and value row, both already formatted as text for direct display.
    data class InfoTable(
        val title: String = "",
        val value: String = "",
    ) : Serializable
}
