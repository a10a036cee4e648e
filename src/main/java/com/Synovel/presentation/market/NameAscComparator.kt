/*
 * Orders assets alphabetically by full name, ignoring case.
 */
package com.Synovel.presentation.market

import com.Synovel.domain.model.asset_model.AssetItem
import java.util.Comparator
import java.util.Locale

class NameAscComparator : Comparator<AssetItem> {
    override fun compare(o1: AssetItem, o2: AssetItem): Int {
        // Lowercasing with Locale.ROOT makes the order independent of the device locale; for
        // example, "btc" and "BTC" compare as equal.
        return compareValues(
            o1.fullName.lowercase(Locale.ROOT),
            o2.fullName.lowercase(Locale.ROOT)
        )
    }

}
