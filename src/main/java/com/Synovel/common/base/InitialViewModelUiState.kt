/*
 * Splash outcome: show an update gate with its config, or finish the splash.
 */
package com.Synovel.common.base

import com.Synovel.domain.model.UpdateConfig

sealed class InitialViewModelUiState: UiState{
    data class ShowUpdateGate(val config: UpdateConfig) : InitialViewModelUiState()

    data object SplashComplete : InitialViewModelUiState()
}
