/*
 * Orders assets by latestValue, smallest first, using the natural ordering of the value.
 */
package com.Synovel.presentation.market

import com.Synovel.domain.model.asset_model.AssetItem
import java.util.Comparator

class ValueAscComparator : Comparator<AssetItem> {
    override fun compare(o1: AssetItem, o2: AssetItem): Int {
        return compareValues(o1.latestValue, o2.latestValue)
    }
}
