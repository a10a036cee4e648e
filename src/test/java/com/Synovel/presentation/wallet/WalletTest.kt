/*
 * Exercises the wallet view models and the operation screen against the backend, with results read
 * from each model's replayed event or state flows. Helpers bridge the gap between the asynchronous
 * models and the tests. keep puts each model in a ViewModelStore that is cleared after every test.
 * newWallet makes a wallet and finds its id through the shared Wallet.walletsMap. add, load,
 * holdings and page each start a call and then poll until its result is the newest replayed item.
 * The tests cover wallet settings, buys and sales, archived prices, refused sales, history filters
 * and sorting, holdings order and the analysis charts.
 */
package com.Synovel.presentation.wallet

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.common.base.AssetEvent
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.Failure
import com.Synovel.common.base.SuccessState
import com.Synovel.common.base.WalletDataEvent
import com.Synovel.common.base.WalletListEvent
import com.Synovel.common.base.WalletStateEvent
import com.Synovel.common.model.CurrencyValueType
import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.common.utils.network.ApiSuccess
import com.Synovel.common.utils.User
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await as waitUntil
import com.Synovel.presentation.appViewModel
import com.Synovel.presentation.tap
import com.Synovel.domain.model.wallet.WalletAsset
import com.Synovel.domain.model.wallet.WalletOperation
import com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesViewModel
import com.Synovel.presentation.wallet.detail.operation_history.WalletOperationFilter
import com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryViewModel
import com.Synovel.presentation.wallet.detail.status.WalletStatusViewModel
import com.Synovel.presentation.wallet.operations.WalletOperationActivity
import com.Synovel.presentation.wallet.operations.WalletOperationType
import com.Synovel.presentation.wallet.operations.WalletOperationsViewModel
import com.Synovel.presentation.wallet.wallets.WalletViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer

/**
 * The wallet screens and view models as the app's component injects and builds them: wallet calls through the user
 * API client (its token fetched for the device on the first call), quotes through the public one.
 */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    /**
     * The application context is the one the app's component injects into the models and screens
     * built here.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store = ViewModelStore()
    private lateinit var backend: StandInBackend

    @Before
    fun start() {
        backend = StandInBackend(context)
        // Wallet calls run under this device id, for which the user client fetches its token on
        // the first call.
        User.deviceId = "wallet-test"
    }

    @After
    fun stop() {
        store.clear()
        BackendServer.stop()
        // walletsMap is shared, object-level state that newWallet polls. Clearing it keeps one
        // test's names and ids out of the next test's lookups.
        Wallet.walletsMap.clear()
    }

    /**
     * Each model is keyed by its toString, so that ViewModelStore.clear() can call its clear,
     * ending the work it started.
     */
    private fun <T : ViewModel> keep(vm: T): T = vm.also { store.put(it.toString(), it) }

    private fun wallets() = keep(appViewModel<WalletViewModel>())

    private fun operations(walletId: Int) = keep(appViewModel<WalletOperationsViewModel>(bundleOf("wallet_id" to walletId)))

    private fun status() = keep(appViewModel<WalletStatusViewModel>())

    private fun history(walletId: Int) = keep(appViewModel<WalletOperationHistoryViewModel>()).also { it.setWalletId(walletId) }

    /**
     * Reads the newest replayed event, or null before any has been emitted; the waits below rely
     * on this replay.
     */
    private fun BaseViewModel.last() = events.replayCache.lastOrNull()

    /** A wallet named [name], made through the wallets list; its id. */
    private fun newWallet(name: String): Int {
        val vm = wallets()
        vm.addWallet(name)
        // addWallet is asynchronous, so the wait ends only once the new name shows up in the map.
        // With a repeated name, first could return the older wallet's id.
        waitUntil { Wallet.walletsMap.containsValue(name) }
        return Wallet.walletsMap.entries.first { it.value == name }.key
    }

    /** One operation as the operation screen sends it, with no extra cost and no note. */
    private fun WalletOperationsViewModel.add(type: WalletOperationType, amount: Double, price: Double, keepProceeds: Int? = null): Any? {
        // Emitting AssetFetched first moves the newest event off any earlier AssetAddedToWallet or
        // Failure. Without it, a second add would return the previous result at once.
        emitEvent(AssetEvent.AssetFetched)
        // The arguments are the type, amount, price, "TRY", a time one hour ago in epoch seconds,
        // 0.0 extra cost, keepProceeds, and nulls for the rest.
        addAssetToWallet(type, amount, price, "TRY", System.currentTimeMillis() / 1000 - 3600, 0.0, keepProceeds, null, null)
        waitUntil { last() is AssetEvent.AssetAddedToWallet || last() is Failure }
        return last()
    }

    private fun WalletOperationsViewModel.load(key: String) {
        fetchAsset(key)
        // fetchAsset returns before the asset arrives, so the wait holds until the loaded asset
        // has the requested key.
        waitUntil { asset?.assetKey == key }
    }

    private fun WalletStatusViewModel.holdings(walletId: Int): List<WalletAsset> {
        setState(0)
        fetchWalletStatus(walletId)
        // The holdings are taken from the PortfolioSummaryFetched state, the newest in uiState's
        // replay once the fetch ends.
        waitUntil { uiState.replayCache.lastOrNull() is WalletStateEvent.PortfolioSummaryFetched }
        return (uiState.replayCache.last() as WalletStateEvent.PortfolioSummaryFetched).holdings
    }

    private fun WalletOperationHistoryViewModel.page(): List<WalletOperation> {
        // The same reset as in add: without it, a SuccessState from an earlier page would satisfy
        // the wait at once.
        emitEvent(AssetEvent.AssetFetched)
        reload(1)
        // loading must be set synchronously by reload, before the request returns, and cleared
        // once the page has arrived.
        assertTrue(loading)
        waitUntil { last() is SuccessState }
        assertFalse(loading)
        // The page's data can hold other kinds of items, so only the WalletOperation entries are
        // kept.
        return (last() as SuccessState).data.filterIsInstance<WalletOperation>()
    }

    @Test
    fun walletsAreCreatedRenamedShownInUsdOrHiddenAndDeleted() {
        val id = newWallet("Birikim")
        val vm = wallets()
        vm.updateWallet(id, "Emeklilik")
        waitUntil { Wallet.walletsMap[id] == "Emeklilik" }

        vm.setCurrencyType(CurrencyValueType.USD)
        // The setters re-emit the list at once: the newest WalletsSuccess is read right after,
        // with no wait.
        vm.setBalanceVisible(false)
        val shown = (vm.last() as WalletListEvent.WalletsSuccess).portfolios.single()
        assertEquals(CurrencyValueType.USD, shown.currencyType)
        assertFalse(shown.isValuesVisible)
        // Both choices are kept for the next visit.
        waitUntil { runBlocking { backend.dataStore.readInt("wallet_currency_type") == 1 && !backend.dataStore.readBoolean("wallet_current_value_visible", true) } }
        // A fresh model must read the currency and visibility back from the data store, where USD
        // is stored as 1.
        val again = wallets()
        again.fetchWallets()
        waitUntil { again.last() is WalletListEvent.WalletsSuccess }
        assertEquals(CurrencyValueType.USD, again.getCurrencyType())
        assertFalse(again.isBalanceVisible())

        again.deleteWallet(id)
        // Deleting the only wallet both empties the re-fetched list and removes the id from
        // walletsMap.
        waitUntil { (again.last() as? WalletListEvent.WalletsSuccess)?.portfolios?.isEmpty() == true }
        assertTrue(Wallet.walletsMap.isEmpty())
    }

    /** The operation screen for [walletId] and [key], once its quote is shown. */
    private fun operationScreen(walletId: Int, key: String): WalletOperationActivity =
        Robolectric.buildActivity(WalletOperationActivity::class.java, Intent(context, WalletOperationActivity::class.java)
            .putExtra("wallet_id", walletId).putExtra("wallet_operation_asset_key", key).putExtra("wallet_operation_asset_type", "C"))
            .setup().get().also { screen -> waitUntil { screen.binding.tvAssetValue.text.isNotEmpty() } }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theOperationScreenSendsABuyAndASaleAndTheHoldingShowsAmountAndProfit() {
        val id = newWallet("Döviz")
        // Only the price is typed before the first click, so the action is refused with
        // invalid_value on the amount field. With the amount 10 added, the screen finishes with
        // RESULT_OK.
        val buy = operationScreen(id, "USD")
        buy.binding.etPriceInput.setText("30")
        buy.binding.btnAction.performClick()
        assertEquals(context.getString(R.string.invalid_value), buy.binding.tilAmountInput.error)
        buy.binding.etAmountInput.setText("10")
        buy.binding.btnAction.performClick()
        waitUntil { buy.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(buy).resultCode)

        // A sale with the switch on keeps its 140 TL proceeds in the wallet as cash.
        val sale = operationScreen(id, "USD")
        // The second entry of the operation-type tab bar switches the form to a sale.
        sale.binding.tabBarOperationType.findViewById<ViewGroup>(R.id.view_tabs_wrapper).getChildAt(1).tap()
        sale.binding.etPriceInput.setText("35")
        // The focused amount takes the number pad's keys; with the pad up, the form above it scrolls to the time.
        sale.binding.etAmountInput.requestFocus()
        waitUntil { sale.binding.decimalKeyboard.isShown }
        sale.binding.etAmountInput.tap()
        // The number pad's four key types the amount 4, so the sale is 4 × 35 = 140 TRY, leaving
        // 10 − 4 = 6 USD.
        sale.binding.decimalKeyboard.findViewById<View>(R.id.btnFour).tap()
        // Asking the time field's rectangle onto the screen scrolls the form so that the tap lands
        // on the field.
        sale.binding.tvTime.requestRectangleOnScreen(Rect(0, 0, sale.binding.tvTime.width, sale.binding.tvTime.height), true)
        sale.binding.tvTime.tap()
        // Tapping the time opens a TimePickerDialog, which is dismissed with nothing picked.
        ShadowDialog.getLatestDialog().apply { assertTrue(this is TimePickerDialog) }.dismiss()
        // The switch on is what keeps the proceeds as a TRY cash holding.
        sale.binding.switchDeductFromCash.isChecked = true
        sale.binding.btnAction.performClick()
        waitUntil { sale.isFinishing }

        val holdings = status().holdings(id).associateBy { it.asset.assetKey }
        val usd = holdings.getValue("USD")
        assertEquals(6.0, usd.amount, 1e-9)
        // The 6 remaining units keep the buy price as their cost, 6 × 30 = 180, rather than the
        // sale's 35.
        assertEquals(usd.valueTry - 6 * 30.0, usd.profitTry, 0.011) // the server rounds each to 0.01
        assertEquals(140.0, holdings.getValue("TRY").amount, 1e-9)
    }

    @Test
    fun gramGoldIsBoughtAtThePriceTypedAndItsProfitCountsFromIt() {
        val id = newWallet("Altın")
        val buy = operationScreen(id, "GA")
        // For gram gold the price field is shown, so the typed 2900 is sent instead of a quoted
        // price.
        assertTrue(buy.binding.tilPriceInput.isShown)
        buy.binding.etPriceInput.setText("2900")
        buy.binding.etAmountInput.setText("2")
        buy.binding.btnAction.performClick()
        waitUntil { buy.isFinishing }
        val gold = status().holdings(id).single()
        assertEquals(2900.0, gold.priceTry, 1e-9)
        // Profit counts from a cost of 2 × 2900 = 5800.
        assertEquals(gold.valueTry - 2 * 2900.0, gold.profitTry, 0.011)
    }

    @Test
    fun thePickedDateShowsThatDaysArchivedPrice() {
        val screen = operationScreen(newWallet("Geçmiş"), "EUR")
        // Before a date is picked, the hint shows the live price; a change in it marks the
        // archived price's arrival.
        val live = screen.binding.etPriceInput.hint.toString()
        screen.binding.tvDate.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_YEAR, -2000) }
        // The picker is moved 2000 days back and confirmed with its positive button, as a user
        // would.
        picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { screen.binding.etPriceInput.hint.toString() != live }

        // That moment's first archived close, in a three-day window.
        val ts = screen.parseTimestamp(screen.binding.tvDate.text.toString(), screen.binding.tvTime.text.toString())
        // parseTimestamp turns the shown date and time into the timestamp. The archive is then
        // fetched from there to three days (259,200 s) later.
        val archive = runBlocking { backend.public.fetchAssetArchive("EUR", ts, ts + 3 * 86_400) } as ApiSuccess
        assertEquals(archive.data.archive.first().close.formatNumber(), screen.binding.etPriceInput.hint.toString())
    }

    @Test
    fun aSaleOfMoreThanIsHeldOrOfNothingIsRefused() {
        val id = newWallet("Kripto")
        val ops = operations(id)
        ops.load("BTC")
        assertTrue(ops.add(WalletOperationType.BUYING, 1.0, 100.0) is AssetEvent.AssetAddedToWallet)
        // Selling 2 with only 1 held fails with the server's message, compared verbatim.
        assertEquals("Satış miktarı eldekinden fazla", (ops.add(WalletOperationType.SELLING, 2.0, 100.0) as Failure).error)
        assertTrue(ops.add(WalletOperationType.SELLING, 0.0, 100.0) is Failure)
        // Neither refused sale changed the holding, which stays at 1.
        assertEquals(1.0, status().holdings(id).single().amount, 1e-9)
    }

    @Test
    fun historyFiltersByTypeAndDeletesAnOperation() {
        val id = newWallet("İşlemler")
        val ops = operations(id)
        ops.load("GBP")
        ops.add(WalletOperationType.BUYING, 5.0, 40.0)
        ops.add(WalletOperationType.SELLING, 2.0, 45.0)
        val vm = history(id)
        // Sorted, the two operation codes are the sale's -1 and the buy's 1.
        assertEquals(listOf(-1, 1), vm.page().map { it.operation }.sorted())

        vm.filter = WalletOperationFilter(operationType = WalletOperationFilter.WalletOperationType.SELLING)
        val sale = vm.page().single()
        assertEquals(-1, sale.operation)

        vm.deleteOperation(id, sale.id)
        // The selling filter is still set, so removing the sale leaves the filtered page empty.
        waitUntil { (vm.last() as? SuccessState)?.data?.isEmpty() == true }
        vm.filter = WalletOperationFilter()
        // With the filter cleared, only the buy's code 1 remains.
        assertEquals(listOf(1), vm.page().map { it.operation })
    }

    @Test
    fun aSortPickedWhileTheHistoryLoadsListsEachOperationOnce() {
        val id = newWallet("Sıra")
        val ops = operations(id)
        ops.load("GBP")
        ops.add(WalletOperationType.BUYING, 5.0, 40.0)
        ops.add(WalletOperationType.SELLING, 2.0, 45.0)
        val vm = history(id)
        vm.reload(1)
        // The sort is picked while the reload from the previous line is still in flight.
        vm.sortByColumn(0)
        // The wait also holds until no OkHttp call thread is left, so no late response can add
        // rows after the check.
        waitUntil { !vm.loading && Thread.getAllStackTraces().keys.none { it.name.startsWith("OkHttp http") } }
        // Idling the main looper delivers anything still posted before the final state is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Each operation appears once, the buy before the sale, with no duplicate from the
        // overlapping loads.
        assertEquals(listOf(1, -1), (vm.last() as SuccessState).data.filterIsInstance<WalletOperation>().map { it.operation })
    }

    @Test
    fun holdingsSortByValueHighestFirstAndTheSameChoiceReverses() {
        val id = newWallet("Karma")
        // Two units of USD at 30 and one ETH at 1000; a new operations model is made per asset,
        // each loading its own.
        operations(id).apply { load("USD"); add(WalletOperationType.BUYING, 2.0, 30.0) }
        operations(id).apply { load("ETH"); add(WalletOperationType.BUYING, 1.0, 1000.0) }
        val vm = status()
        // The default order puts the higher current value first, and the second sort item shows
        // the downward icon.
        assertEquals(listOf("ETH", "USD"), vm.holdings(id).map { it.asset.assetKey })
        assertEquals(R.drawable.ic_bank_sort_down, vm.contents[1].drawableEnd)

        vm.sortBy(1)
        // sortBy(1) emits HoldingsFetched at once, so the result is read without a wait.
        val reversed = (vm.uiState.replayCache.last() as WalletStateEvent.HoldingsFetched).holdings
        assertEquals(listOf("USD", "ETH"), reversed.map { it.asset.assetKey })
        assertEquals(R.drawable.ic_bank_sort_up, vm.contents[1].drawableEnd)
    }

    @Test
    fun theAnalysisShowsTheAllocationAndCategories() {
        val id = newWallet("Analiz")
        operations(id).apply { load("GA"); add(WalletOperationType.BUYING, 1.0, 2900.0) }
        operations(id).apply { load("CHF"); add(WalletOperationType.BUYING, 10.0, 39.0) }
        // Each holding's TRY value is kept to compare with the analysis' shares.
        val value = status().holdings(id).associate { it.asset.assetKey to it.valueTry }
        val vm = keep(appViewModel<WalletAnalyzesViewModel>())
        vm.fetchWalletAnalyzes(id)
        waitUntil { vm.last() is WalletDataEvent.WalletAnalyzesFetched }
        assertTrue((vm.last() as WalletDataEvent.WalletAnalyzesFetched).walletArchive.isNotEmpty())

        vm.updatePieChart()
        val pie = (vm.last() as WalletDataEvent.WalletPieChartFetched).walletPieEntries
        // The pie's labels come in order, gram gold first, and its value may differ from the
        // holdings' by up to a thousandth.
        assertEquals(listOf("Gram Altın", "CHF"), pie.map { it.label })
        // Prices move every second on the stand-in: the analysis' values may be a tick newer than the holdings'.
        assertEquals(value.getValue("GA").toFloat(), pie[0].value, value.getValue("GA").toFloat() / 1000)

        vm.updateCategoryChart()
        val bars = (vm.last() as WalletDataEvent.WalletBarChartFetched).walletBarEntries.map { it.y }
        // Gold's share of the total value in percent, e.g. 2900 against 390 gives about 88.1.
        val gold = value.getValue("GA") / (value.getValue("GA") + value.getValue("CHF")) * 100
        assertEquals(gold.toFloat(), bars[0], 0.1f)
        // The second and third bars are exactly zero, and with the bars summing to 100, CHF's
        // share falls on the remaining bars.
        assertEquals(0f, bars[1] + bars[2], 0f)
        assertEquals(100f, bars.sum(), 0.01f)
    }
}
