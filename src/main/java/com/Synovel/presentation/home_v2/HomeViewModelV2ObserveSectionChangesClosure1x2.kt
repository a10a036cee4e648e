package com.Synovel.presentation.home_v2

// Clear data of removed sections, fetch data of added sections
internal class HomeViewModelV2ObserveSectionChangesClosure1x2(
    private val viewModel: HomeViewModelV2
) : suspend (Set<String>) -> Unit {
    override suspend fun invoke(newSections: Set<String>) {
        // Capture the previous set before overwriting, so the diff below compares against what was
        // visible before this change.
        val old = viewModel.visibleSections
        viewModel.visibleSections = newSections

        // The new set is stored even when data isn't ready, so later loads use the latest
        // sections.
        if (!viewModel.dataReady) return

        // Set difference: old {A,B} and new {B,C} give hidden {A} and shown {C}.
        val hidden = old - newSections
        val shown  = newSections - old

        if (hidden.isNotEmpty()) viewModel.clearDataForSections(hidden)
        if (shown.isNotEmpty())  viewModel.fetchDataForSections(shown)

        // Rebuild the UI state once the section changes are applied
        viewModel.buildAndEmitUiState()
    }
}
