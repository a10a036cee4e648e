/*
 * Each tab pairs a title string resource with a type code from AssetType. fromName needs the
 * exact, case-sensitive enum name: "GOLD" gives GOLD, while "Gold" or an unknown name gives null.
 */
package com.Synovel.presentation.market

import androidx.annotation.StringRes
import com.Synovel.R
import com.Synovel.common.utils.enums.AssetType

/**
 * The market screen's tab chips; type is the asset type code sent to the API, null for popular.
 */
enum class MarketTab(@StringRes val titleRes: Int, val type: String?) {
    POPULAR(R.string.popular, null),
    CURRENCY(R.string.currency, AssetType.CURRENCY.type),
    GOLD(R.string.gold, AssetType.GOLD.type),
    STOCK(R.string.stock, AssetType.STOCK.type),
    COIN(R.string.crypto, AssetType.COIN.type),
    COMMODITY(R.string.commodity, AssetType.COMMODITY.type);

    companion object {
        fun fromName(name: String): MarketTab? = entries.firstOrNull { it.name == name }
    }
}
