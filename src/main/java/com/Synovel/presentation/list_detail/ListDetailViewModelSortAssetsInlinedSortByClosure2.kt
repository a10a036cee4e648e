/*
 * Sorts by weekly change rate, smallest first; any element that is not an Asset makes the cast
 * throw.
 */
package com.Synovel.presentation.list_detail

import com.Synovel.domain.model.asset_model.Asset

// Ascending by weekly change rate.
class ListDetailViewModelSortAssetsInlinedSortByClosure2<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as Asset).weeklyChangeRate, (b as Asset).weeklyChangeRate)
    }
}
