/*
 * Tests DividendSplitsViewModel directly over the backend's public client, and
 * DividendSplitsActivity on screen. ids() reads the last replayed SuccessState and maps each row
 * to its dividend or split id, so assertions compare id orders. search() pushes a query and
 * advances the main looper 300 ms, so the delayed search runs. The initial load and the searches
 * are awaited, while the sort and tab calls are asserted right after they return.
 */
package com.Synovel.presentation.dividends_capital_gains

import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.Synovel.common.base.SuccessState
import com.Synovel.domain.model.DividendEntry
import com.Synovel.domain.model.Split
import com.Synovel.domain.use_case.remote.get.FetchDividendUseCase
import com.Synovel.domain.use_case.remote.get.FetchSplitsUseCase
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.dividends_capital_gains.utils.DividendSortType
import com.Synovel.presentation.dividends_capital_gains.utils.SplitSortType
import com.Synovel.presentation.ipo.list.util.SortDirection
import com.Synovel.presentation.tap
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class DividendSplitsViewModelTest {
    private val backend = StandInBackend(ApplicationProvider.getApplicationContext())
    private val store = ViewModelStore()

    /**
     * Clearing the store cancels the view model's work between tests.
     */
    @After
    fun stop() = store.clear()

    /**
     * Dividend and split rows map to their ids; any other row maps to null, so an unexpected item
     * would show in the compared list.
     */
    private fun DividendSplitsViewModel.ids() = (events.replayCache.lastOrNull() as? SuccessState)?.data.orEmpty()
        .map { (it as? DividendEntry)?.id ?: (it as? Split)?.id }

    private fun DividendSplitsViewModel.search(query: String) {
        updateSearchQuery(query)
        // The search waits for typing to pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun searchNarrowsAndSortOrdersBothTabs() {
        val vm = DividendSplitsViewModel(FetchDividendUseCase(backend.public), FetchSplitsUseCase(backend.public))
        // Kept in the store so @After clears it.
        store.put("vm", vm)
        // Dividends open oldest date first.
        await { vm.isDataLoaded() && vm.ids() == listOf(3, 1, 2) }
        // The assertion right after expects the new order without waiting.
        vm.setDividendSort(DividendSortType.GROSS_PER_SHARE, SortDirection.DESC)
        assertEquals(listOf(1, 2, 3), vm.ids())
        // Only dividend 2 matches the query once the pause has passed.
        vm.search("garan")
        await { vm.ids() == listOf(2) }
        // An empty query brings back all three dividends.
        vm.search("")
        await { vm.ids().size == 3 }

        // Splits open newest first; the sheet's choice reorders them.
        vm.setSelectedTab(1)
        assertEquals(listOf(2, 1), vm.ids())
        // Split 1 is approved, the coming split 2 not yet.
        assertEquals(listOf(false, true), (vm.events.replayCache.last() as SuccessState).data.map { (it as Split).approved })
        vm.setSplitSort(SplitSortType.BONUS_ISSUE, SortDirection.DESC)
        assertEquals(listOf(1, 2), vm.ids())
    }

    @Test
    fun theSplitTabListsItsRowsAndASearchWithoutMatchSaysNoStockWasFound() {
        // The server must be running before the activity starts loading.
        BackendServer.start()
        val screen = Robolectric.buildActivity(DividendSplitsActivity::class.java).setup().get()
        val list = screen.binding.rvDividendSplits
        await { list.findViewHolderForAdapterPosition(0) != null }
        assertFalse(screen.binding.tvNoStockFoundTitle.isShown)
        val dividends = list.adapter!!.itemCount
        // Taps the split tab's view; a changed item count shows the splits replaced the dividends.
        screen.binding.tabLayoutIpoType.getTabAt(1)!!.view.tap()
        await { list.adapter!!.itemCount != dividends && list.findViewHolderForAdapterPosition(0) != null }
        // A query with no match; once the pause passes, the empty state replaces the list.
        screen.binding.etSearch.setText("zzzz")
        // The search runs once typing pauses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        await { screen.binding.tvNoStockFoundTitle.isShown && !list.isShown }
    }
}
