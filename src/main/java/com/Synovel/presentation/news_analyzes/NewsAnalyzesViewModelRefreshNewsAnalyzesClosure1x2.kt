/*
 * Wraps the view model's fetchPopularNewsAnalyzes as a suspending no-argument function that
 * returns after that call finishes.
 */
package com.Synovel.presentation.news_analyzes

internal class NewsAnalyzesViewModelRefreshNewsAnalyzesClosure1x2(
    private val viewModel: NewsAnalyzesViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.fetchPopularNewsAnalyzes()
    }
}
