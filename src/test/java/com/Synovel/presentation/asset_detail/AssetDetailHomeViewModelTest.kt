package com.Synovel.presentation.asset_detail

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.Synovel.common.base.CommentInput
import com.Synovel.common.base.ScreenUpdateEvent
import com.Synovel.common.base.ShimmerLoading
import com.Synovel.common.base.SuccessState
import com.Synovel.common.socket.RealtimeSocket
import com.Synovel.common.socket.SocketConfigManager
import com.Synovel.common.utils.User
import com.Synovel.data.local.database.PortfolioAssetsDatabase
import com.Synovel.data.repository.PortfolioRepositoryImpl
import com.Synovel.di.ServiceModule
import com.Synovel.domain.use_case.ToggleFavoriteUseCase
import com.Synovel.domain.use_case.remote.delete.DeleteCommentUseCase
import com.Synovel.domain.use_case.remote.delete.DeletePortfolioAssetUseCase
import com.Synovel.domain.use_case.remote.delete.DeleteSentimentUseCase
import com.Synovel.domain.use_case.remote.delete.RemoveCommentVoteUseCase
import com.Synovel.domain.use_case.remote.get.FetchAssetUseCase
import com.Synovel.domain.use_case.remote.get.FetchCommentsUseCase
import com.Synovel.domain.use_case.remote.post.AddAssetToPortfolioUseCase
import com.Synovel.domain.use_case.remote.post.AddCommentUseCase
import com.Synovel.domain.use_case.remote.post.SendSentimentUseCase
import com.Synovel.domain.use_case.remote.post.SetAlarmUseCase
import com.Synovel.domain.use_case.remote.post.VoteCommentUseCase
import com.Synovel.domain.use_case.remote.put.UpdateCommentUseCase
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.asset_detail.home.AssetChartsUIModel
import com.Synovel.presentation.asset_detail.home.AssetDetailHomeViewModel
import com.Synovel.presentation.asset_detail.home.AssetSentimentUIModel
import com.Synovel.presentation.asset_detail.home.SentimentType
import com.Synovel.presentation.comments.CommentManager
import com.Synovel.refactor.domain.use_case.remote.get_asset_daily_sparkline_use_case.FetchAssetArchiveUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class AssetDetailHomeViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = StandInBackend(context)
    /**
     * JUnit creates a new test instance per test, so each test starts with an empty in-memory
     * portfolio.
     */
    private val portfolio = PortfolioRepositoryImpl(
        Room.inMemoryDatabaseBuilder(context, PortfolioAssetsDatabase::class.java).allowMainThreadQueries().build().assetDao()
    )
    private val socket: RealtimeSocket =
        ServiceModule.provideRealtimeSocket(ServiceModule.provideSocketOkHttpClient(ServiceModule.provideConnectionPool(), null), SocketConfigManager())
    /**
     * Both lists are appended by collectors in `viewModelScope` on the main thread, so they change
     * only while `await` idles the looper.
     */
    private val events = mutableListOf<Any?>()
    private val oneTime = mutableListOf<CommentInput?>()

    @After
    fun tearDown() = runBlocking { socket.disconnect(); User.sentiments.clear() }

    /** The general tab's view model as the component builds it, opened on USD for a signed-in user. */
    private fun opened(): AssetDetailHomeViewModel {
        // The sign-in comes first so the user repository holds a token before any user call the
        // view model makes.
        runBlocking { backend.signIn("asset-detail-home", "mert") }
        val api = backend.public
        val user = backend.user
        return AssetDetailHomeViewModel(
            SavedStateHandle(mapOf("assetDetailAssetKeyParam" to "USD")), backend.dataStore, FetchAssetUseCase(api),
            FetchAssetArchiveUseCase(api), SetAlarmUseCase(user), portfolio,
            ToggleFavoriteUseCase(portfolio, AddAssetToPortfolioUseCase(user), DeletePortfolioAssetUseCase(user, portfolio)),
            SendSentimentUseCase(user), DeleteSentimentUseCase(user),
            CommentManager(VoteCommentUseCase(user), RemoveCommentVoteUseCase(user), user), FetchCommentsUseCase(api),
            AddCommentUseCase(user), UpdateCommentUseCase(user), DeleteCommentUseCase(user), socket
        ).also { vm ->
            vm.viewModelScope.launch { vm.events.collect { events += it } }
            vm.viewModelScope.launch { vm.oneTimeEventFlow.collect { oneTime += it } }
            vm.initialize()
            // Opening counts as done once shimmer was switched off and the latest chart model has
            // stopped loading.
            await { oneTime.contains(ShimmerLoading(false)) && chart()?.isLoadingState == false }
        }
    }

    /**
     * Returns the chart model of the latest `SuccessState`, or null before any arrives, so `await`
     * can poll it.
     */
    private fun chart() = (events.lastOrNull { it is SuccessState } as? SuccessState)?.data?.filterIsInstance<AssetChartsUIModel>()?.first()

    /**
     * Unlike `chart()`, this throws if no `SuccessState` exists yet, so it is used only after
     * `opened()`.
     */
    private fun sentiment() = (events.last { it is SuccessState } as SuccessState).data.filterIsInstance<AssetSentimentUIModel>().first()

    @Test
    fun openingAnAssetShowsItsValueInTheToolbarAndGivesTheTabsTheirKeys() {
        val vm = opened()
        val toolbar = events.filterIsInstance<ScreenUpdateEvent.ToolbarUpdate>().last().assetToolbarUiModel
        assertEquals("USD", toolbar.assetName)
        assertTrue(toolbar.latestValueStr.isNotEmpty() && !toolbar.changeRate.isNaN())
        assertEquals(listOf("C", "USD", true), listOf(vm.getAssetType(), vm.getRelatedAssetKey(), vm.hasOtherSources()))
    }

    @Test
    fun aChartIntervalFetchesTheMatchingArchiveRange() {
        val vm = opened()
        // Seconds since the epoch, the unit `updateDate` uses.
        val now = System.currentTimeMillis() / 1000
        vm.changeGraphInterval(GraphInterval.WEEKLY)
        await { chart()?.interval == GraphInterval.WEEKLY }
        val weekly = chart()!!.archives
        // A weekly chart starts one week back, within an hour: with 7 × 86,400 = 604,800, the
        // first point lies in [now − 604,800, now − 601,200]. Its points are hourly, 3,600 s
        // apart.
        assertTrue(weekly.first().updateDate in now - 7 * 86_400..now - 7 * 86_400 + 3_600)
        assertEquals(3_600L, weekly[1].updateDate - weekly[0].updateDate)
        vm.changeGraphInterval(GraphInterval.YEARLY)
        await { chart()?.interval == GraphInterval.YEARLY }
        // A yearly chart has one point per week, so neighbouring points are 604,800 s apart.
        assertEquals(7 * 86_400L, chart()!!.archives.let { it[1].updateDate - it[0].updateDate })
    }

    @Test
    fun favouriteToggleAddsTheAssetToTheWatchlistAndTakesItOut() {
        val vm = opened()
        vm.toggleAssetFavorite()
        // The last `PortfolioStatusUpdate` flips to true after the first toggle and back to false
        // after the second. The in-memory portfolio is checked to match each time.
        await { events.lastOrNull { it is ScreenUpdateEvent.PortfolioStatusUpdate } == ScreenUpdateEvent.PortfolioStatusUpdate(true) }
        assertTrue(runBlocking { portfolio.isFavorite("USD") })
        vm.toggleAssetFavorite()
        await { events.lastOrNull { it is ScreenUpdateEvent.PortfolioStatusUpdate } == ScreenUpdateEvent.PortfolioStatusUpdate(false) }
        assertTrue(runBlocking { !portfolio.isFavorite("USD") })
    }

    @Test
    fun sentimentVoteIsSentAndShownAndTheSameVoteAgainTakesItBack() {
        val vm = opened()
        assertEquals(null, sentiment().selectedSentimentType)
        // A bullish click sends a vote that lands in `User.sentiments` with direction 1. The same
        // click again removes the entry and clears the selection.
        vm.handleSentimentClick(SentimentType.BULLISH)
        await { sentiment().selectedSentimentType == SentimentType.BULLISH }
        assertTrue(sentiment().bullishPercentageStr.endsWith("%"))
        assertEquals(1, User.sentiments.count { it.assetKey == "USD" && it.direction == 1 })
        vm.handleSentimentClick(SentimentType.BULLISH)
        await { sentiment().selectedSentimentType == null }
        assertTrue(User.sentiments.none { it.assetKey == "USD" })
    }

    @Test
    fun repliesThatFailedToLoadCanBeAskedForAgain() {
        val vm = opened()
        // With the server stopped, the reply fetch for comment 1 fails. Once loading has ended, a
        // second `expandComment` must start a new load at once: `isLoading` is already true
        // without any wait.
        BackendServer.stop()
        vm.expandComment(1)
        await { vm.expandedComments[1]?.isLoading != true }
        vm.expandComment(1)
        assertEquals(true, vm.expandedComments[1]?.isLoading)
    }
}
