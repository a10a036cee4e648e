/*
 * A placeholder item for shimmer rows. id defaults to 0, so two default instances are equal.
 */
package com.Synovel.presentation.market.model

data class MarketShimmerUIModel(val id: Int = 0)
