/*
 * Orders assets by monthly change rate through compareValues, so rates 1.5 and -2.0 sort as -2.0,
 * 1.5.
 */
package com.Synovel.presentation.list_detail

import com.Synovel.domain.model.asset_model.Asset

// Ascending by monthly change rate.
class ListDetailViewModelSortAssetsInlinedSortByClosure3<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as Asset).monthlyChangeRate, (b as Asset).monthlyChangeRate)
    }
}
