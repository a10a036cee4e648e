package com.Synovel.presentation.asset_detail

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.presentation.StandInBackend.Companion.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class AssetDetailScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun openingAnAssetShowsItsNameAndValueAndTheGeneralTabFirstOfItsTabs() {
        BackendServer.start()
        val screen = Robolectric.buildActivity(AssetDetailActivity::class.java,
            Intent(context, AssetDetailActivity::class.java).putExtra("assetDetailAssetKeyParam", "USD")).setup().get()
        await { screen.binding.tabLayout.tabCount > 1 }
        assertEquals("Amerikan Doları", screen.binding.toolbarAssetName.text.toString())
        assertTrue(screen.binding.toolbarLatestValue.text.any { it.isDigit() })
        assertTrue(screen.binding.toolbarChangeRate.text.endsWith("%"))
        // The general tab lists the asset's chart, values and change rates under the toolbar.
        val general = screen.findViewById<RecyclerView>(R.id.rvAssetDetailHome)
        await { (general.adapter?.itemCount ?: 0) > 3 }
        val tabs = (0 until screen.binding.tabLayout.tabCount).map { screen.binding.tabLayout.getTabAt(it)!!.text.toString() }
        assertEquals(listOf(R.string.general, R.string.banks, R.string.comments_activity_title, R.string.news_title, R.string.archive)
            .map(context::getString), tabs)
    }
}
