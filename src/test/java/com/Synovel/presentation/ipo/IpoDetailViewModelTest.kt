/*
 * Tests IpoDetailViewModel and IpoDetailAdapter in Robolectric. The view model gets ipo_id_key 1
 * through a SavedStateHandle and loads through FetchIpoUseCase over backend.public. Its shown
 * items come from the last SuccessState in events.replayCache. The adapter test binds, recycles
 * and rebinds one holder to check that the section WebView is reused and not destroyed.
 */
package com.Synovel.presentation.ipo

import android.widget.FrameLayout
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.Synovel.common.base.SuccessState
import com.Synovel.domain.model.ipo.IpoDetailHeaderDetails
import com.Synovel.domain.model.ipo.Section
import com.Synovel.domain.use_case.remote.get.FetchIpoUseCase
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.ipo.detail.IpoDetailAdapter
import com.Synovel.presentation.ipo.detail.IpoDetailViewModel
import com.Synovel.presentation.ipo.detail.util.IpoDetailSection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IpoDetailViewModelTest {
    private val backend = StandInBackend(ApplicationProvider.getApplicationContext())
    /**
     * View models are put here so that store.clear in stop calls onCleared on them after each
     * test.
     */
    private val store = ViewModelStore()

    @After
    fun stop() = store.clear()

    /**
     * Yields an empty list when the last replayed state is not a SuccessState, for example while
     * loading, or when nothing is replayed yet.
     */
    private fun IpoDetailViewModel.shown() = (events.replayCache.lastOrNull() as? SuccessState)?.data.orEmpty()

    @Test
    fun detailShowsItsHeaderAndTheChosenSection() {
        val vm = IpoDetailViewModel(SavedStateHandle(mapOf("ipo_id_key" to 1)), FetchIpoUseCase(backend.public))
        store.put("vm", vm)
        // Once loaded, item 0 is the header and item 1 is the selected section.
        await { vm.shown().isNotEmpty() }
        val header = vm.shown().first() as IpoDetailHeaderDetails
        val detail = vm.shown()[1] as Section
        // There is no await after selectSection, so the new section must already be in the replay
        // cache when the next line reads it.
        vm.selectSection(IpoDetailSection.COMPANY)
        val company = vm.shown()[1] as Section
        assertEquals(header, vm.shown().first())
        // The header is unchanged, and only the section at index 1 changed title.
        assertFalse(detail.title == company.title)
    }

    @Test
    fun aRecycledSectionRowShowsTheNextSection() {
        val adapter = IpoDetailAdapter()
        adapter.setObjects(listOf(Section("A", "<p>a</p>"), Section("B", "<p>b</p>")))
        val holder = adapter.createViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        // Recycling and then binding position 1 on the same holder mimics a row being reused for
        // the next section.
        adapter.onViewRecycled(holder)
        adapter.bindViewHolder(holder, 1)
        val web = holder.itemView.findViewById<android.webkit.WebView>(com.Synovel.R.id.webViewSection)
        assertFalse(shadowOf(web).wasDestroyCalled())
        // The WebView's last load data is Base64 with the DEFAULT flag (0). Decoded, it must equal
        // section B's html.
        assertEquals("<p>b</p>", String(android.util.Base64.decode(shadowOf(web).lastLoadData.data, 0)))
    }
}
