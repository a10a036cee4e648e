package com.Synovel.presentation.liquid

import com.Synovel.domain.model.fuel.LiquidDistributor

// Ascending by LPG price; a missing price (0.0) sorts last.
class LpgPriceComparator : kotlin.Comparator<LiquidDistributor> {
    /**
     * Mapping 0.0 to Double.MAX_VALUE puts every missing LPG price after all real ones.
     */
    override fun compare(first: LiquidDistributor, second: LiquidDistributor) = compareValues(
        if (first.lpgPrice == 0.0) Double.MAX_VALUE else first.lpgPrice,
        if (second.lpgPrice == 0.0) Double.MAX_VALUE else second.lpgPrice,
    )
}
