/*
 * Groups slider items, and uniqueId defaults to a new random UUID string for each instance.
 */
package com.Synovel.domain.model

import java.util.UUID

data class Sliders(
    val uniqueId: String = UUID.randomUUID().toString(),
    val sliders: List<SliderItem> = arrayListOf()
)
