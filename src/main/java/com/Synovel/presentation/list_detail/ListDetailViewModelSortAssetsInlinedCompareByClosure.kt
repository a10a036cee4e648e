package com.Synovel.presentation.list_detail

import com.Synovel.domain.model.asset_model.Asset

// Orders assets by name using the given name comparator.
class ListDetailViewModelSortAssetsInlinedCompareByClosure<T>(
    private val comparator: Comparator<in String>
) : Comparator<T> {
    /**
     * Both arguments must be Asset instances; anything else throws ClassCastException.
     */
    override fun compare(a: T, b: T): Int {
        return comparator.compare((a as Asset).assetName, (b as Asset).assetName)
    }
}
