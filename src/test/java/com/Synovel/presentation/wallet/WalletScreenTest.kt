/*
 * Drives the wallet screens end to end against a running backend. One test covers the wallet list,
 * the creation dialog, the row menu and the row's launch of the detail screen. The other two seed
 * data through StandInBackend's user client and then open WalletDetailActivity directly with the
 * wallet's id and name. Those two check the status, analysis and history tabs of the view pager.
 * Everything that loads asynchronously is polled with await, and started activities are read back
 * from Robolectric's shadow rather than actually launched.
 */
package com.Synovel.presentation.wallet

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.common.utils.network.ApiSuccess
import com.Synovel.databinding.ItemLayoutWalletAssetBinding
import com.Synovel.databinding.ItemLayoutWalletOperationBinding
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.tap
import com.Synovel.presentation.wallet.detail.WalletDetailActivity
import com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesFragment
import com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryFilterBottomSheet
import com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryFragment
import com.Synovel.presentation.wallet.wallets.WalletActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import standin.backend.BackendServer

/**
 * A fixed screen size keeps layout-dependent asserts stable, such as the pager's height and how
 * many history rows fit.
 */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class WalletScreenTest {
    @Test
    fun aWalletCreatedOnTheListScreenIsShownAndItsRowOpensItsDetail() {
        // This test starts the backend server itself, while the other two build a StandInBackend
        // from the context.
        BackendServer.start()
        // Robolectric's device has no ANDROID_ID, which the app takes as its device id.
        StandInBackend.deviceId("wallet-screen")
        val screen = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        await { screen.binding.llAddWallet.visibility == View.VISIBLE }

        screen.binding.btnCreateWallet.performClick()
        // getLatestDialog returns the creation dialog the button just showed, so its name field
        // and create button are reached through it.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etWalletName).setText("Birikim")
        dialog.findViewById<View>(R.id.btnCreateWallet).performClick()
        // The first view holder exists only once the created wallet has come back from the backend
        // and been bound.
        await { screen.binding.rvWallets.findViewHolderForAdapterPosition(0) != null }
        assertFalse(screen.binding.btnCreateWallet.isShown)
        screen.binding.tvAddWallet.tap()
        // The row's menu offers deleting it, which asks first, naming the wallet.
        val row = screen.binding.rvWallets.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.imgMore).performClick()
        // performIdentifierAction runs the delete item as if it were chosen from the popup the
        // more icon opened.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.action_delete, 0)
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask.findViewById<TextView>(R.id.tvActionDescription).text.startsWith("Birikim wallet will be deleted."))
        ask.findViewById<View>(R.id.btnCancel).performClick()

        row.performClick()
        // nextStartedActivity returns the intent the row click started, so its target class and
        // extras can be checked without launching anything.
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(WalletDetailActivity::class.java.name, opened.component?.className)
        assertEquals("Birikim", opened.getStringExtra("wallet_name"))
        // The id comes from the backend, so only a positive value is checked; -1 is the default
        // for an absent extra.
        assertTrue(opened.getIntExtra("wallet_id", -1) > 0)
        // The detail screen opens on that wallet, empty until an operation is added.
        val detail = Robolectric.buildActivity(WalletDetailActivity::class.java, opened).setup().get()
        // The title comes from the intent's wallet_name extra and is shown at once, unlike the
        // empty state, which waits for the fetch.
        assertEquals("Birikim", detail.binding.tvWalletTitle.text.toString())
        await { detail.binding.llEmptyWallet.visibility == View.VISIBLE }
    }

    @Test
    fun aBoughtAssetIsListedOnTheStatusTabAndItsRowOpensThatAssetAndTheAnalysisChartTakesAPeriod() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val backend = StandInBackend(context)
        StandInBackend.deviceId("wallet-status-screen")
        // The wallet is made through the API client. Its id is then found by name among the
        // device's wallets, and single fails if the name is missing or repeated.
        val id = runBlocking {
            backend.user.addWallet("Döviz")
            val wallet = (backend.user.fetchWallets() as ApiSuccess).data.portfolios.single { it.name == "Döviz" }
            // A 1 here marks a buy of 10 USD at 30 TRY, timed an hour ago in epoch seconds; the
            // row's amount assert below reads the 10.
            backend.user.addAssetToWallet(wallet.id, 1, "USD", 10.0, 30.0, "TRY", System.currentTimeMillis() / 1000 - 3600, null, null, null, "")
            wallet.id
        }
        val detail = Robolectric.buildActivity(WalletDetailActivity::class.java, Intent(context, WalletDetailActivity::class.java)
            .putExtra("wallet_id", id).putExtra("wallet_name", "Döviz")).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.rvWalletStatus)
        await { list.findViewHolderForAdapterPosition(0) != null }
        // The bound row is wrapped in its generated binding to reach its views by field.
        val row = ItemLayoutWalletAssetBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(10.0.formatNumber(), row.tvAmount.text.toString())
        assertEquals(View.VISIBLE, row.clRoot.visibility)
        // The pages take the screen's height left under the tabs.
        assertEquals((detail.binding.vpWalletDetail.parent as View).height, detail.binding.vpWalletDetail.bottom)

        row.clRoot.tap()
        // Tapping the holding launches the asset detail, with the asset key passed in the
        // assetDetailAssetKeyParam extra.
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(AssetDetailActivity::class.java.name, opened.component?.className)
        assertEquals("USD", opened.getStringExtra("assetDetailAssetKeyParam"))
        // The sort above the listed holding opens the sort sheet.
        detail.findViewById<View>(R.id.tvWalletSort).tap()
        // The sheet comes from a fragment transaction that is not committed immediately, so its
        // tag is polled.
        await { detail.supportFragmentManager.findFragmentByTag("ContentBottomSheet") != null }

        // The analysis tab: the chart's tabs and its period and value sit with the chart, above the list.
        detail.binding.tabLayout.getTabAt(2)!!.select()
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, so with default
        // ids "f2" is the third tab's fragment; bindingOrNull stays null until its view exists.
        await { (detail.supportFragmentManager.findFragmentByTag("f2") as? WalletAnalyzesFragment)?.bindingOrNull != null }
        val analysis = (detail.supportFragmentManager.findFragmentByTag("f2") as WalletAnalyzesFragment).binding
        await { analysis.rvWalletAnalyzes.adapter!!.itemCount > 0 }
        // A true getGlobalVisibleRect means part of the tab bar is on screen, and its bottom not
        // passing the line chart's top puts it above the chart.
        assertTrue(analysis.tabBarChart.getGlobalVisibleRect(Rect()) && analysis.tabBarChart.bottom <= analysis.lineChart.top)
        // The third entry of the chart's own tab bar is chosen; after that, the date label appears
        // and the line chart gets data.
        analysis.tabBarChart.findViewById<ViewGroup>(R.id.view_tabs_wrapper).getChildAt(2).tap()
        await { analysis.tvChartDate.visibility == View.VISIBLE && analysis.lineChart.data != null }
        analysis.tvChartDate.tap()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.action_weekly, 0)
        // Choosing the weekly item relabels the date with the this_week string.
        assertEquals(context.getString(R.string.this_week), analysis.tvChartDate.text.toString())
        // Highlighting x = 0 in the first data set fills the value label, which must start with
        // the expected currency sign and be on screen.
        analysis.lineChart.highlightValue(0f, 0)
        assertTrue(analysis.tvChartValue.text.startsWith("\u20ba") && analysis.tvChartValue.getGlobalVisibleRect(Rect()))
    }

    @Test
    fun theHistoryFilterSheetsSellingChipLeavesOnlyTheSale() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val backend = StandInBackend(context)
        StandInBackend.deviceId("wallet-history-screen")
        // A buy yesterday and a sale today (the sheet's end date is today, which the filter includes).
        val day = System.currentTimeMillis() / 1000
        val id = runBlocking {
            backend.user.addWallet("Alım satım")
            val wallet = (backend.user.fetchWallets() as ApiSuccess).data.portfolios.single { it.name == "Alım satım" }
            backend.user.addAssetToWallet(wallet.id, 1, "USD", 10.0, 30.0, "TRY", day - 86_400, null, null, null, "")
            // A -1 marks the sale of 4 of the 10 bought, at 32 TRY.
            backend.user.addAssetToWallet(wallet.id, -1, "USD", 4.0, 32.0, "TRY", day, null, null, null, "")
            wallet.id
        }
        val detail = Robolectric.buildActivity(WalletDetailActivity::class.java, Intent(context, WalletDetailActivity::class.java)
            .putExtra("wallet_id", id).putExtra("wallet_name", "Alım satım")).setup().get()
        detail.binding.tabLayout.getTabAt(1)!!.select()
        // "f1" is the history tab's fragment by the same ViewPager2 tagging as above.
        await { (detail.supportFragmentManager.findFragmentByTag("f1") as? WalletOperationHistoryFragment)?.bindingOrNull != null }
        val history = (detail.supportFragmentManager.findFragmentByTag("f1") as WalletOperationHistoryFragment).binding
        val list = history.rvWalletOperationHistory
        // Both operations are listed (only the first row fits the page's height).
        await { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }

        // The sheet opens once the filter options have come; until then the button does nothing.
        val sheet = { detail.supportFragmentManager.findFragmentByTag(WalletOperationHistoryFilterBottomSheet::class.java.simpleName) }
        // The click is sent only while no sheet is found, so repeated polls never request a second
        // sheet once one is open.
        await { if (sheet() == null) history.btnFilter.performClick(); sheet() != null }
        val sheetView = sheet()!!.requireView()
        // The selling chip narrows the sheet's operation type, and the sheet's own filter button
        // applies it.
        sheetView.findViewById<View>(R.id.chipSelling).performClick()
        sheetView.findViewById<View>(R.id.btnFilter).performClick()
        // The filtered page closes the sheet and replaces the list.
        await { sheet() == null }
        await { list.findViewHolderForAdapterPosition(0) != null }
        // Of the two operations only the sale is left; the buy is filtered out.
        assertEquals(1, list.adapter!!.itemCount)
        val row = ItemLayoutWalletOperationBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // The sell price title identifies the remaining row as the sale.
        assertEquals(context.getString(R.string.wallet_operation_price_sell), row.tvPriceTitle.text.toString())
        // The operation's row opens its asset.
        row.cvContent.tap()
        // Tapping the operation card starts the asset detail for that operation's asset key.
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(AssetDetailActivity::class.java.name, opened.component?.className)
        assertEquals("USD", opened.getStringExtra("assetDetailAssetKeyParam"))
    }
}
