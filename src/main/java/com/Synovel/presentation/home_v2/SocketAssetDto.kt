/*
 * Turns one real-time asset update from the socket into display strings and a watchlist row. Gson
 * fills the short-keyed nullable fields; the getFormatted methods build prefixed, sign-aware
 * strings from them, and toWatchlistAsset pairs the raw values and those strings with names and
 * images from a locally stored asset. Null numbers end up as zero or as empty text, so partial
 * updates still build a row.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.common.utils.extension.convertTimestampToDate
import com.Synovel.common.utils.extension.orZero
import com.Synovel.common.utils.extension.toPriceFormat
import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.domain.model.asset_model.Image
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel
import com.Synovel.presentation.market.adapter.AssetPriceChange
import com.google.gson.annotations.SerializedName

/**
 * Socket'ten gelen real-time asset verilerini temsil eden data model.
 * Socket entegrasyonu için JSON mapping yapılıyor.
 */
data class SocketAssetDto(
    @SerializedName("t")
    var assetType: String? = null,  // Asset Type
    @SerializedName("k")
    var assetKey: String? = null, // Asset Key
    @SerializedName("cn")
    var changeRate: Double? = null, // Change Rate
    @SerializedName("sn")
    var latestValue: Double? = null, // Latest Value
    @SerializedName("snt")
    var latestValueTl: Double? = null, // Latest Value TL
    @SerializedName("an")
    var changeAmount: Double? = null, // Change Amount
    @SerializedName("d")
    var decimalCount: Int? = null, // Decimal Digit
    @SerializedName("p")
    var symbol: String? = null,// Symbol
    @SerializedName("bid")
    var bid: Double? = null,// Bid
    @SerializedName("ask")
    var ask: Double? = null,// Ask
    @SerializedName("ts")
    var timestamp: Long? = null, // Timestamp
    @SerializedName("hn")
    var highestValue: Double? = null, // High Value
    @SerializedName("ln")
    var lowestValue: Double? = null, // Low Value
    @SerializedName("v")
    var volume: Double? = null, // Volume
    @SerializedName("cnw")
    var weeklyChangeRate: Double? = null, // Weekly Change Rate
    @SerializedName("anw")
    var weeklyChangeAmount: Double? = null, // Weekly Change Amount
    @SerializedName("cnm")
    var monthlyChangeRate: Double? = null, // Monthly Change Rate
    @SerializedName("cny")
    var yearlyChangeRate: Double? = null, // Yearly Change Rate
    @SerializedName("anm")
    var monthlyChangeAmount: Double? = null, // Monthly Change Amount
    @SerializedName("any")
    var yearlyChangeAmount: Double? = null // Yearly Change Amount
) {
    /**
     * UI'da kullanıma hazır formatted fiyat
     */
    fun getFormattedLatestValue(): String {
        // With a null latestValue the result is just the symbol, or an empty string when the
        // symbol is null too.
        return "${symbol.orEmpty()}${latestValue?.toPriceFormat(decimalCount).orEmpty()}"
    }

    /**
     * UI'da kullanıma hazır formatted değişim oranı
     */
    fun getFormattedChangeRate(): String {
        // A null rate gives an empty string rather than a lone percent sign.
        val changeRate = changeRate ?: return ""
        // The percent sign goes before the number, and two decimals are always used, whatever
        // decimalCount says.
        return "%${changeRate.toPriceFormat(2)}"
    }

    /**
     * UI'da kullanıma hazır formatted bid fiyat
     */
    fun getFormattedBid(): String {
        // Uses the same symbol prefix and decimalCount as the latest value, so bid, ask and price
        // line up.
        return "${symbol.orEmpty()}${bid?.toPriceFormat(decimalCount).orEmpty()}"
    }

    /**
     * UI'da kullanıma hazır formatted ask fiyat
     */
    fun getFormattedAsk(): String {
        return "${symbol.orEmpty()}${ask?.toPriceFormat(decimalCount).orEmpty()}"
    }

    /**
     * Timestamp'i okunabilir formata çevir
     */
    fun getFormattedTimestamp(): String {
        // Shows only hours and minutes, with no date part; a missing timestamp gives an empty
        // string.
        return timestamp?.convertTimestampToDate("HH:mm") ?: ""
    }

    /**
     * UI'da kullanıma hazır TRY fiyat
     */
    fun getFormattedLatestValueTRY(): String {
        // Uses toPriceFormat's default decimals rather than decimalCount; a null TL value leaves
        // only the prefix.
        return "â‚º${latestValueTl?.toPriceFormat().orEmpty()}"
    }

    /**
     * İşaretli ve sembollü değişim miktarı
     */
    fun getFormattedChangeAmount(): String {
        // Every minus sign is stripped here so the sign can be put back in front of the symbol;
        // for example, -1.5 with symbol "$" becomes "-$" followed by the formatted 1.5, not
        // "$-1.5". Up to four decimals are kept.
        val formattedAmount = changeAmount?.toPriceFormat(maxDecimalCount = 4)?.filterNot { it == '-' }
        // A null amount counts as zero and takes the last branch, so it gets no sign.
        return if (changeAmount.orZero() < 0.0) {
            "-${symbol.orEmpty()}${formattedAmount.orEmpty()}"
        } else if (changeAmount.orZero() > 0.0) {
            "+${symbol.orEmpty()}${formattedAmount.orEmpty()}"
        } else {
            "${symbol.orEmpty()}${formattedAmount.orEmpty()}"
        }
    }

    // Live prices come from this update, while asset name, full name and the base and quote images
    // come from localAsset; priceChange is passed through unchanged.
    fun toWatchlistAsset(localAsset: PortfolioAssetEntity, priceChange: AssetPriceChange): WatchlistUIModel.WatchlistAssetUIModel {
        // All arguments but priceChange are positional, and many neighbouring ones are Doubles or
        // Strings, so a reorder here would still compile while filling the wrong fields.
        return WatchlistUIModel.WatchlistAssetUIModel(
            this.assetKey.orEmpty(),
            this.assetType.orEmpty(),
            localAsset.assetName,
            localAsset.fullName,
            this.latestValue.orZero(),
            this.getFormattedLatestValue(),

            this.getFormattedChangeRate(),
            this.changeRate.orZero(),
            this.getFormattedChangeAmount(),
            this.changeAmount.orZero(),
            this.bid.orZero(),
            this.highestValue.orZero(),
            this.lowestValue.orZero(),
            this.volume.orZero(),
            this.ask.orZero(),
            this.getFormattedBid(),
            this.getFormattedAsk(),
            this.getFormattedTimestamp(),
            Image(
                localAsset.baseCurrencyImage,
                localAsset.quoteCurrencyImage
            ),
            latestValueTl.orZero(),
            getFormattedLatestValueTRY(),
            this.weeklyChangeRate.orZero(),
            this.monthlyChangeRate.orZero(),
            this.yearlyChangeRate.orZero(),
            this.weeklyChangeAmount.orZero(),
            this.monthlyChangeAmount.orZero(),
            this.yearlyChangeAmount.orZero(),
            this.volume?.toPriceFormat().orEmpty(),
            this.lowestValue?.toPriceFormat().orEmpty(),
            this.highestValue?.toPriceFormat().orEmpty(),
            priceChange = priceChange
        )
    }
}
