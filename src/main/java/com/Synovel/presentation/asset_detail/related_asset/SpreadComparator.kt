/*
 * Orders asset items by spread, smallest first; compareValues puts a null item first.
 */
package com.Synovel.presentation.asset_detail.related_asset

import com.Synovel.domain.model.asset_model.AssetItem
import java.util.Comparator

class SpreadComparator : Comparator<AssetItem> {
    override fun compare(o1: AssetItem?, o2: AssetItem?): Int {
        return compareValues(o1?.spread, o2?.spread)
    }
}
