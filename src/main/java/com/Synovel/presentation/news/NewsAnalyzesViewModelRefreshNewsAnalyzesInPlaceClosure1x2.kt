/*
 * Suspending action that calls fetchNewsAnalyzes on the held model whenever it is invoked, with no
 * arguments.
 */
package com.Synovel.presentation.news

internal class NewsAnalyzesViewModelRefreshNewsAnalyzesInPlaceClosure1x2(
    private val model: NewsAnalyzesViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.fetchNewsAnalyzes()
    }
}
