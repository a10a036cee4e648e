/*
 * Orders assets by latest value, largest first, by comparing b against a; every element must be an
 * Asset.
 */
package com.Synovel.presentation.list_detail

import com.Synovel.domain.model.asset_model.Asset

// Descending by latest value.
class ListDetailViewModelSortAssetsInlinedSortByDescendingClosure4<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((b as Asset).latestValue, (a as Asset).latestValue)
    }
}
