/*
 * Suspending no-argument action that calls fetchPopularNewsAnalyzes on the stored model each time
 * it is invoked.
 */
package com.Synovel.presentation.news

internal class NewsAnalyzesViewModelFetchNewsAnalyzesPageClosure1x3(
    private val model: NewsAnalyzesViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.fetchPopularNewsAnalyzes()
    }
}
