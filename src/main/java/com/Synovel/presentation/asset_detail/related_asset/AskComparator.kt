/*
 * Orders asset items by ask, smallest first; compareValues puts a null item first.
 */
package com.Synovel.presentation.asset_detail.related_asset

import com.Synovel.domain.model.asset_model.AssetItem
import java.util.Comparator

class AskComparator : Comparator<AssetItem> {
    override fun compare(o1: AssetItem?, o2: AssetItem?): Int {
        return compareValues(o1?.ask,o2?.ask)
    }
}
