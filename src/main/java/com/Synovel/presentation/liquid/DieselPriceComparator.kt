package com.Synovel.presentation.liquid

import com.Synovel.domain.model.fuel.LiquidDistributor

// Ascending by diesel price; a missing price (0.0) sorts last.
class DieselPriceComparator : kotlin.Comparator<LiquidDistributor> {
    /**
     * Two missing prices map to Double.MAX_VALUE and compare equal, so neither moves ahead.
     */
    override fun compare(first: LiquidDistributor, second: LiquidDistributor) = compareValues(
        if (first.dieselPrice == 0.0) Double.MAX_VALUE else first.dieselPrice,
        if (second.dieselPrice == 0.0) Double.MAX_VALUE else second.dieselPrice,
    )
}
