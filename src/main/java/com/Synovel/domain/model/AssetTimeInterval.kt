/*
 * Groups ListAsset lists under four periods, each empty unless given.
 */
package com.Synovel.domain.model

data class AssetTimeInterval(
    val today: List<ListAsset> = emptyList(),
    val oneWeek: List<ListAsset> = emptyList(),
    val oneMonth: List<ListAsset> = emptyList(),
    val oneYear: List<ListAsset> = emptyList()
)
