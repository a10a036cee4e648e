package com.Synovel.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.Synovel.R
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.User
import com.Synovel.common.utils.network.ApiSuccess
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await as waitUntil
import com.Synovel.presentation.initial.InitialActivity
import com.Synovel.presentation.search.SearchActionType
import com.Synovel.presentation.search.SearchActivityV2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.BackendServer

/** The home-screen widget: its worker over the user API, the list rows and the taps. */
@Config(application = BackgroundTestApplication::class)
@RunWith(RobolectricTestRunner::class)
class PortfolioWidgetTest {
    private val context = ApplicationProvider.getApplicationContext<BackgroundTestApplication>()

    @Before
    fun start() {
        User.deviceId = "widget-test"
        BackgroundComponent.application = context
        BackgroundComponent.backend = StandInBackend(context)
        PortfolioWidget.resetCachedAssets()
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun anAddedWidgetIsFilledFromTheDashboardInTheSavedThemeAndARowOpensTheAsset() {
        runBlocking { BackgroundComponent.backend.dataStore.saveString("synovel.theme", "dark") }
        // The device is online: the refresh's network constraint holds.
        val network = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // Robolectric's process is WorkManager's main one.
        WorkManager.initialize(context, Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build())
        val widget = shadowOf(AppWidgetManager.getInstance(context)).createWidget(PortfolioWidget::class.java, R.layout.portfolio_widget)
        waitUntil { PortfolioWidget.loadCachedAssets(context).isNotEmpty() }
        val dashboard = (runBlocking { BackgroundComponent.backend.user.fetchDashboardAssets(null) } as ApiSuccess).data
        assertEquals(dashboard.map { it.assetKey }, PortfolioWidget.loadCachedAssets(context).map { it.assetKey })
        waitUntil { shadowOf(AppWidgetManager.getInstance(context)).getViewFor(widget)
            .findViewById<View>(R.id.lvAssets)?.visibility == View.VISIBLE }

        val rows = Robolectric.buildService(PortfolioWidgetService::class.java).create().get().onGetViewFactory(Intent())
        rows.onDataSetChanged()
        assertEquals(dashboard.size, rows.count)
        val row = rows.getViewAt(0)
        assertEquals(R.layout.layout_widget_portfolio_item_dark, row.layoutId)
        assertEquals(dashboard[0].assetName, row.apply(context, FrameLayout(context)).findViewById<TextView>(R.id.tvWidgetAssetName).text)
        assertEquals("dark", AppSessionState.userName)

        PortfolioWidget().onReceive(context, Intent("com.synovel.LIST_ITEM_CLICKED_ACTION")
            .putExtra("assetDetailAssetKeyParam", dashboard[0].assetKey))
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(InitialActivity::class.java.name, opened.component?.className)
        assertEquals(dashboard[0].assetKey, opened.getStringExtra("assetDetailAssetKeyParam"))

        PortfolioWidget().onReceive(context, Intent("com.synovel.CREATE_PORTFOLIO_CLICKED_ACTION"))
        val search = shadowOf(context).nextStartedActivity
        assertEquals(SearchActivityV2::class.java.name, search.component?.className)
        assertEquals(SearchActionType.FAVORITE, search.getParcelableExtra<SearchActionType>("extra_search_action_type"))
    }
}
