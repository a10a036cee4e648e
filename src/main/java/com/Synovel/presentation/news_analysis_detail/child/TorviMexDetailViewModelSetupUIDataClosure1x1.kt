package com.Synovel.presentation.news_analysis_detail.child

import kotlinx.coroutines.CoroutineScope

/**
 * Zoom boyutunu ve usage presentation bayrağını DataStore'dan okuyup
 * ViewModel'e aktarır.
 */
internal class TorviMexDetailViewModelSetupUIDataClosure1x1(
    private val viewModel: TorviMexDetailViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no saved value the zoom starts at 7, which differs from the UI model default of 5.
        val zoomSize = viewModel.dataStoreManager.readInt("news_analysis_zoom_size_key", 7)
        viewModel.contentZoom = zoomSize

        // Usage presentation "kapat" bayrağı. Default `false`.
        val presentationClosed = viewModel.dataStoreManager.readBoolean(
            "news_usage_presentation_closed_key",
            false
        )
        // A missing flag reads as false, so the usage presentation counts as not closed.
        viewModel.usagePresentationClosed = presentationClosed
    }
}
