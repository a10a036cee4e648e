/*
 * Orders asset items by source name with plain String compareTo, not locale rules; a null item
 * sorts first.
 */
package com.Synovel.presentation.asset_detail.related_asset

import com.Synovel.domain.model.asset_model.AssetItem
import java.util.Comparator

class SourceNameComparator : Comparator<AssetItem> {
    override fun compare(o1: AssetItem?, o2: AssetItem?): Int {
        return compareValues(o1?.sourceName,o2?.sourceName)
    }
}
