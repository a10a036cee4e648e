/*
 * Fetches home dividends on each call while the dividend flag is set, and otherwise returns at
 * once.
 */
package com.Synovel.presentation.home_v2

class HomeViewModelV2FetchDataForSectionsClosure5(
    private val needsDividends: Boolean,
    private val viewModel: HomeViewModelV2,
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (!needsDividends) return
        viewModel.fetchHomeDividends()
    }
}
