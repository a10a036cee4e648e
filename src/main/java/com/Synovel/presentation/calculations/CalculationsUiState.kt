/*
 * Models the calculations screen as exactly one of three states: loading, a list of rows, or an
 * error message.
 */
package com.Synovel.presentation.calculations

import com.Synovel.presentation.calculations.model.CalculationItem

sealed class CalculationsUiState {
    data object Loading : CalculationsUiState()

    data class Content(val items: List<CalculationItem>) : CalculationsUiState()

    data class Error(val message: String) : CalculationsUiState()
}
