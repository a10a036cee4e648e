package com.Synovel.presentation.calculations

import com.Synovel.presentation.calculations.model.TitleItem

/**
 * State of the calculation screen; only Content changes what the activity shows.
 */
sealed class CalculationState {
    data object Loading : CalculationState()
    data class Content(val items: List<TitleItem>) : CalculationState()
    data class Error(val message: String) : CalculationState()
}
