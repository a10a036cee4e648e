/*
 * Orders LiquidDistributor values by ascending id, using the standard compareValues function.
 */
package com.Synovel.presentation.liquid

import com.Synovel.domain.model.fuel.LiquidDistributor

class IdComparator : kotlin.Comparator<LiquidDistributor> {
    override fun compare(first: LiquidDistributor, second: LiquidDistributor) = compareValues(first.id, second.id)
}
