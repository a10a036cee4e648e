/*
 * Sorts assets by latest value, lowest first; compareValues puts a null value ahead of any number.
 */
package com.Synovel.presentation.list_detail

import com.Synovel.domain.model.asset_model.Asset

// Ascending by latest value.
class ListDetailViewModelSortAssetsInlinedSortByClosure4<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as Asset).latestValue, (b as Asset).latestValue)
    }
}
