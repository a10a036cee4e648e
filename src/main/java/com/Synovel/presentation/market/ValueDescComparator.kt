/*
 * Orders assets by latestValue, largest first, by swapping the arguments passed to compareValues.
 */
package com.Synovel.presentation.market

import com.Synovel.domain.model.asset_model.AssetItem
import java.util.Comparator

class ValueDescComparator : Comparator<AssetItem> {
    override fun compare(o1: AssetItem, o2: AssetItem): Int {
        return compareValues(o2.latestValue, o1.latestValue)
    }
}
