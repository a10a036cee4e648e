/*
 * Suspending no-argument action that calls fetchNewsAnalyzes on the stored model each time it is
 * invoked.
 */
package com.Synovel.presentation.news

internal class NewsAnalyzesViewModelFetchNewsAnalyzesPageClosure1x1(
    private val model: NewsAnalyzesViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.fetchNewsAnalyzes()
    }
}
