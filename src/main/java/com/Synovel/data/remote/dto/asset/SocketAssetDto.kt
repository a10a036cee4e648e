package com.Synovel.data.remote.dto.asset

import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.common.utils.extension.formatTimestamp
import com.Synovel.common.utils.extension.orZero
import com.Synovel.domain.model.asset_model.Image
import com.Synovel.domain.model.asset_model.MarketAsset
import kf.c_2

/**
 * Socket payload for one asset, keyed by the short wire names in the annotations; every field is
 * nullable so a partial update still parses.
 */
data class SocketAssetDto(
  @c_2("t")
  var assetType: String? = null,
  @c_2("k")
  var assetKey: String? = null,
  @c_2("cn")
  var changeRate: Double? = null,
  @c_2("sn")
  var latestValue: Double? = null,
  @c_2("snt")
  var latestValueTl: Double? = null,
  @c_2("an")
  var changeAmount: Double? = null,
  @c_2("d")
  var decimalCount: Int? = null,
  @c_2("p")
  var symbol: String? = null,
  @c_2("bid")
  var bid: Double? = null,
  @c_2("ask")
  var ask: Double? = null,
  @c_2("ts")
  var timestamp: Long? = null,
  @c_2("cnw")
  var weeklyChangeRate: Double? = null,
  @c_2("anw")
  var weeklyChangeAmount: Double? = null,
  @c_2("cnm")
  var monthlyChangeRate: Double? = null,
  @c_2("cny")
  var yearlyChangeRate: Double? = null,
  @c_2("anm")
  var monthlyChangeAmount: Double? = null,
  @c_2("any")
  var yearlyChangeAmount: Double? = null,
)
{
  /**
   * Missing numbers become zero and missing text becomes empty. Price strings are built directly
   * from the nullable value, so a null price is concatenated as "null", while the TL string uses
   * orEmpty and only yields "₺".
   */
  fun toMarketAsset(): MarketAsset {
    // The change amount puts the minus sign before the symbol: with symbol "$" and -1.5 at two
    // decimals this gives "-$1.50" rather than "$-1.50".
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

      symbol.orEmpty() + latestValue?.formatNumber(scale = decimalCount),
      "₺" + latestValueTl?.formatNumber().orEmpty(),
      symbol.orEmpty() + bid?.formatNumber(scale = decimalCount),
      symbol.orEmpty() + ask?.formatNumber(scale = decimalCount),

      if (changeRate != null) "%${changeRate?.formatNumber(2)}" else "",
      if (changeAmount.orZero() < 0) "-${symbol.orEmpty()}${changeAmount?.formatNumber(scale = decimalCount)?.filter { it != '-' }.orEmpty()}" else "${symbol.orEmpty()}${changeAmount?.formatNumber(scale = decimalCount).orEmpty()}",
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
