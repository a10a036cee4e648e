/*
 * Carries a header's sort field and direction, both DEFAULT unless given, plus a random unique
 * identifier.
 */
package com.Synovel.presentation.liquid.adapter.models

import java.util.UUID

data class LiquidHeaderUIModel(
    val uniqueId: String = UUID.randomUUID().toString(),
    val sortBy: LiquidSortType = LiquidSortType.DEFAULT,
    val sortDirection: SortDirection = SortDirection.DEFAULT,
)
