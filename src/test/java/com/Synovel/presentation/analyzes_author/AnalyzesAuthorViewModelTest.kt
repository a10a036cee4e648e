package com.Synovel.presentation.analyzes_author

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.Synovel.common.base.Success
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesUseCase
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyzesAuthorViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val backend = StandInBackend(context)

    private fun viewModel(vararg args: Pair<String, Any>) =
        AnalyzesAuthorViewModel(SavedStateHandle(mapOf(*args)), ResourcesProvider(context), FetchNewsAnalyzesUseCase(backend.public))

    /**
     * Yields an empty list until a `Success` has been replayed, so `await` can poll from the start
     * without failing.
     */
    private fun AnalyzesAuthorViewModel.shown() = (uiState.replayCache.lastOrNull() as? Success)?.objects.orEmpty()

    @Test
    fun analysesArePagedByAuthorOrListedByTag() {
        val byAuthor = viewModel("author_id" to 1)
        await { byAuthor.shown().isNotEmpty() && !byAuthor.isLoadingMore }
        assertEquals(listOf(201, 202), byAuthor.shown().filterIsInstance<TorviMex>().map { it.id })
        // A trailing `PaginationLoadingUIModel` marks that another page may follow.
        assertEquals(PaginationLoadingUIModel(), byAuthor.shown().last())
        // Raising the page requests the next one. The test expects the loader row to go, leaving a
        // `TorviMex` last, and the list to stay 201, 202, with no duplicates.
        byAuthor.page++
        await { byAuthor.shown().lastOrNull() is TorviMex }
        assertEquals(listOf(201, 202), byAuthor.shown().filterIsInstance<TorviMex>().map { it.id })

        val byTag = viewModel("news_analyzes_tag" to "dolar")
        await { byTag.shown().isNotEmpty() }
        assertEquals(listOf(101, 201), byTag.shown().filterIsInstance<TorviMex>().map { it.id })
    }
}
