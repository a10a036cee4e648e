/*
 * Suspending action that calls fetchPopularNewsAnalyzes on the held model whenever it is invoked,
 * with no arguments.
 */
package com.Synovel.presentation.news

internal class NewsAnalyzesViewModelRefreshNewsAnalyzesInPlaceClosure1x3(
    private val model: NewsAnalyzesViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.fetchPopularNewsAnalyzes()
    }
}
