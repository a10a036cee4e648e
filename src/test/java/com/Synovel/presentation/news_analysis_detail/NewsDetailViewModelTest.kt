/*
 * Tests the news detail pager and its page view model. pager() builds
 * NewsAnalyzesDetailParentViewModel with the opened id in a SavedStateHandle and records each
 * AssetListEvent.ValuesUpdate as one loaded batch. detail() builds a TorviMexDetailViewModel for a
 * single item by assigning its analysis. The tests check paging to older items, the rows of a
 * page, reaction counts for two users, and the diff payload sent when only the zoom size changes.
 */
package com.Synovel.presentation.news_analysis_detail

import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.Synovel.common.base.AssetListEvent
import com.Synovel.common.base.CommentEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.AppSessionState
import com.Synovel.domain.model.news_analysis.ReactionType
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.domain.model.news_analysis.UserNewsReaction
import com.Synovel.domain.use_case.remote.delete.DeleteCommentUseCase
import com.Synovel.domain.use_case.remote.delete.RemoveCommentVoteUseCase
import com.Synovel.domain.use_case.remote.delete.RemoveNewsReactionUseCase
import com.Synovel.domain.use_case.remote.get.FetchCommentsUseCase
import com.Synovel.domain.use_case.remote.get.FetchTorviMexUseCase
import com.Synovel.domain.use_case.remote.post.AddCommentUseCase
import com.Synovel.domain.use_case.remote.post.VoteCommentUseCase
import com.Synovel.domain.use_case.remote.put.ReactToNewsUseCase
import com.Synovel.domain.use_case.remote.put.UpdateCommentUseCase
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.comments.CommentManager
import com.Synovel.presentation.comments.model.CommentItemUIModel
import com.Synovel.presentation.news_analysis_detail.child.NewsReactionsUIModel
import com.Synovel.presentation.news_analysis_detail.child.ReactionItemUIModel
import com.Synovel.presentation.news_analysis_detail.child.TorviMexContentUIModel
import com.Synovel.presentation.news_analysis_detail.child.TorviMexDetailViewModel
import com.Synovel.presentation.news_analysis_detail.child.TorviMexDiffCallback
import com.Synovel.presentation.news_analysis_detail.child.TorviMexRelatedAssetsUIModel
import com.Synovel.presentation.news_analysis_detail.child.TorviMexTitleUIModel
import com.Synovel.presentation.news_analysis_detail.parent.NewsAnalyzesDetailParentViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsDetailViewModelTest {
    private val backend = StandInBackend(ApplicationProvider.getApplicationContext())

    /** The pager's items for an opened news id, as TorviMexDetailActivity gets them. */
    private fun pager(id: Int): Pair<NewsAnalyzesDetailParentViewModel, MutableList<List<TorviMex>>> {
        val pages = mutableListOf<List<TorviMex>>()
        val vm = NewsAnalyzesDetailParentViewModel(SavedStateHandle(mapOf("news_analysis_id_key" to id)),
            FetchTorviMexUseCase(backend.public), backend.dataStore)
        // Collecting in viewModelScope ties the collection to the view model's lifetime. Batches
        // are appended in arrival order, so pages[0] is the first load.
        vm.viewModelScope.launch { vm.events.collect { if (it is AssetListEvent.ValuesUpdate) pages += it.values } }
        return vm to pages
    }

    private fun detail(analysis: TorviMex): TorviMexDetailViewModel {
        // Comment voting, listing, editing and reactions each get their own use case. Writes go
        // through backend.user, and only comment fetching uses backend.public.
        val vm = TorviMexDetailViewModel(backend.dataStore,
            CommentManager(VoteCommentUseCase(backend.user), RemoveCommentVoteUseCase(backend.user), backend.user),
            FetchCommentsUseCase(backend.public), AddCommentUseCase(backend.user), UpdateCommentUseCase(backend.user),
            DeleteCommentUseCase(backend.user), ReactToNewsUseCase(backend.user), RemoveNewsReactionUseCase(backend.user))
        // The analysis is set after construction, and the tests then wait for rows based on it.
        vm.analysis = analysis
        return vm
    }

    /**
     * Empty until a SuccessState is replayed, so await keeps polling.
     */
    private fun TorviMexDetailViewModel.rows() = (events.replayCache.lastOrNull() as? SuccessState)?.data.orEmpty()

    /**
     * single() requires exactly one reactions row and exactly one reaction of the given type.
     */
    private fun TorviMexDetailViewModel.reaction(type: ReactionType) =
        rows().filterIsInstance<NewsReactionsUIModel>().single().reactions.map { it as ReactionItemUIModel }.single { it.reactionType == type }

    @Test
    fun openedItemShowsItsBodyAndRelatedAssetsAndOlderItemsLoadAtTheEnd() {
        val (pagerVm, pages) = pager(103)
        await { pages.isNotEmpty() }
        // The opened item comes first, then the one before it in its type.
        assertEquals(listOf(103, 102), pages.single().map { it.id })
        // Selecting position 1, the last item of the first batch, loads the next older batch,
        // which holds only 101.
        pagerVm.selectPosition(1)
        await { pages.size == 2 }
        assertEquals(listOf(101), pages[1].map { it.id })

        val vm = detail(pages[0][0])
        await { vm.rows().any { it is TorviMexContentUIModel } }
        assertEquals("Bitcoin 95 bin doların üzerinde", vm.rows().filterIsInstance<TorviMexTitleUIModel>().single().title)
        // The content row carries its HTML Base64 encoded, so it is decoded before the body text
        // is checked.
        val body = String(Base64.decode(vm.rows().filterIsInstance<TorviMexContentUIModel>().single().encodedHtml, Base64.DEFAULT))
        assertTrue(body, body.contains(pages[0][0].content))
        // This item has two related assets.
        assertEquals(2, vm.rows().filterIsInstance<TorviMexRelatedAssetsUIModel>().single().relatedAssets.size)
    }

    @Test
    fun reactionIsSentAndCounted() = runBlocking {
        // Signing in first makes the reaction below count for this user.
        backend.signIn("device-ayse", "ayse")
        val (_, pages) = pager(101)
        await { pages.isNotEmpty() }
        val vm = detail(pages[0][0])
        await { vm.rows().any { it is NewsReactionsUIModel } }
        // The reaction is sent by its API key.
        vm.onReactionClicked(ReactionType.THUMBS_UP.apiKey)
        // The sent reaction is recorded in AppSessionState.newsReactions for item 101.
        await { AppSessionState.newsReactions.contains(UserNewsReaction(101, "thumbs_up")) }
        // Count 1 and selected for the user who reacted.
        assertEquals(1 to true, vm.reaction(ReactionType.THUMBS_UP).let { it.count to it.isSelected })

        // A second user signs in, and the session's reactions are cleared so the first user's
        // selection does not carry over.
        backend.signIn("device-mehmet", "mehmet")
        AppSessionState.newsReactions = mutableListOf()
        val (_, again) = pager(101)
        await { again.isNotEmpty() }
        val other = detail(again[0][0])
        await { other.rows().any { it is NewsReactionsUIModel } }
        // The second user sees the same count of 1, but not selected, since they did not react.
        assertEquals(1 to false, other.reaction(ReactionType.THUMBS_UP).let { it.count to it.isSelected })
    }

    @Test
    fun aZoomChangeKeepsTheContentRowAndSendsItsNewSize() {
        val diff = TorviMexDiffCallback()
        val content = TorviMexContentUIModel(zoomSize = 5)
        val zoomed = content.copy(zoomSize = 7)
        // The rows must count as the same item with changed contents, so the list updates the row
        // instead of replacing it.
        assertTrue(diff.areItemsTheSame(content, zoomed) && !diff.areContentsTheSame(content, zoomed))
        // The payload carries the new model, with zoom size 7.
        assertEquals(TorviMexDiffCallback.TorviMexChangePayload.ZoomSizeChanged(zoomed), diff.getChangePayload(content, zoomed))
    }
}
