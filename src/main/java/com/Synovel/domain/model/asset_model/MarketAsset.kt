/*
 * Holds one market asset's quote: numeric prices, their preformatted text, daily to yearly change
 * rates and amounts, and price series for charts, together with display choices for period,
 * currency and value side. The change, rate and sparkline getters switch on the asset's own
 * assetPriceChange field and use their argument only as a null check. The value getters switch on
 * the asset type and on the given currency and value side. Each numeric getter has a string
 * partner that follows the same branches, so a change to one branch should be mirrored in the
 * other.
 */
package com.Synovel.domain.model.asset_model

import androidx.annotation.Keep
import com.Synovel.common.model.AssetPriceChange
import com.Synovel.common.model.AssetValueType
import com.Synovel.common.model.CurrencyValueType
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.common.utils.extension.formatNumber
import catalog.AssetCategoryCatalog

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor property,
 * including the display choices and the sparkline lists, so two assets with equal quotes but
 * different selected periods are not equal.
 */
@Keep
data class MarketAsset(
    var assetKey: String,
    var assetType: String,
    var fullName: String,
    var latestValue: Double,
    var latestValueTl: Double,
    var changeRate: Double,
    var changeAmount: Double,
    var bid: Double,
    var ask: Double,
    var assetName: String,
    var imageUrls: Image,
    var latestValueStr: String,
    var latestValueTlStr: String,
    var bidStr: String,
    var askStr: String,
    var changeRateStr: String,
    var changeAmountStr: String,
    var updateTimeStr: String,
    var weeklyChangeRate: Double,
    var monthlyChangeRate: Double,
    var yearlyChangeRate: Double,
    var weeklyChangeAmount: Double,
    var monthlyChangeAmount: Double,
    var yearlyChangeAmount: Double,
    var volume: Double,
    var sector: Int,
    var dateOrderFilter: DateOrderFilter = DateOrderFilter.DAILY,
    var assetValueType: AssetValueType = AssetValueType.LATEST_VALUE,
    var currencyValueType: CurrencyValueType = CurrencyValueType.USD,
    var assetPriceChange: AssetPriceChange = AssetPriceChange.DAILY,
    var isLogoActive: Boolean = true,
    var isSparklineEnabled: Boolean = true,
    var sparkline: List<Sparkline> = mutableListOf(),
    var weeklySparkline: List<Sparkline> = mutableListOf(),
    var monthlySparkline: List<Sparkline> = mutableListOf(),
) {

    // The argument only gates the lookup; the period is taken from this asset's own assetPriceChange.
    fun getCurrentChangeAmount(assetPriceChange: AssetPriceChange?): Double {
        // getCurrentChangeAmount returns the period's change amount, read from the daily,
        // weekly, monthly or yearly amount field that matches this asset's assetPriceChange.
        return assetPriceChange?.let {
            when (this.assetPriceChange) {
                AssetPriceChange.DAILY -> {
                    this.changeAmount
                }
                AssetPriceChange.WEEKLY -> {
                    this.weeklyChangeAmount
                }
                AssetPriceChange.MONTHLY -> {
                    this.monthlyChangeAmount
                }
                AssetPriceChange.YEARLY -> {
                    this.yearlyChangeAmount
                }
            }
        } ?: return 0.0
    }

    /**
     * Only DAILY returns a stored string, changeAmountStr. The other periods format their amount
     * on each call with formatNumber(), and coin assets get a "$" prefix. For example, a coin with
     * WEEKLY selected and weeklyChangeAmount 12.5 yields "$" followed by 12.5.formatNumber(). A
     * null argument yields "".
     */
    fun getCurrentChangeAmountStr(assetPriceChange: AssetPriceChange?): String {
        return assetPriceChange?.let {
            when (this.assetPriceChange) {
                AssetPriceChange.DAILY -> {
                    this.changeAmountStr
                }
                AssetPriceChange.WEEKLY -> {
                    // The coin check compares against AssetType.COIN.type, so an assetType string
                    // with any other spelling or case gets no dollar sign.
                    if (assetType == AssetType.COIN.type) ("\$" + weeklyChangeAmount.formatNumber()) else weeklyChangeAmount.formatNumber()
                }
                AssetPriceChange.MONTHLY -> {
                    if (assetType == AssetType.COIN.type) ("\$" + monthlyChangeAmount.formatNumber()) else monthlyChangeAmount.formatNumber()
                }
                AssetPriceChange.YEARLY -> {
                    if (assetType == AssetType.COIN.type) ("\$" + yearlyChangeAmount.formatNumber()) else yearlyChangeAmount.formatNumber()
                }
            }
        } ?: return ""
    }

    /**
     * The rate is picked from the period fields by this.assetPriceChange, just as the amount
     * getter does. A null argument returns 0.0, which a caller cannot tell apart from a real zero
     * rate.
     */
    fun getCurrentChangeRate(assetPriceChange: AssetPriceChange?): Double {
        return assetPriceChange?.let {
            when (this.assetPriceChange) {
                AssetPriceChange.DAILY -> {
                    this.changeRate
                }
                AssetPriceChange.WEEKLY -> {
                    this.weeklyChangeRate
                }
                AssetPriceChange.MONTHLY -> {
                    this.monthlyChangeRate
                }
                AssetPriceChange.YEARLY -> {
                    this.yearlyChangeRate
                }
            }
        } ?: return 0.0
    }

    /**
     * DAILY returns the stored changeRateStr. The other periods build the text on each call with
     * the percent sign in front, so a weekly rate of 3.5 becomes "%" followed by
     * 3.5.formatNumber(2, 2).
     */
    fun getCurrentChangeRateStr(assetPriceChange: AssetPriceChange?): String {
        return assetPriceChange?.let {
            when (this.assetPriceChange) {
                AssetPriceChange.DAILY -> {
                    this.changeRateStr
                }
                AssetPriceChange.WEEKLY -> {
                    "%" + weeklyChangeRate.formatNumber(2, 2)
                }
                AssetPriceChange.MONTHLY -> {
                    "%" + monthlyChangeRate.formatNumber(2, 2)
                }
                AssetPriceChange.YEARLY -> {
                    "%" + yearlyChangeRate.formatNumber(2, 2)
                }
            }
        } ?: return ""
    }

    /**
     * There is no yearly series, so YEARLY returns an empty list, as a null argument does. The
     * other periods return the stored list property itself, not a copy.
     */
    fun getCurrentSparkline(assetPriceChange: AssetPriceChange?): List<Sparkline> {
        return assetPriceChange?.let {
            when (this.assetPriceChange) {
                AssetPriceChange.DAILY -> {
                    sparkline
                }
                AssetPriceChange.WEEKLY -> {
                    weeklySparkline
                }
                AssetPriceChange.MONTHLY -> {
                    monthlySparkline
                }
                AssetPriceChange.YEARLY -> {
                    emptyList()
                }
            }
        } ?: return emptyList()
    }

    /**
     * If either argument is null, this returns 0.0, even for stocks and indices, whose branch uses
     * neither argument.
     */
    fun getCurrentValue(
        assetValueType: AssetValueType?,
        currencyValueType: CurrencyValueType?,
    ): Double {
        return if (assetValueType == null || currencyValueType == null) {
            0.0
        } else {
            // Coins and commodities are priced by currency. TRY reads latestValueTl and USD reads
            // latestValue, and the value side is ignored.
            if (assetType == AssetType.COIN.type || assetType == AssetType.COMMODITY.type) {
                when (currencyValueType) {
                    CurrencyValueType.TRY -> {
                        this.latestValueTl
                    }
                    CurrencyValueType.USD -> {
                        this.latestValue
                    }
                }
            } else if (assetType == AssetType.STOCK.type || assetType == AssetType.INDEX.type) {
                // Stocks and indices always show latestValue, whatever currency or side is asked
                // for.
                this.latestValue
            } else {
                // This asset is priced by currency instead of buying/selling side.
                if (assetKey == AssetCategoryCatalog.dualCurrencyAssetKey()) {
                    // Only the asset whose key equals AssetCategoryCatalog.dualCurrencyAssetKey()
                    // switches on currency here. Every other asset falls through to the bid/ask
                    // choice below.
                    when (currencyValueType) {
                        CurrencyValueType.TRY -> {
                            this.latestValueTl
                        }
                        CurrencyValueType.USD -> {
                            this.latestValue
                        }
                    }
                } else {
                    // BUYING maps to bid and SELLING maps to ask. So for a non-coin, non-stock
                    // asset with bid 10.0 and ask 10.5, SELLING returns 10.5.
                    when (assetValueType) {
                        AssetValueType.LATEST_VALUE -> {
                            this.latestValue
                        }
                        AssetValueType.BUYING -> {
                            this.bid
                        }
                        AssetValueType.SELLING -> {
                            this.ask
                        }
                    }
                }
            }
        }
    }

    /**
     * This follows the same branches as getCurrentValue but reads the matching preformatted string
     * fields.
     */
    fun getCurrentValueStr(
        assetValueType: AssetValueType?,
        currencyValueType: CurrencyValueType?,
    ): String {
        // The nested let calls evaluate to null when either argument is null. Inside them,
        // currencyValueType and assetValueType are smart-cast to non-null, which lets each when
        // expression cover all enum values without an else branch.
        val result: String? = assetValueType?.let {
            currencyValueType?.let {
                if (assetType == AssetType.COIN.type || assetType == AssetType.COMMODITY.type) {
                    when (currencyValueType) {
                        CurrencyValueType.TRY -> {
                            this.latestValueTlStr
                        }
                        CurrencyValueType.USD -> {
                            this.latestValueStr
                        }
                    }
                } else if (assetType == AssetType.STOCK.type || assetType == AssetType.INDEX.type) {
                    this.latestValueStr
                } else {
                    if (assetKey == AssetCategoryCatalog.dualCurrencyAssetKey()) {
                        when (currencyValueType) {
                            CurrencyValueType.TRY -> {
                                this.latestValueTlStr
                            }
                            CurrencyValueType.USD -> {
                                this.latestValueStr
                            }
                        }
                    } else {
                        when (assetValueType) {
                            AssetValueType.LATEST_VALUE -> {
                                this.latestValueStr
                            }
                            AssetValueType.BUYING -> {
                                this.bidStr
                            }
                            AssetValueType.SELLING -> {
                                this.askStr
                            }
                        }
                    }
                }
            }
        }

        // The null from a missing argument becomes an empty string, which matches the 0.0 that
        // getCurrentValue returns in the same case.
        return result ?: ""
    }
}
