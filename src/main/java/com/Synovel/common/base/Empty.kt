package com.Synovel.common.base

/**
 * A state with nothing to show, used to clear the last one.
 */
data object Empty : UiState
