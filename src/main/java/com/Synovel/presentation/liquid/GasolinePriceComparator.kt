/*
 * Comparator for sorting LiquidDistributor values by gasoline price.
 */
package com.Synovel.presentation.liquid

import com.Synovel.domain.model.fuel.LiquidDistributor

// Ascending by gasoline price; a missing price (0.0) sorts last.
class GasolinePriceComparator : kotlin.Comparator<LiquidDistributor> {
    /**
     * For example, prices 1.5, 0.0 and 1.2 compare as 1.5, Double.MAX_VALUE and 1.2, so they sort
     * as 1.2, 1.5, then the missing price; two missing prices compare equal.
     */
    override fun compare(first: LiquidDistributor, second: LiquidDistributor) = compareValues(
        if (first.gasolinePrice == 0.0) Double.MAX_VALUE else first.gasolinePrice,
        if (second.gasolinePrice == 0.0) Double.MAX_VALUE else second.gasolinePrice,
    )
}
