/*
 * Pairs an integer title with the IpoType it labels.
 */
package com.Synovel.domain.model.ipo

data class IpoHeaderAdapter(
    var title: Int,
    var type: IpoType
)
