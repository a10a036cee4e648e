/*
 * Mutable UI state: a random per-instance id, a loading flag starting true, and an optional
 * checked chip.
 */
package com.Synovel.presentation.asset_detail.home

import java.util.UUID

data class AssetAlarmUIModel(
    val uniqueId: String = UUID.randomUUID().toString(),
    var isLoadingState: Boolean = true,
    var checkedChipId: Int? = null,
)
