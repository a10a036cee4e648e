/*
 * Checks NotificationHistoryViewModel's paging, its unseen marker and the history list's taps
 * against StandInBackend, whose global "notifications" seed a test may extend with addOlder or a
 * single row. Every view model goes into one ViewModelStore, and the @After step clears that store
 * and trims the seed back to its starting size so that added rows never reach the next test. The
 * view-model tests drive reloadPage through load, which waits until hasNext is false and the last
 * SuccessState replayed by events holds the expected count. The last two tests go through the
 * activity and through NotificationHistoryAdapter alone.
 */
package com.Synovel.presentation.notification_history

import android.widget.FrameLayout
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.Synovel.common.base.SuccessState
import com.Synovel.domain.model.Notification
import com.Synovel.domain.use_case.remote.get.FetchNotificationsUseCase
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.ipo.detail.IpoDetailActivity
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class NotificationHistoryViewModelTest {
    private val backend = StandInBackend(ApplicationProvider.getApplicationContext())
    private val store = ViewModelStore()

    /**
     * The seed lives in BackendServer.state, which every test instance shares, so each test must
     * put it back the way it found it.
     */
    @Suppress("UNCHECKED_CAST")
    private val seeded = BackendServer.state.seed["notifications"] as MutableList<Map<String, Any?>>
    /**
     * JUnit builds a new instance for each test, so this is the seed's size before that test adds
     * anything; the three rows checked in eachRowOpensWhatItTellsOf are all there is.
     */
    private val seedCount = seeded.size

    @After
    fun stop() {
        store.clear()
        // Added rows are always appended, so dropping from the end restores exactly the original
        // seed.
        while (seeded.size > seedCount) seeded.removeAt(seeded.lastIndex)
    }

    /**
     * It is stored under its own string form so that store.clear() in stop() reaches every view
     * model a test makes.
     */
    private fun viewModel() = NotificationHistoryViewModel(backend.dataStore, FetchNotificationsUseCase(backend.public))
        .also { store.put("vm$it", it) }

    /**
     * Any event other than a SuccessState, or none at all, reads as an empty list, and
     * non-Notification rows such as placeholders are dropped.
     */
    private fun NotificationHistoryViewModel.shown() =
        (events.replayCache.lastOrNull() as? SuccessState)?.data.orEmpty().filterIsInstance<Notification>()

    private fun NotificationHistoryViewModel.load(page: Int, count: Int) {
        reloadPage(page)
        // Both conditions must hold: a count alone could match a list that is still growing.
        await { !hasNext && shown().size == count }
    }

    private fun addOlder(count: Int) = repeat(count) {
        // The ids 1000 to 1044 cannot clash with the seed's own ids, so a duplicate in the shown
        // list can only come from paging.
        seeded += mapOf("id" to 1000.0 + it, "title" to "Bildirim $it", "content" to "", "type" to "news", "h" to 100.0 + it)
    }

    @Test
    fun pagesGoOnWithoutDuplicatesAfterTheScreenComesBack() {
        addOlder(45)
        // With the three seeded rows this gives 48, which takes three pages of 20.
        val total = seedCount + 45
        val vm = viewModel()
        vm.load(1, 20)
        // Page two holds 40 rows, so each page adds 20 to the list.
        vm.load(2, 40)
        // Leaving and coming back reloads every shown row in one page; the next page follows them.
        vm.updatePageSize()
        // After updatePageSize, page 1 alone brings back the 40 rows already shown.
        vm.load(1, 40)
        // With 48 rows the next page adds the last 8, and the set check then fails on any row that
        // is repeated or left out.
        vm.load(vm.page + 1, total)
        val ids = vm.shown().map { it.id }
        assertEquals(total, ids.toSet().size)
    }

    @Test
    fun aStopBeforeTheFirstLoadStillListsAPage() {
        val vm = viewModel()
        vm.updatePageSize()
        // Even with no page loaded, updatePageSize must leave a page size that lists every seeded
        // row.
        vm.load(1, seedCount)
    }

    @Test
    fun onlyNotificationsNewerThanTheLastShownAreUnseen() {
        val vm = viewModel()
        vm.load(1, seedCount)
        // Nothing has been saved as last shown yet, so no row counts as seen.
        assertTrue(vm.shown().none { it.isValueShown })
        val newest = vm.shown().first().id
        vm.saveLastShownNotificationId()
        // The id is saved asynchronously, so the test polls the data store until it holds the
        // newest id, then reloads.
        await { runBlocking { backend.dataStore.readInt("com.synovel.last_shown_notification_id") } == newest }
        // Id 500 is added after the save and must therefore come out as unseen.
        seeded += mapOf("id" to 500.0, "title" to "Yeni", "content" to "", "type" to "ipo", "h" to -1.0)
        vm.load(1, seedCount + 1)
        val seen = vm.shown().associate { it.id to it.isValueShown }
        assertEquals(false, seen[500])
        assertEquals(true, seen[newest])
    }

    @Test
    fun eachRowOpensWhatItTellsOf() {
        val screen = Robolectric.buildActivity(NotificationHistoryActivity::class.java).setup().get()
        val list = screen.binding.rvNotificationHistory
        // The placeholders give way to the seed's rows: a news item, an IPO and an article.
        await { list.adapter?.itemCount == seedCount && list.findViewHolderForAdapterPosition(seedCount - 1) != null }
        val opened = (0 until seedCount).map { n ->
            list.findViewHolderForAdapterPosition(n)!!.itemView.performClick()
            val intent = shadowOf(screen).nextStartedActivity
            // A news row carries its id under the news-analysis key and an IPO row under the IPO
            // key; -1 would mean neither.
            intent.component!!.className to intent.getIntExtra("news_analysis_id_key", intent.getIntExtra("ipo_id_key", -1))
        }
        assertEquals(listOf(TorviMexDetailActivity::class.java.name to 102, IpoDetailActivity::class.java.name to 1,
            TorviMexDetailActivity::class.java.name to 301), opened)
    }

    @Test
    fun tappingARowHandsOnItsIdAndType() {
        val adapter = NotificationHistoryAdapter()
        var opened: Pair<Int, String>? = null
        adapter.onNotificationHistoryClicked = { id, type -> opened = id to type }
        adapter.setObjects(listOf(Notification(id = 7, title = "Arz", notificationType = "ipo")))
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        // The adapter is used without a RecyclerView: the holder is created and bound by hand
        // against a bare FrameLayout parent.
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        holder.itemView.performClick()
        assertEquals(7 to "ipo", opened)
    }
}
