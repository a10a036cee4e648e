/*
 * Wraps the view model's fetchNewsAnalyzes as a suspending no-argument function that returns when
 * that call completes.
 */
package com.Synovel.presentation.news_analyzes

internal class NewsAnalyzesViewModelFetchNewsAnalyzesPageClosure1x1(
    private val viewModel: NewsAnalyzesViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.fetchNewsAnalyzes()
    }
}
