/*
 * Holds the JSON shape of an asset as Gson reads it and turns it into the domain Asset model.
 * Every property is nullable, so a missing or null key leaves the property null or at its default
 * instead of being rejected. The nested RelatedAssetDto, SentimentDto and InfoTableDto types each
 * have their own converter. toAsset calls those converters, along with the ImageDto, TorviMexDto
 * and AssetItemDto ones, to build the nested parts. Nulls are replaced during conversion, not
 * during parsing: strings become empty through orEmpty, and numbers and flags are handed to the
 * imported helpers.
 */
package com.Synovel.data.remote.dto.asset

import com.Synovel.common.utils.extension.isNotFalse
import com.Synovel.common.utils.extension.orNaN
import com.Synovel.common.utils.extension.orZero
import com.Synovel.common.utils.extension.toIntOrMinValue
import com.Synovel.data.remote.dto.news_analysis.TorviMexDto
import com.Synovel.domain.model.asset_model.Asset
import com.Synovel.domain.model.asset_model.Image
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson uses.
 * A key absent from the JSON keeps the default shown here, while a key sent as null overwrites it
 * with null. That is why image, infoTable, sentiment, news, relatedAssets and otherSources start
 * as fresh objects yet are still null-checked in toAsset. The defaults are evaluated on each
 * construction, so instances never share one list. Most values arrive twice, as a Double and as a
 * preformatted *_str string, and both are kept side by side rather than derived from each other.
 */
data class AssetDto(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("asset_key")
    var assetKey: String? = null,

    @SerializedName("asset_type")
    var assetType: String? = null,

    @SerializedName("full_name")
    var fullName: String? = null,

    @SerializedName("asset_name")
    var assetName: String? = null,

    @SerializedName("image")
    var image: ImageDto? = ImageDto(),

    @SerializedName("latest_value")
    var latestValue: Double? = null,

    @SerializedName("latest_value_try")
    var latestValueTry: Double? = null,

    @SerializedName("latest_value_str")
    var latestValueStr: String? = null,

    @SerializedName("latest_value_try_str")
    var latestValueTryStr: String? = null,

    @SerializedName("update_date")
    var updateDate: Long? = null,

    @SerializedName("update_date_str")
    var updateDateStr: String? = null,

    @SerializedName("bid")
    var bid: Double? = null,

    @SerializedName("bid_str")
    var bidStr: String? = null,

    @SerializedName("ask")
    var ask: Double? = null,

    @SerializedName("ask_str")
    var askStr: String? = null,

    @SerializedName("change_rate")
    var changeRate: Double? = null,

    @SerializedName("change_rate_str")
    var changeRateStr: String? = null,

    @SerializedName("weekly_change_rate")
    var weeklyChangeRate: Double? = null,

    @SerializedName("weekly_change_rate_str")
    var weeklyChangeRateStr: String? = null,

    @SerializedName("monthly_change_rate")
    var monthlyChangeRate: Double? = null,

    @SerializedName("monthly_change_rate_str")
    var monthlyChangeRateStr: String? = null,

    @SerializedName("three_month_change_rate")
    var threeMonthChangeRate: Double? = null,

    @SerializedName("three_month_change_rate_str")
    var threeMonthChangeRateStr: String? = null,

    @SerializedName("yearly_change_rate")
    var yearlyChangeRate: Double? = null,

    @SerializedName("yearly_change_rate_str")
    var yearlyChangeRateStr: String? = null,

    @SerializedName("change_amount")
    var changeAmount: Double? = null,

    @SerializedName("change_amount_str")
    var changeAmountStr: String? = null,

    @SerializedName("lowest")
    var lowest: Double? = null,

    @SerializedName("lowest_str")
    var lowestStr: String? = null,

    @SerializedName("one_month_low")
    var oneMonthLow: Double? = null,

    @SerializedName("one_month_low_str")
    var oneMonthLowStr: String? = null,

    @SerializedName("fiftytwoweek_low")
    var fiftytwoweekLow: Double? = null,

    @SerializedName("fiftytwoweek_low_str")
    var fiftytwoweekLowStr: String? = null,

    @SerializedName("highest")
    var highest: Double? = null,

    @SerializedName("highest_str")
    var highestStr: String? = null,

    @SerializedName("one_month_high")
    var oneMonthHigh: Double? = null,

    @SerializedName("one_month_high_str")
    var oneMonthHighStr: String? = null,

    @SerializedName("fiftytwoweek_high")
    var fiftytwoweekHigh: Double? = null,

    @SerializedName("fiftytwoweek_high_str")
    var fiftytwoweekHighStr: String? = null,

    @SerializedName("source_name")
    var sourceName: String? = null,

    @SerializedName("source_id")
    var sourceId: Int? = null,

    @SerializedName("info_table")
    var infoTable: ArrayList<InfoTableDto>? = ArrayList(),

    @SerializedName("sentiment")
    var sentiment: SentimentDto? = SentimentDto(),

    @SerializedName("news")
    var news: ArrayList<TorviMexDto>? = ArrayList(),

    @SerializedName("related_assets")
    var relatedAssets: ArrayList<RelatedAssetDto>? = ArrayList(),

    @SerializedName("related_asset_key")
    var relatedAssetKey: String? = null,

    @SerializedName("info")
    var info: String? = null,

    @SerializedName("source_full_name")
    var sourceFullName: String? = null,

    @SerializedName("tw_symbol")
    var tvSymbol: String? = null,

    @SerializedName("mobile_url")
    var mobileUrl: String? = null,

    @SerializedName("portfolio_item")
    var isPortfolioItem: Boolean? = null,

    @SerializedName("other_sources")
    var otherSources: ArrayList<AssetItemDto>? = ArrayList(),

    @SerializedName("price_info")
    var priceInfo: String? = null,

    @SerializedName("live_charts_enabled")
    var liveChartsEnabled: Boolean? = null

) {
    // A lighter entry from the related_assets list, holding display strings, the change rate, the
    // image and the source, with no numeric price or range fields.
    data class RelatedAssetDto(
        @SerializedName("asset_key")
        var assetKey: String? = null,

        @SerializedName("asset_type")
        var assetType: String? = null,

        @SerializedName("source_id")
        var sourceId: Int? = null,

        @SerializedName("source_name")
        var sourceName: String? = null,

        @SerializedName("full_name")
        var fullName: String? = null,

        @SerializedName("asset_name")
        var assetName: String? = null,

        @SerializedName("image")
        var image: ImageDto? = ImageDto(),

        @SerializedName("latest_value_str")
        var latestValueStr: String? = null,

        @SerializedName("change_rate")
        var changeRate: Double? = null,

        @SerializedName("change_rate_str")
        var changeRateStr: String? = null,

        @SerializedName("change_amount_str")
        var changeAmountStr: String? = null


    ){
        /**
         * Copies each field into Asset.RelatedAsset and turns null strings into empty ones. A null
         * image falls back to a default Image(), and changeRate and sourceId go through orNaN and
         * toIntOrMinValue, as toAsset does for the same fields.
         */
        fun toRelatedAsset(): Asset.RelatedAsset {
            return Asset.RelatedAsset(
                assetKey = assetKey.orEmpty(),
                assetType = assetType.orEmpty(),
                fullName = fullName.orEmpty(),
                assetName = assetName.orEmpty(),
                image = image?.toImage() ?: Image(),
                latestValueStr = latestValueStr.orEmpty(),
                changeRate = changeRate.orNaN(),
                changeRateStr = changeRateStr.orEmpty(),
                changeAmountStr = changeAmountStr.orEmpty(),
                sourceId = sourceId.toIntOrMinValue(),
                sourceName = sourceName.orEmpty()
            )
        }


    }

    // Three sentiment shares read from the sentiment object; nothing here checks how they relate
    // to one another, such as whether they add up to a total.
    data class SentimentDto(
        @SerializedName("bullish")
        var bullish: Double? = null,

        @SerializedName("bearish")
        var bearish: Double? = null,

        @SerializedName("flat")
        var flat: Double? = null

    ){
        /**
         * Each share is converted on its own, so a response with only bullish set still yields a
         * Sentiment whose other two values come from orNaN applied to null.
         */
        fun toSentiment(): Asset.Sentiment {
            return Asset.Sentiment(
                bullish = bullish.orNaN(),
                bearish = bearish.orNaN(),
                flat = flat.orNaN()
            )
        }

    }

    // One title/value row of info_table; unlike the other DTOs its properties are val, so Kotlin
    // code cannot reassign them after parsing.
    data class InfoTableDto(
        @SerializedName("title")
        val title: String? = null,

        @SerializedName("value")
        val value: String? = null

    ){
        /**
         * A row missing its title or value still converts, with that side as an empty string, so
         * callers may receive rows that are blank on one side.
         */
        fun toInfoTable(): Asset.InfoTable {
            return Asset.InfoTable(
                title = title.orEmpty(),
                value = value.orEmpty()
            )
        }

    }

    // Passes every property of this DTO through to Asset, mapping the fiftytwoweek fields to the
    // fiftyTwoWeek parameters. A null id becomes 0, while sourceId goes through toIntOrMinValue,
    // so the two identifiers use different fallbacks. Lists are converted element by element with
    // map, and a null list becomes a new empty ArrayList. A null sentiment or image becomes a
    // default-constructed Asset.Sentiment or Image, and both Boolean flags pass through
    // isNotFalse.
    fun toAsset(): Asset {
        // Example: {"id": null, "asset_key": "X"} with no image key yields id 0 and assetKey "X".
        // The default ImageDto() survives parsing and is converted by toImage(), whereas an
        // explicit "image": null would reach the Image() fallback instead.
        return Asset(
            id = id ?: 0,
            assetKey = assetKey.orEmpty(),
            assetType = assetType.orEmpty(),
            assetName = assetName.orEmpty(),
            fullName = fullName.orEmpty(),
            latestValue = latestValue.orNaN(),
            latestValueStr = latestValueStr.orEmpty(),
            latestValueTry =  latestValueTry.orNaN(),
            changeRate = changeRate.orNaN(),
            changeRateStr = changeRateStr.orEmpty(),
            changeAmount = changeAmount.orNaN(),
            changeAmountStr = changeAmountStr.orEmpty(),
            updateDate = updateDate.orZero(),
            updateDateStr = updateDateStr.orEmpty(),
            lowestStr = lowestStr.orEmpty(),
            highestStr = highestStr.orEmpty(),
            latestValueTryStr = latestValueTryStr.orEmpty(),
            weeklyChangeRate = weeklyChangeRate.orNaN(),
            yearlyChangeRate = yearlyChangeRate.orNaN(),
            weeklyChangeRateStr = weeklyChangeRateStr.orEmpty(),
            monthlyChangeRateStr = monthlyChangeRateStr.orEmpty(),
            monthlyChangeRate = monthlyChangeRate.orNaN(),
            yearlyChangeRateStr = yearlyChangeRateStr.orEmpty(),
            sourceName = sourceName.orEmpty(),
            sourceFullName = sourceFullName.orEmpty(),
            sourceId = sourceId.toIntOrMinValue(),
            image = image?.toImage() ?: Image(),
            isPortfolioItem = isPortfolioItem.isNotFalse(),
            infoTable = infoTable?.map { it.toInfoTable() } ?: ArrayList(),
            sentiment = sentiment?.toSentiment() ?: Asset.Sentiment(),
            news = news?.map { it.toTorviMex() } ?: ArrayList(),
            relatedAssets = relatedAssets?.map { it.toRelatedAsset() } ?: ArrayList(),
            relatedAssetKey = relatedAssetKey.orEmpty(),
            info = info.orEmpty(),
            tvSymbol = tvSymbol.orEmpty(),
            mobileUrl = mobileUrl.orEmpty(),
            priceInfo = priceInfo.orEmpty(),
            liveChartsEnabled = liveChartsEnabled.isNotFalse(),
            bid = bid.orNaN(),
            bidStr = bidStr.orEmpty(),
            ask = ask.orNaN(),
            askStr = askStr.orEmpty(),
            threeMonthChangeRate = threeMonthChangeRate.orNaN(),
            threeMonthChangeRateStr = threeMonthChangeRateStr.orEmpty(),
            lowest = lowest.orNaN(),
            oneMonthLow = oneMonthLow.orNaN(),
            oneMonthLowStr = oneMonthLowStr.orEmpty(),
            fiftyTwoWeekLow = fiftytwoweekLow.orNaN(),
            fiftyTwoWeekLowStr = fiftytwoweekLowStr.orEmpty(),
            highest = highest.orNaN(),
            oneMonthHigh = oneMonthHigh.orNaN(),
            oneMonthHighStr = oneMonthHighStr.orEmpty(),
            fiftyTwoWeekHigh = fiftytwoweekHigh.orNaN(),
            fiftyTwoWeekHighStr = fiftytwoweekHighStr.orEmpty(),
            otherSources = otherSources?.map { it.toAssetItem() } ?: ArrayList()
        )

    }
}
