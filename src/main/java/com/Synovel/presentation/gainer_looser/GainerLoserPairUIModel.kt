/*
 * Data for one adapter row: an optional gainer and an optional loser.
 */
package com.Synovel.presentation.gainer_looser

data class GainerLoserPairUIModel(
    val gainer: GainerLoserItemUIModel?,
    val loser: GainerLoserItemUIModel?
)
