/*
 * Drives the widget end to end under Robolectric against BackendServer, whose state the test reads
 * directly. WorkManager is set up by hand and the widget is added. Its refresh is detected through
 * the cached asset list, which must match the one user's dashboard. The test then builds the row
 * factory from PortfolioWidgetService, renders the first row and merges its fill-in intent into
 * the list's PendingIntent template as a host would. It passes the result to
 * PortfolioWidget.onReceive, and the InitialActivity that starts must in turn open
 * AssetDetailActivity with the first dashboard key.
 */
package com.Synovel.widget

import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.Synovel.R
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await as waitUntil
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.initial.InitialActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.BackendServer

/** The home-screen widget of the manifest: its worker over the user API, the list rows and a row's tap. */
@RunWith(RobolectricTestRunner::class)
class PortfolioWidgetTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so every use takes a fresh shadow of the AppWidgetManager for the context.
     */
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(context))

    @Before
    fun start() {
        // Robolectric's device has no ANDROID_ID, which the app takes as its device id.
        StandInBackend.deviceId("widget-test")
        BackendServer.start()
        // Cleared so that the first wait below passes only once this test's refresh has written
        // assets.
        PortfolioWidget.resetCachedAssets()
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun anAddedWidgetIsFilledFromTheDashboardAndARowOpensTheAsset() {
        // The device is online: the refresh's network constraint holds.
        val network = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // What the manifest's start-up initializer does as the app's process (named after its package) starts. Not
        // through androidx.startup's provider: its AppInitializer is a static that keeps the first test's context.
        context.applicationInfo.processName = context.packageName
        WorkManager.initialize(context, Configuration.Builder().build())
        val widget = widgets.createWidget(PortfolioWidget::class.java, R.layout.portfolio_widget)
        waitUntil { PortfolioWidget.loadCachedAssets(context).isNotEmpty() }
        // Copied under a lock on the server state; single() fails the test unless exactly one user
        // exists.
        val dashboard = synchronized(BackendServer.state) { BackendServer.state.users.values.single().dashboard.toList() }
        // Order counts: the cached assets must give the dashboard's keys in the same sequence.
        assertEquals(dashboard, PortfolioWidget.loadCachedAssets(context).map { it.assetKey })
        waitUntil { widgets.getViewFor(widget).findViewById<View>(R.id.lvAssets)?.visibility == View.VISIBLE }

        // One row per asset.
        val rows = Robolectric.buildService(PortfolioWidgetService::class.java).create().get().onGetViewFactory(Intent())
        // Called before count, as a host does, so the factory has loaded its rows first.
        rows.onDataSetChanged()
        assertEquals(dashboard.size, rows.count)
        val row = rows.getViewAt(0)

        // A tap as the host hands it to the widget: the row's fill-in intent merged into the list's template.
        row.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD)
        val rowView = row.apply(context, FrameLayout(context))
        assertEquals(PortfolioWidget.loadCachedAssets(context)[0].assetName, rowView.findViewById<TextView>(R.id.tvWidgetAssetName).text)
        val fillIn = (rowView.getTag(com.android.internal.R.id.fillInIntent) as RemoteViews.RemoteResponse).getLaunchOptions(rowView).first
        // setPendingIntentTemplate leaves the template as the list view's tag.
        val template = widgets.getViewFor(widget).findViewById<View>(R.id.lvAssets).tag as PendingIntent
        // Intent.fillIn with flags 0 merges the row's extras and fills only those other fields
        // that the template leaves empty.
        PortfolioWidget().onReceive(context, Intent(shadowOf(template).savedIntent).apply { fillIn(fillIn, 0) })
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(InitialActivity::class.java.name, opened.component?.className)
        // The shell, once started, opens the asset's detail.
        val shell = Robolectric.buildActivity(InitialActivity::class.java, opened).setup().get()
        waitUntil { shadowOf(shell).peekNextStartedActivity()?.component?.className == AssetDetailActivity::class.java.name }
        assertEquals(dashboard[0], shadowOf(shell).nextStartedActivity.getStringExtra("assetDetailAssetKeyParam"))
    }
}
