/*
 * Builds the detail screen's item list in one pass: the view model's update and sync steps run
 * first, then header items and then analysis items are collected into a single list.
 */
package com.Synovel.presentation.news_analysis_detail.child

import kotlinx.coroutines.CoroutineScope

/**
 * refresh* adımlarını çalıştırır ve header ile analiz item'larını
 * tek bir listede döner.
 */
internal class TorviMexDetailViewModelSetupUIDataItemsClosure1x1(
    private val viewModel: TorviMexDetailViewModel,
) : suspend (CoroutineScope) -> ArrayList<Any> {

    override suspend fun invoke(scope: CoroutineScope): ArrayList<Any> {
        // All five update and sync calls finish before either build call runs.
        viewModel.updateNewsHeaderState()
        viewModel.updateImageState()
        viewModel.updateRelatedAssetsState()
        viewModel.updateContentHtml()
        viewModel.syncSelectedReaction()

        // Copied into an ArrayList to match the declared return type; header items always come
        // before analysis items.
        return ArrayList(
            buildList {
                addAll(viewModel.buildHeaderItems())
                addAll(viewModel.buildAnalysisItems())
            }
        )
    }
}
