/*
 * Drives GainerLooserActivity under Robolectric against BackendServer and reads what the
 * gainer/loser list shows. The first test opens the screen the way home's show-all does, checks
 * that a yearly top gainer's row opens AssetDetailActivity with its key, and then switches tabs.
 * The second test reshapes the market's currencies before the screen loads and checks that a new
 * period keeps the rows but updates their rates. Both tests start the server before the activity
 * is built, because setup() triggers the screen's first fetch, and both wait on the RecyclerView
 * because rows are filled asynchronously.
 */
package com.Synovel.presentation.gainer_looser

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.Synovel.databinding.ItemGainerLooserPairBinding
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Asset
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class GainerLooserScreenTest {
    /**
     * Used only to build the intents that launch the screen.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun theYearsTopGainerOpenedFromHomeIsListedAndItsRowOpensItsDetail() {
        BackendServer.start()
        // As home's show-all opens it: currencies over a year, in which the dollar always rises.
        val screen = Robolectric.buildActivity(GainerLooserActivity::class.java,
            Intent(context, GainerLooserActivity::class.java)
                .putExtra("gainer_loser_extra_asset_type", "C").putExtra("gainer_loser_extra_period", "YEARLY")).setup().get()
        // The period extra must already have checked its chip after setup(), before any data has
        // arrived.
        assertTrue(screen.binding.yearlyChip.isChecked)
        // Rows are laid out only after the fetch completes, so later code can unwrap the first
        // holder only once this await passes.
        await { screen.binding.gainerLooserList.findViewHolderForAdapterPosition(0) != null }

        // Each row is a pair item, and binding the laid-out view gives access to its gainer half.
        val top = ItemGainerLooserPairBinding.bind(screen.binding.gainerLooserList.findViewHolderForAdapterPosition(0)!!.itemView)
        // A gainer's percentage starts with the "%" sign and carries no minus, so a negative move
        // placed on the gainer side fails here.
        assertTrue(top.gainerPercentage.text.startsWith("%") && "-" !in top.gainerPercentage.text)
        top.gainerClickArea.performClick()
        // Robolectric records the started intent instead of launching it, and nextStartedActivity
        // hands it over for inspection.
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(AssetDetailActivity::class.java.name, opened.component?.className)
        // A currency's short name is its key.
        assertEquals(top.gainerName.text.toString(), opened.getStringExtra("assetDetailAssetKeyParam"))

        // The crypto tab lists coins in place of currencies.
        val currency = top.gainerName.text.toString()
        // Tab index 2, the third tab, is selected programmatically, as a user's tap on it would
        // do.
        screen.binding.ipoTypeTabs.getTabAt(2)!!.select()
        // The first row is re-read on every poll, because rebinding after the tab change can give
        // it a new view; a changed name is the only sign that the new tab's data has replaced the
        // old.
        await {
            val row = screen.binding.gainerLooserList.findViewHolderForAdapterPosition(0)?.itemView
            row != null && ItemGainerLooserPairBinding.bind(row).gainerName.text.toString() != currency
        }
    }

    @Test
    fun anotherPeriodShowsItsRatesInTheRowsAlreadyListed() {
        BackendServer.start()
        // Currencies without swings, only their trend, rank alike in every period: the rows stay, their rates change.
        val assets = BackendServer.state.market.assets
        // Each currency entry is replaced in place under the same key before the activity exists,
        // so its very first fetch sees the copies. The arguments are positional, so they must
        // follow Asset's constructor order; only the ninth argument differs, as 0.0.
        assets.values.filter { it.type == "C" }.forEach { a -> assets[a.key] = Asset(a.id, a.key, a.type, a.name, a.full,
            a.base, a.d, a.trend, 0.0, a.quote, a.hidden, a.sector, a.img, a.pop, a.shares, a.source, a.related) }
        // The intent carries no extras, so the screen opens on its defaults, and the test treats
        // that first reading as the daily one.
        val screen = Robolectric.buildActivity(GainerLooserActivity::class.java, Intent(context, GainerLooserActivity::class.java)).setup().get()
        // This is a lambda rather than a value so that each call binds whatever view currently
        // sits at position 0.
        val top = { screen.binding.gainerLooserList.findViewHolderForAdapterPosition(0)?.itemView?.let(ItemGainerLooserPairBinding::bind) }
        await { top() != null }
        // The name and percentage are captured as text so they can be compared after the period
        // changes.
        val daily = top()!!.gainerName.text.toString() to top()!!.gainerPercentage.text.toString()

        screen.binding.weeklyChip.performClick()
        // The test waits for the percentage to change first; that proves the weekly data is shown
        // before the name is compared.
        await { top()!!.gainerPercentage.text.toString() != daily.second }
        // The same currency still heads the list, because with no swings the ranking cannot differ
        // between periods.
        assertEquals(daily.first, top()!!.gainerName.text.toString())
    }
}
