/*
 * Three states of the calculations list: loading, a list of rows to show, or an error message.
 */
package com.Synovel.presentation.calculations

import com.Synovel.presentation.calculations.model.CalculationItem

sealed class CalculationState {
    data object Loading : CalculationState()
    data class Content(val items: List<CalculationItem>) : CalculationState()
    data class Error(val message: String) : CalculationState()
}
