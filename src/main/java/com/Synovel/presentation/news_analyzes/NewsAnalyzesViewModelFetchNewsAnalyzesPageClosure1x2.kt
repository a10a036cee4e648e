/*
 * Wraps the view model's fetchNewsAnalyzesCategories as a suspending no-argument function that
 * returns when that call completes.
 */
package com.Synovel.presentation.news_analyzes

internal class NewsAnalyzesViewModelFetchNewsAnalyzesPageClosure1x2(
    private val viewModel: NewsAnalyzesViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.fetchNewsAnalyzesCategories()
    }
}
