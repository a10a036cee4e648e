/*
 * Sealed UiState hierarchy with one case carrying a list of Districts.
 */
package com.Synovel.common.base

import com.Synovel.data.remote.dto.fuel.Districts

sealed class LiquidState : UiState {
    data class ProvinceUpdated(val districts: List<Districts>) : LiquidState()
}
