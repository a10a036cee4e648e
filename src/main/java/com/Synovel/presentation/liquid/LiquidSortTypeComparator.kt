package com.Synovel.presentation.liquid

import com.Synovel.domain.model.fuel.LiquidDistributor
import com.Synovel.presentation.liquid.adapter.models.LiquidSortType

// Descending by the value chosen by the sort type; a missing price (0.0) sorts last.
class LiquidSortTypeComparator(val sortType: LiquidSortType) : kotlin.Comparator<LiquidDistributor> {
    /**
     * Passing the second item first reverses the natural order, which makes the sort descending.
     */
    override fun compare(first: LiquidDistributor, second: LiquidDistributor) = compareValues(
        when (sortType) {
            // DEFAULT orders by id, not by name; an Int converts to Double exactly.
            LiquidSortType.DEFAULT -> second.id.toDouble()
            // 4.9E-324 is Double.MIN_VALUE, the smallest positive double, so a missing price sorts
            // after any real positive price.
            LiquidSortType.GASOLINE -> if (second.gasolinePrice == 0.0) 4.9E-324 else second.gasolinePrice
            LiquidSortType.DIESEL -> if (second.dieselPrice == 0.0) 4.9E-324 else second.dieselPrice
            LiquidSortType.LPG -> if (second.lpgPrice == 0.0) 4.9E-324 else second.lpgPrice
        },
        when (sortType) {
            LiquidSortType.DEFAULT -> first.id.toDouble()
            LiquidSortType.GASOLINE -> if (first.gasolinePrice == 0.0) 4.9E-324 else first.gasolinePrice
            LiquidSortType.DIESEL -> if (first.dieselPrice == 0.0) 4.9E-324 else first.dieselPrice
            LiquidSortType.LPG -> if (first.lpgPrice == 0.0) 4.9E-324 else first.lpgPrice
        },
    )
}
