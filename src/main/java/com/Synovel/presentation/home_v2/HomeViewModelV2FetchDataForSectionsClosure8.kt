/*
 * Fetches home calendar events on each call while the calendar flag is set, and is otherwise a
 * no-op.
 */
package com.Synovel.presentation.home_v2

class HomeViewModelV2FetchDataForSectionsClosure8(
    private val needsCalendar: Boolean,
    private val viewModel: HomeViewModelV2,
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (!needsCalendar) return
        viewModel.fetchHomeCalendarEvents()
    }
}
