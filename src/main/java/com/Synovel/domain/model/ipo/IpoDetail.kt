/*
 * Pairs an optional header with an ordered list of content sections.
 */
package com.Synovel.domain.model.ipo

data class IpoDetail(
    val ipoDetailHeaderDetails: IpoDetailHeaderDetails?,
    val sections: List<Section>
)
