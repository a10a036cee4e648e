/*
 * Sorts assets by daily change rate, highest first, because the arguments go to compareValues as b
 * then a.
 */
package com.Synovel.presentation.list_detail

import com.Synovel.domain.model.asset_model.Asset

// Descending by daily change rate.
class ListDetailViewModelSortAssetsInlinedSortByDescendingClosure<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((b as Asset).changeRate, (a as Asset).changeRate)
    }
}
