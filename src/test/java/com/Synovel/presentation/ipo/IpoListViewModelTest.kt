/*
 * Tests IpoListViewModel over FetchIposUseCase on backend.public and the backend's data store.
 * Each view model is put into a ViewModelStore, and stop() clears the store after every test.
 * ids() reads the Ipo ids from the last replayed SuccessState, or gives an empty list before one
 * arrives, so await can poll it. The tests cover switching tabs, reversing the sort, filtering
 * drafts by status, and the stored card-view choice.
 */
package com.Synovel.presentation.ipo

import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.Synovel.common.base.SuccessState
import com.Synovel.domain.model.ipo.Ipo
import com.Synovel.domain.model.ipo.IpoType
import com.Synovel.domain.use_case.remote.get.FetchIposUseCase
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.ipo.list.IpoListViewModel
import com.Synovel.presentation.ipo.list.util.IpoSortType
import com.Synovel.presentation.ipo.list.util.SortDirection
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IpoListViewModelTest {
    private val backend = StandInBackend(ApplicationProvider.getApplicationContext())
    private val store = ViewModelStore()

    @After
    fun stop() = store.clear()

    /**
     * The key is built from the view model's own string form, so the second view model in
     * theCardViewChoiceSurvivesReopening gets its own entry and is cleared too.
     */
    private fun viewModel() = IpoListViewModel(FetchIposUseCase(backend.public), backend.dataStore)
        .also { store.put("vm$it", it) }

    private fun IpoListViewModel.ids() =
        (events.replayCache.lastOrNull() as? SuccessState)?.data.orEmpty().filterIsInstance<Ipo>().map { it.id }

    @Test
    fun tabsListTheirIposAndTheSameHeaderReversesTheSort() {
        val vm = viewModel()
        // The screen opens on past IPOs, latest listing first.
        await { vm.ids() == listOf(3, 4) }
        // The list already opens sorted by listing date, so choosing the same header flips the
        // direction to ASC: 3, 4 becomes 4, 3.
        vm.applyPastSort(IpoSortType.LISTING_DATE)
        assertEquals(SortDirection.ASC, vm.sortDirection)
        await { vm.ids() == listOf(4, 3) }
        // The active tab holds only IPO 1; the draft tab below holds 2 and 5.
        vm.setCurrentType(IpoType.ACTIVE)
        await { vm.ids() == listOf(1) }
        vm.setCurrentType(IpoType.DRAFT)
        await { vm.ids() == listOf(2, 5) }
    }

    @Test
    fun aDraftStatusChipListsTheDraftsOfThatStatus() {
        val vm = viewModel()
        vm.setCurrentType(IpoType.DRAFT)
        await { vm.ids() == listOf(2, 5) }
        // Each status keeps only the drafts with that status.
        vm.filterDraftStatus("Taslak")
        await { vm.ids() == listOf(2) }
        vm.filterDraftStatus("Başvuru Sürecinde")
        await { vm.ids() == listOf(5) }
    }

    @Test
    fun aDraftStatusWithNoDraftsEmptiesTheList() {
        val vm = viewModel()
        vm.setCurrentType(IpoType.DRAFT)
        await { vm.ids() == listOf(2, 5) }
        // A status that no draft has leaves no rows.
        vm.filterDraftStatus("İptal Edildi")
        // The SuccessState data is checked for an empty list directly, because ids() is also empty
        // before any SuccessState arrives.
        await { (vm.events.replayCache.lastOrNull() as? SuccessState)?.data == emptyList<Any>() }
    }

    @Test
    fun theCardViewChoiceSurvivesReopening() {
        val vm = viewModel()
        await { vm.ids().isNotEmpty() }
        vm.setPastIpoCardView(true)
        // Waits until the choice is stored as true under this key.
        await { runBlocking { backend.dataStore.readBoolean("past_ipo_view_type_key") } }
        // A new view model over the same data store picks up the stored choice.
        val reopened = viewModel()
        await { reopened.isPastIpoCardView }
    }
}
