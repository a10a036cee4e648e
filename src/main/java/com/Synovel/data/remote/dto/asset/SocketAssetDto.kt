/*
 * Holds one asset update that Gson reads from a socket message under short JSON keys, and converts
 * it to the domain MarketAsset. toMarketAsset copies the raw numbers and builds display strings
 * from symbol and decimalCount, so the object keeps no state beyond its parsed fields.
 */
package com.Synovel.data.remote.dto.asset

import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.common.utils.extension.formatTimestamp
import com.Synovel.common.utils.extension.orZero
import com.Synovel.domain.model.asset_model.Image
import com.Synovel.domain.model.asset_model.MarketAsset
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the message leaves its
 * property null until toMarketAsset replaces it.
 */
data class SocketAssetDto(
  @SerializedName("t")
  var assetType: String? = null,
  @SerializedName("k")
  var assetKey: String? = null,
  @SerializedName("cn")
  var changeRate: Double? = null,
  @SerializedName("sn")
  var latestValue: Double? = null,
  @SerializedName("snt")
  var latestValueTl: Double? = null,
  @SerializedName("an")
  var changeAmount: Double? = null,
  @SerializedName("d")
  var decimalCount: Int? = null,
  @SerializedName("p")
  var symbol: String? = null,
  @SerializedName("bid")
  var bid: Double? = null,
  @SerializedName("ask")
  var ask: Double? = null,
  @SerializedName("ts")
  var timestamp: Long? = null,
  @SerializedName("cnw")
  var weeklyChangeRate: Double? = null,
  @SerializedName("anw")
  var weeklyChangeAmount: Double? = null,
  @SerializedName("cnm")
  var monthlyChangeRate: Double? = null,
  @SerializedName("cny")
  var yearlyChangeRate: Double? = null,
  @SerializedName("anm")
  var monthlyChangeAmount: Double? = null,
  @SerializedName("any")
  var yearlyChangeAmount: Double? = null,
)
{
  /**
   * Missing numbers become zero and missing text becomes empty. Price strings use orEmpty, so a
   * null price yields only the symbol, and a null TL value only yields "₺".
   */
  fun toMarketAsset(): MarketAsset {
    // The arguments are positional, so their order must match MarketAsset's constructor. The empty
    // strings, the blank Image and the trailing 0.0 and 0 are fixed values, because the payload
    // has no field for them. For a negative change amount, the minus is removed from the formatted
    // digits and placed before the symbol. With symbol "$" the text starts "-$", not "$-". The
    // rate gets a "%" prefix only when it is present, and the time shows only hour and minute.
    return MarketAsset(
      assetKey.orEmpty(),
      assetType.orEmpty(),
      "",
      latestValue.orZero(),
      latestValueTl.orZero(),
      changeRate.orZero(),
      changeAmount.orZero(),
      bid.orZero(),
      ask.orZero(),
      "",
      Image(),

      symbol.orEmpty() + latestValue?.formatNumber(decimalCount, decimalCount).orEmpty(),
      "₺" + latestValueTl?.formatNumber().orEmpty(),
      symbol.orEmpty() + bid?.formatNumber(decimalCount, decimalCount).orEmpty(),
      symbol.orEmpty() + ask?.formatNumber(decimalCount, decimalCount).orEmpty(),

      if (changeRate != null) "%${changeRate?.formatNumber(2)}" else "",
      if (changeAmount.orZero() < 0) "-${symbol.orEmpty()}${changeAmount?.formatNumber(decimalCount, decimalCount)?.filter { it != '-' }.orEmpty()}" else "${symbol.orEmpty()}${changeAmount?.formatNumber(decimalCount, decimalCount).orEmpty()}",
      timestamp?.formatTimestamp("HH:mm").orEmpty(),
      weeklyChangeRate.orZero(),
      monthlyChangeRate.orZero(),
      yearlyChangeRate.orZero(),
      weeklyChangeAmount.orZero(),
      monthlyChangeAmount.orZero(),
      yearlyChangeAmount.orZero(),
      0.0,
      0
    )
  }
}
