/*
 * Tests ConverterViewModel end to end under Robolectric. Each test builds a view model with
 * viewModel(), which wires a Retrofit API with the app's call adapter, an in-memory votes database
 * and an on-disk converter Room file. It then polls the view model's replayed events with
 * waitUntil until the expected rows appear. The Room file named converterAssets and the data store
 * outlive any one view model, so restart() is what stands for a new start: it clears the
 * ViewModelStore and closes every database opened so far. BackendServer must be running before any
 * view model is built. The last test drives the real converter tab inside InitialActivity, number
 * pad included.
 */
package com.Synovel.presentation.converter

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.common.base.SuccessState
import com.Synovel.common.model.AssetValueType
import com.Synovel.common.utils.BackendUrl
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.data.local.database.ConverterAssetDatabase
import com.Synovel.data.local.database.VotedCommentDatabase
import com.Synovel.data.repository.ConverterAssetRepository
import com.Synovel.data.repository.SynovelRepositoryImpl
import com.Synovel.common.utils.network.ApiResultCallAdapterFactory
import com.Synovel.data.remote.service.SynovelApi
import com.Synovel.domain.use_case.remote.get.FetchAssetsUseCase
import com.Synovel.databinding.ItemLayoutCurrencyConverterBinding
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.appDataStore
import com.Synovel.presentation.StandInBackend.Companion.await as waitUntil
import com.Synovel.presentation.initial.InitialActivity
import com.Synovel.presentation.initial.NavigationTab
import currencyconverter.ConverterAsset
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.lordevan.mobile.ads.api.EMAManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class ConverterViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val resources = ResourcesProvider(context)
    /**
     * One data store for the whole test, so a value-type choice saved by one view model is read by
     * the next one built.
     */
    private val dataStore = appDataStore(context)
    /**
     * Every Room file opened by viewModel(), in order. Tests reach the first view model's DAO
     * through databases[0], and restart() closes them all.
     */
    private val databases = mutableListOf<ConverterAssetDatabase>()
    /**
     * Holds every view model built here, so clearing it runs their onCleared and cancels their
     * viewModelScope work.
     */
    private val store = ViewModelStore()

    @Before
    fun start() {
        BackendServer.start()
    }

    @After
    fun stop() {
        // View models are cleared and Room files closed first, while the server is still up.
        restart()
        BackendServer.stop()
    }

    /** The view model as the component builds it, over the converter's own Room file. */
    private fun viewModel(): ConverterViewModel {
        // The base URL goes through BackendUrl.resolve, and ApiResultCallAdapterFactory wraps
        // responses using the same resources the view model gets.
        val api = Retrofit.Builder().baseUrl(BackendUrl.resolve("https://www.synovel.com/api/v12/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResultCallAdapterFactory.create(resources))
            .build().create(SynovelApi::class.java)
        // Votes are in-memory and thrown away; only the converter rows need to survive a restart.
        val votes = Room.inMemoryDatabaseBuilder(context, VotedCommentDatabase::class.java).build().votedCommentDao()
        // A named file rather than in-memory, so a viewModel() call after restart() reads the rows
        // an earlier view model stored.
        val database = Room.databaseBuilder(context, ConverterAssetDatabase::class.java, "converterAssets").build()
        databases += database
        // The key counts the databases opened (vm1, vm2, …), so a later view model never takes an
        // earlier one's key, which would clear that earlier one.
        return ConverterViewModel(resources, FetchAssetsUseCase(SynovelRepositoryImpl(resources, api, votes)),
            dataStore, ConverterAssetRepository(database.converterAssetDao()))
            .also { store.put("vm${databases.size}", it) }
    }

    private fun restart() {
        store.clear()
        databases.forEach { it.close() }
        databases.clear()
    }

    /**
     * Reads only the last replayed event. Loading, error or no event yet all give an empty list,
     * so waits on rows simply keep polling.
     */
    private fun ConverterViewModel.rows(): List<ConverterAsset> =
        (events.replayCache.lastOrNull() as? SuccessState)?.data.orEmpty().map { it as ConverterAsset }

    /**
     * Throws NoSuchElementException when the key is not shown, so callers wait for the rows first.
     */
    private fun ConverterViewModel.row(key: String) = rows().first { it.assetKey == key }


    /**
     * amountInput must be set before onAmountChanged, because the recompute reads that field.
     */
    private fun ConverterViewModel.type(amount: String) {
        amountInput = amount
        onAmountChanged()
    }

    @Test
    fun typingAnAmountConvertsEveryRowThroughTheCrossRate() {
        val vm = viewModel()
        // First start: the four default keys, USD as the base row.
        waitUntil { vm.rows().map { it.assetKey } == listOf("USD", "EUR", "GBP", "GA") }
        assertEquals("1", vm.row("USD").calculatedPrice)
        // BTC is added through a second repository over the same DAO. The view model learns of it
        // from the database, and the list grows to five.
        runBlocking { ConverterAssetRepository(databases[0].converterAssetDao()).addConverterAsset("BTC") }
        waitUntil { vm.rows().size == 5 }

        // EUR becomes the row the amount is typed into; the others convert from it.
        vm.handleSelectionAction("EUR")
        waitUntil { vm.row("EUR").isSelected }
        // The comma decimal separator matches how formatNumber writes the selected row back, which
        // the wait checks as "250,5".
        vm.type("250,5")
        waitUntil { vm.row("USD").calculatedPrice != "" && vm.row("EUR").calculatedPrice == "250,5" }
        val eur = vm.row("EUR").latestValue
        val usd = vm.row("USD").latestValue
        // Cross rate: the typed amount times the selected row's latestValue, divided by the other
        // row's latestValue. With EUR at 35 and USD at 32, 250.5 × 35 / 32 ≈ 273.98.
        assertEquals((250.5 * eur / usd).formatNumber(), vm.row("USD").calculatedPrice)
        assertEquals((250.5 * eur / vm.row("GBP").latestValue).formatNumber(), vm.row("GBP").calculatedPrice)
        // A coin is priced in USD: lira amount over its dollar price times the dollar rate.
        assertEquals((250.5 * eur / (vm.row("BTC").latestValue * usd)).formatNumber(), vm.row("BTC").calculatedPrice)

        // Selecting the coin reverses the direction: the coin amount times its dollar price times
        // the dollar rate, divided by the target row's rate.
        vm.handleSelectionAction("BTC")
        waitUntil { vm.row("BTC").isSelected }
        vm.type("2")
        waitUntil { vm.row("BTC").calculatedPrice == "2" }
        // With BTC at 60000, USD at 32 and EUR at 35: 2 × 60000 × 32 / 35 ≈ 109714.29.
        assertEquals((2 * vm.row("BTC").latestValue * usd / eur).formatNumber(), vm.row("EUR").calculatedPrice)
    }

    @Test
    fun aRefreshConvertsTheRowsAboveTheChosenOneAtItsNewPrice() {
        // The first start stores the four default rows in the converterAssets file.
        val first = viewModel()
        waitUntil { first.rows().size == 4 }
        // A later start finds the default rows stored, so a single fetch brings their prices.
        restart()
        val vm = viewModel()
        waitUntil { vm.rows().size == 4 }
        vm.handleSelectionAction("EUR")
        // formatNumber groups thousands with dots, so one million shows as 1.000.000.
        vm.type("1000000")
        waitUntil { vm.row("EUR").calculatedPrice == "1.000.000" }
        // Every list the screen is given, as the euro's and the dollar's prices and the dollar row's amount.
        val shown = CopyOnWriteArrayList<Triple<Double, Double, String>>()
        // Unconfined runs the collector on the emitting thread straight away, so every list, the
        // replayed one included, is recorded. The copy-on-write list lets the test thread read
        // while the collector writes.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch {
            vm.events.collect { event ->
                val rows = (event as? SuccessState)?.data?.associateBy { (it as ConverterAsset).assetKey } ?: return@collect
                val usd = rows.getValue("USD") as ConverterAsset
                shown += Triple((rows.getValue("EUR") as ConverterAsset).latestValue, usd.latestValue, usd.calculatedPrice)
            }
        }
        // The stand-in's prices move every second; the screen fetches them again, one fetch at a time.
        val old = vm.row("EUR").latestValue
        // Loops until some recorded list carries a euro price different from the one the amount
        // was typed at.
        while (shown.none { it.first != old }) {
            // Each round waits for at least one new list, so fetches never overlap; the sleep lets
            // prices move between fetches.
            val given = shown.size
            Thread.sleep(300)
            vm.updateConverterAssets()
            waitUntil { shown.size > given }
        }
        watch.cancel()
        // The first list with the new euro price must already show the dollar row converted at
        // that price. For example, EUR 35.2 and USD 32.1 give 1000000 × 35.2 / 32.1 ≈ 1096573.21.
        val (eur, usd, amount) = shown.first { it.first != old }
        assertEquals((1000000 * eur / usd).formatNumber(), amount)
    }

    @Test
    fun buyingAndSellingRecomputeTheRowsAndTheChoiceIsKept() {
        val vm = viewModel()
        waitUntil { vm.rows().size == 4 }
        // A bank's dollar (wider spread than the market's euro), so its two sides differ.
        runBlocking { ConverterAssetRepository(databases[0].converterAssetDao()).addConverterAsset("USD-1") }
        waitUntil { vm.rows().size == 5 }
        // The bank dollar is the selected row, so every other row converts from its value.
        vm.handleSelectionAction("USD-1")
        vm.type("100")
        waitUntil { vm.row("USD-1").calculatedPrice == "100" }
        // Rows are read inside each wait: the stand-in's prices move every second.
        val bank = { vm.row("USD-1") }
        val eur = { vm.row("EUR") }
        // The default mode divides latest values: 100 × the bank dollar's latestValue / the euro's
        // latestValue.
        waitUntil { eur().calculatedPrice == (100 * bank().latestValue / eur().latestValue).formatNumber() }
        val latest = vm.row("EUR").calculatedPrice

        // SELLING switches both sides of the ratio to the selling field.
        vm.updateConverterValueType(AssetValueType.SELLING)
        waitUntil { eur().calculatedPrice == (100 * bank().selling / eur().selling).formatNumber() }
        val selling = vm.row("EUR").calculatedPrice
        // Each choice is saved by a coroutine of its own; the next one waits until this one is kept.
        waitUntil { runBlocking { dataStore.readString("com.synovel.converter.value.type") } == "SELLING" }
        vm.updateConverterValueType(AssetValueType.BUYING)
        waitUntil { eur().calculatedPrice == (100 * bank().buying / eur().buying).formatNumber() }
        // The default, selling and buying modes must give three distinct euro amounts, which the
        // differing spreads make possible.
        assertEquals(3, setOf(latest, selling, vm.row("EUR").calculatedPrice).size)

        // The choice is saved for the next start of the tab.
        val next = viewModel()
        // getAssetValueType is called again inside the wait because the saved choice is read from
        // the data store asynchronously.
        waitUntil { runBlocking { next.getAssetValueType() }; next.valueType == AssetValueType.BUYING }
    }

    @Test
    fun reorderAndDeleteStayAfterARestartAndTwoRowsAlwaysRemain() {
        val vm = viewModel()
        waitUntil { vm.rows().size == 4 }
        // Edit mode marks every row isEditActive; the reorder below is saved while it is on.
        vm.handleEditAction()
        waitUntil { vm.rows().all { it.isEditActive } }
        // Saving the reversed list writes the new order, which the view model re-emits as GA, GBP,
        // EUR, USD.
        vm.handleSaveUpdatedAssetKeys(vm.rows().reversed())
        waitUntil { vm.rows().map { it.assetKey } == listOf("GA", "GBP", "EUR", "USD") }
        // An empty string means the delete went through; a non-empty one is the message refusing
        // it.
        assertEquals("", vm.handleDeleteAction("EUR"))
        assertEquals("", vm.handleDeleteAction("GA"))
        waitUntil { vm.rows().map { it.assetKey } == listOf("GBP", "USD") }
        // With two rows left, deleting USD is refused: the call returns a message and the two rows
        // stay.
        assertTrue(vm.handleDeleteAction("USD").isNotEmpty())

        // After the restart, the order and deletions come back from the converterAssets file.
        restart()
        val restarted = viewModel()
        waitUntil { restarted.rows().map { it.assetKey } == listOf("GBP", "USD") }
    }

    /** A finger's tap on [screen] at the middle of [target]: whichever view lies on top there takes it. */
    private fun tap(screen: View, target: View) {
        val at = IntArray(2).also(target::getLocationInWindow)
        val origin = IntArray(2).also(screen::getLocationInWindow)
        // Turns window positions into coordinates relative to the screen view. A target at (100,
        // 400) sized 200×60, on a screen at (0, 80), gives (200, 350).
        val x = at[0] - origin[0] + target.width / 2f
        val y = at[1] - origin[1] + target.height / 2f
        // Dispatches a down and then an up at the same point. Unlike performClick, this lets
        // interception and overlapping views decide which view gets the tap.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
    }

    /**
     * The qualifiers give a phone-sized screen, so rows have real sizes and the tap lands where a
     * row is drawn.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun tappingARowsAmountOpensTheNumberPadAndTheOtherRowsConvertAndApproveEndsEditing() {
        StandInBackend.deviceId("converter-screen")
        // Launched as from the launcher, then the converter tab is opened through its menu item.
        val activity = Robolectric.buildActivity(InitialActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        activity.findViewById<View>(R.id.action_converter).performClick()
        // A lambda, so each use reads the fragment attached under the converter tag at that moment
        // rather than one captured early.
        val screen = { (activity.supportFragmentManager.findFragmentByTag(NavigationTab.CONVERTER.tag()) as ConverterFragment).binding }
        // Binds each child of the list as a row layout, in the order the list holds them.
        val rows = { screen().converterList.children.map(ItemLayoutCurrencyConverterBinding::bind).toList() }
        // Waits until the list exists, has more than one row, and every row's amount field is
        // visible.
        waitUntil { activity.findViewById<View>(R.id.rvConverter) != null && rows().size > 1 && rows().all { it.etConverterInput.isShown } }
        assertEquals(context.getString(R.string.add_symbol), screen().addActionButton.text.toString())
        // Before any tap, neither the editing note nor the number pad is shown.
        assertFalse(screen().editingInfoText.isShown || screen().decimalKeyboardBinding.root.isShown)

        // On a phone the euro row's amount, tapped where it is drawn, takes the number pad's keys; the dollar row converts.
        tap(screen().root, rows()[1].etConverterInput)
        waitUntil { screen().decimalKeyboardBinding.root.isShown }
        // Keys 2 and then 5 type 25 into the euro row; the dollar row leaves its starting 1 once
        // it converts.
        screen().decimalKeyboardBinding.btnTwo.performClick()
        screen().decimalKeyboardBinding.btnFive.performClick()
        waitUntil { rows()[1].etConverterInput.text.toString() == "25" && rows()[0].etConverterInput.text.toString() != "1" }
        // The pad is hidden before edit mode is entered.
        screen().decimalKeyboardBinding.tvHide.performClick()

        // Edit mode swaps each row's amount field for delete and reorder handles.
        activity.findViewById<View>(R.id.menu_edit).performClick()
        waitUntil { rows().all { it.imgDelete.isShown && !it.etConverterInput.isShown } }
        assertTrue(rows().all { it.imgDelete.drawable != null && it.imgOrder.drawable != null })
        assertTrue(screen().editingInfoText.isShown)
        // In edit mode the add button acts as approve. Pressing it ends editing, and its text
        // returns to the add label.
        screen().addActionButton.performClick()
        waitUntil { rows().all { it.etConverterInput.isShown && !it.imgDelete.isShown } }
        assertFalse(screen().editingInfoText.isShown)
        assertEquals(context.getString(R.string.add_symbol), screen().addActionButton.text.toString())
        EMAManager.shutdown()
    }
}
