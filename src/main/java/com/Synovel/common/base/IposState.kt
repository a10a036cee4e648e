/*
 * Sealed UiState hierarchy whose only case is the parameterless IpoEmptyState object.
 */
package com.Synovel.common.base

sealed class IposState : UiState {
    data object IpoEmptyState : IposState()
}
