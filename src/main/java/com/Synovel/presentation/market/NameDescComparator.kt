/*
 * Orders assets by full name in reverse alphabetical order, ignoring case by lowercasing with
 * Locale.ROOT.
 */
package com.Synovel.presentation.market

import com.Synovel.domain.model.asset_model.AssetItem
import java.util.Comparator
import java.util.Locale

class NameDescComparator : Comparator<AssetItem> {
    // Arguments are swapped to sort in descending order.
    override fun compare(o1: AssetItem, o2: AssetItem): Int {
        // Names that differ only in case compare as 0, so their relative order depends on the
        // stability of the sort.
        return compareValues(
            o2.fullName.lowercase(Locale.ROOT),
            o1.fullName.lowercase(Locale.ROOT)
        )
    }
}
