/*
 * Builds NewsAnalyzesViewModel on StandInBackend's public API and records every event it emits, so
 * the latest list can be checked after each step. The test checks the category chips, the feed's
 * layout under the all chip, paging with a smaller page size, and narrowing by a category and then
 * to articles.
 */
package com.Synovel.presentation.news

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.Synovel.common.base.CategoryEvent
import com.Synovel.common.base.CommentEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesCategoriesUseCase
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesPopularUseCase
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesUseCase
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.news_analysis_detail.NewsAnalyzesChipCategory
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsAnalyzesViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val backend = StandInBackend(context)

    private fun SuccessState.news() = data.filterIsInstance<TorviMex>().map { it.id }

    @Test
    fun feedListsPagesAndFiltersByCategoryChip() {
        val seen = mutableListOf<CommentEvent?>()
        val vm = NewsAnalyzesViewModel(ResourcesProvider(context), FetchNewsAnalyzesUseCase(backend.public),
            FetchNewsAnalyzesPopularUseCase(backend.public), FetchNewsAnalyzesCategoriesUseCase(backend.public))
        vm.chipCategory = NewsAnalyzesChipCategory.ALL
        // Collecting in the view model's own scope keeps every event in order, not just the last
        // one.
        vm.viewModelScope.launch { vm.events.collect { seen += it } }
        // Returns the newest success state, and throws if none has arrived. The first wait calls
        // it only after the categories event.
        fun last() = seen.filterIsInstance<SuccessState>().last()

        // Placeholder rows carry id 0, so the wait ends when real items replace them.
        await { seen.any { it is CategoryEvent.CategoriesFetched } && last().news().none { it == 0 } }
        assertEquals("altin", (seen.first { it is CategoryEvent } as CategoryEvent.CategoriesFetched).categories[2].id)
        // Under the all chip the popular carousel and both titles come before the latest items.
        assertEquals(listOf(NewsAnalyzesTitleUIModel::class, PopularNewsAnalyzesUIModel::class, NewsAnalyzesTitleUIModel::class),
            last().data.take(3).map { it::class })
        // All seven items fit in the default page, in the order the feed lists them.
        assertEquals(listOf(101, 102, 201, 103, 104, 105, 202), last().news())

        // With a page size of 4, the seven items take two pages: 4 and then 3.
        vm.pageSize = 4
        vm.refreshNewsAnalyzesInPlace()
        await { last().news() == listOf(101, 102, 201, 103) }
        // A loader row at the end marks that more may follow.
        assertTrue(last().data.last() is PaginationLoadingUIModel)
        vm.increaseNewsAnalyzesPage()
        await { last().news().size == 7 }
        vm.increaseNewsAnalyzesPage()
        // One more page request is awaited before the loader row is gone.
        await { last().data.last() !is PaginationLoadingUIModel }
        assertEquals(listOf(101, 102, 201, 103, 104, 105, 202), last().news())

        vm.updateNewsAnalyzesCategory(NewsAnalyzesChipCategory.fromId("doviz", "Döviz"))
        await { last().news() == listOf(101, 201) }
        // The popular carousel shows only under the all chip.
        assertTrue(last().data.none { it is PopularNewsAnalyzesUIModel })

        vm.updateNewsAnalyzesCategory(NewsAnalyzesChipCategory.ARTICLES)
        await { last().news() == listOf(301, 302) }
    }
}
