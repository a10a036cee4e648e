package com.Synovel.presentation.asset_detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.base.WalletEvent
import com.Synovel.common.socket.RealtimeSocket
import com.Synovel.common.socket.SocketConfigManager
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.BackendUrl
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.di.ServiceModule
import com.Synovel.domain.model.asset_model.AssetArchive
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.domain.use_case.remote.get.FetchAssetsUseCase
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesUseCase
import com.Synovel.domain.use_case.remote.get.FetchWalletWithUseCase
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.asset_detail.archive.AssetDetailArchiveAdapter
import com.Synovel.presentation.asset_detail.archive.AssetDetailArchiveViewModel
import com.Synovel.presentation.asset_detail.chart_fullscreen.CandleChartFullscreenActivity
import com.Synovel.presentation.asset_detail.news.RelatedNewsViewModel
import com.Synovel.presentation.asset_detail.related_asset.RelatedAssetsSortAction
import com.Synovel.presentation.asset_detail.related_asset.RelatedAssetsViewModel
import com.Synovel.presentation.asset_detail.wallet.AssetDetailWalletViewModel
import com.Synovel.refactor.domain.use_case.remote.get_asset_daily_sparkline_use_case.FetchAssetArchiveUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class AssetDetailTabsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = StandInBackend(context)
    private val asset = SavedStateHandle(mapOf("assetDetailAssetKeyParam" to "USD"))
    /**
     * One day is 86,400 seconds.
     */
    private val day = 24L * 60 * 60
    private val now = System.currentTimeMillis() / 1000

    /**
     * Returns the data of the last replayed `SuccessState`, or an empty list, so checks can run
     * before anything loads.
     */
    private fun com.Synovel.common.base.BaseViewModel.items() =
        (events.replayCache.lastOrNull() as? SuccessState)?.data.orEmpty()

    @Test
    fun archiveRefusesAStartAfterTheEndAndShowsTheSummaryOfAValidRange() {
        val vm = AssetDetailArchiveViewModel(asset, FetchAssetArchiveUseCase(backend.public))
        // The start (one day back) lies after the end (ten days back), so the view model refuses
        // the range.
        vm.fetchAssetArchive(start = now - day, end = now - 10 * day)
        // The looper does not run while `runBlocking` waits, so the snackbar must already have
        // been emitted by this idle. `withTimeout` throws if none arrives within 5 s.
        shadowOf(Looper.getMainLooper()).idle()
        val refused = runBlocking { withTimeout(5_000) { vm.oneTimeEventFlow.first() } } as SnackbarEvent
        assertEquals(R.string.asset_detail_archive_valid_date_error_message, refused.stringResId)
        assertTrue(vm.items().isEmpty())

        // From 30 days back to 1 day back covers days −30 through −1: 30 daily archive rows. They
        // follow a date-range header and a summary row.
        vm.fetchAssetArchive(start = now - 30 * day, end = now - day)
        await { vm.items().isNotEmpty() }
        val range = vm.items()[0] as AssetDetailArchiveAdapter.ArchiveDateUIModel
        val summary = vm.items()[1] as AssetDetailArchiveAdapter.ArchiveInfoUIModel
        assertEquals(now - 30 * day to now - day, range.startDate to range.endDate)
        // The summary must keep highest ≥ lowest and give a difference that is a number.
        assertTrue(summary.average.isNotEmpty() && summary.highest >= summary.lowest && !summary.differenceValue.isNaN())
        assertEquals(30, vm.items().filterIsInstance<AssetArchive>().size)
    }

    @Test
    fun banksTabSortsBySpreadAndTheSameHeaderAgainReversesIt() {
        val socket: RealtimeSocket = ServiceModule.provideRealtimeSocket(
            ServiceModule.provideSocketOkHttpClient(ServiceModule.provideConnectionPool(), null), SocketConfigManager()
        )
        val vm = RelatedAssetsViewModel(FetchAssetsUseCase(backend.public), socket)
        // "C" is the type and USD the key, as the home view model reports them for USD.
        vm.fetchRelatedAssets("C", "USD")
        await { vm.items().size > 2 }
        // Sorting applies at once, so items are read without waiting. The first `SPREAD` sorts
        // ascending, and the same header again gives the exact reverse.
        vm.sortBy(RelatedAssetsSortAction.SPREAD)
        val ascending = vm.items().map { (it as AssetItem).spread }
        assertEquals(ascending.sorted(), ascending)
        vm.sortBy(RelatedAssetsSortAction.SPREAD)
        assertEquals(ascending.reversed(), vm.items().map { (it as AssetItem).spread })
        runBlocking { socket.disconnect() }
    }

    @Test
    fun newsTabListsTheAssetsNewsAndStopsPagingAfterAShortPage() {
        val vm = RelatedNewsViewModel(asset, FetchNewsAnalyzesUseCase(backend.public))
        // The three items 101, 201, 105 form a short page. So no loader row is appended and no
        // further page is requested.
        vm.loadPage(1)
        await { !vm.fetching }
        assertEquals(listOf(101, 201, 105), vm.items().filterIsInstance<TorviMex>().map { it.id })
        assertTrue(vm.items().none { it is PaginationLoadingUIModel })
    }

    @Test
    fun newsTabCanAskForTheSamePageAgainAfterARequestFails() {
        val vm = RelatedNewsViewModel(asset, FetchNewsAnalyzesUseCase(backend.public))
        // With the server down, page 1 fails. The page counter stays 0, so the same page can be
        // requested again.
        BackendServer.stop()
        vm.loadPage(1)
        await { !vm.fetching }
        assertEquals(0, vm.page)
    }

    @Test
    fun walletTabShowsTheEmptyStateWhenNoWalletHoldsTheAsset() {
        // The sign-in gives the user repository a token. The test expects no wallet of this user
        // to hold USD, so the last event is `WalletEmpty`.
        runBlocking { backend.signIn("asset-detail-device", "deniz") }
        val vm = AssetDetailWalletViewModel(asset, FetchWalletWithUseCase(backend.user))
        vm.fetchWalletWith()
        await { vm.events.replayCache.lastOrNull() != null }
        assertEquals(WalletEvent.WalletEmpty, vm.events.replayCache.last())
    }

    @Test
    fun fullscreenChartOpensTheChartPageForTheSymbolAndThemeWithTheIntervalBridge() {
        // The theme lives in the process-wide session; it is set back to empty at the end so later
        // tests see the default.
        AppSessionState.theme = "dark"
        val intent = Intent(context, CandleChartFullscreenActivity::class.java).putExtra("candle_chart_asset_symbol", "USDTRY")
        val activity = Robolectric.buildActivity(CandleChartFullscreenActivity::class.java, intent).setup().get()
        val webView = shadowOf(activity.binding.webView)
        val page = Uri.parse(webView.lastLoadedUrl)
        // The page's host must be the authority of the address in the system property named by
        // `BackendUrl.PROPERTY`.
        assertEquals(Uri.parse(System.getProperty(BackendUrl.PROPERTY)).authority, page.authority)
        assertEquals(listOf("/tw", "dark", "USDTRY"), listOf(page.path, page.getQueryParameter("theme"), page.getQueryParameter("symbol")))
        // The page reaches the app through a JavaScript interface registered under the name
        // "ApplicationBridge".
        assertTrue(webView.getJavascriptInterface("ApplicationBridge") is CandleChartFullscreenActivity.ApplicationBridge)
        AppSessionState.theme = ""
    }
}
