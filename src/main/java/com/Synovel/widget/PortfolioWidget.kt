/*
 * Drives a home-screen widget that lists portfolio assets. The companion keeps the current asset
 * list in memory and a JSON copy of it in shared preferences. It also wires each widget's click
 * broadcasts and its list adapter, which points at PortfolioWidgetService. Taps come back as
 * broadcasts to onReceive, which opens activities or starts a refresh. Refreshes run through
 * WorkManager: a 15-minute periodic job is scheduled on enable and on every update, and a one-time
 * job runs on update and on manual refresh. Disabling the last widget clears both caches and
 * cancels both jobs.
 */
package com.Synovel.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import androidx.core.content.edit
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.Synovel.R
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.Logger
import com.Synovel.common.utils.extension.putParcelableExtra
import com.Synovel.domain.model.asset_model.Asset
import com.Synovel.presentation.initial.InitialActivity
import com.Synovel.presentation.search.SearchActionType
import com.Synovel.presentation.search.SearchActivityV2
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PortfolioWidget : AppWidgetProvider() {

    companion object {
        /**
         * Volatile so a list written on a background thread by convertAndCache or
         * resetCachedAssets is seen by other threads; onUpdate treats an empty list as nothing
         * loaded yet.
         */
        @Volatile
        var cachedAssets: List<WidgetAsset> = emptyList()

        /**
         * Lets Gson write NaN or infinite floating values; without this setting, serializing them
         * throws.
         */
        private val gson by lazy {
            GsonBuilder().serializeSpecialFloatingPointValues().create()
        }

        private const val PREFS_NAME = "portfolio_widget_cache"
        private const val KEY_CACHED_ASSETS = "cached_assets"
        /**
         * The TypeToken keeps the WidgetAsset element type; with a raw List type, Gson would build
         * maps instead of WidgetAsset objects.
         */
        private val cacheListType = object : TypeToken<List<WidgetAsset>>() {}.type

        /**
         * Returns an empty list when nothing is stored or parsing fails, and leaves cachedAssets
         * unchanged; callers decide whether to assign the result.
         */
        fun loadCachedAssets(context: Context): List<WidgetAsset> {
            return try {
                val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                val json = prefs.getString(KEY_CACHED_ASSETS, null) ?: return emptyList()
                gson.fromJson(json, cacheListType)
            } catch (e: Exception) {
                Logger.e(e, "Error loading widget cache")
                emptyList()
            }
        }

        /**
         * commit = true writes synchronously, so the JSON is on disk when this returns; failures
         * are only logged.
         */
        fun saveCachedAssets(context: Context, assets: List<WidgetAsset>) {
            try {
                val json = gson.toJson(assets)
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    .edit(commit = true) { putString(KEY_CACHED_ASSETS, json) }
            } catch (e: Exception) {
                Logger.e(e, "Error saving widget cache")
            }
        }

        /**
         * Clears memory only; onDisabled pairs it with clearDiskCache to drop both copies.
         */
        fun resetCachedAssets() {
            cachedAssets = emptyList()
        }

        fun clearDiskCache(context: Context) {
            try {
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    .edit(commit = true) { remove(KEY_CACHED_ASSETS) }
            } catch (e: Exception) {
                Logger.e(e, "Error clearing widget cache")
            }
        }

        /**
         * Every PendingIntent broadcasts back to this provider with its own action string, which
         * onReceive switches on; request codes 0 to 3 keep the four apart.
         */
        fun attachClickIntents(context: Context, views: RemoteViews) {
            // Refresh (image + retry button)
            val refreshIntent = Intent(context, PortfolioWidget::class.java).apply {
                action = "com.synovel.REFRESH_WIDGET_ACTION"
            }
            val refreshPendingIntent = PendingIntent.getBroadcast(
                context, 0, refreshIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.imgWidgetRefresh, refreshPendingIntent)
            // The retry button in the error state and the header refresh image fire the same
            // refresh broadcast.
            views.setOnClickPendingIntent(R.id.btnWidgetRetry, refreshPendingIntent)

            // List item template
            val listClickIntent = Intent(context, PortfolioWidget::class.java).apply {
                action = "com.synovel.LIST_ITEM_CLICKED_ACTION"
            }
            // A collection template must be mutable, because the system merges each row's fill-in
            // intent into it; onReceive reads the merged assetDetailAssetKeyParam extra.
            val listPendingIntent = PendingIntent.getBroadcast(
                context, 1, listClickIntent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            views.setPendingIntentTemplate(R.id.lvAssets, listPendingIntent)

            // Title click
            val titleClickIntent = Intent(context, PortfolioWidget::class.java).apply {
                action = "com.synovel.TITLE_CLICKED_ACTION"
            }
            val titlePendingIntent = PendingIntent.getBroadcast(
                context, 2, titleClickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.tvWidgetTitle, titlePendingIntent)

            // Create portfolio button
            val createPortfolioIntent = Intent(context, PortfolioWidget::class.java).apply {
                action = "com.synovel.CREATE_PORTFOLIO_CLICKED_ACTION"
            }
            val createPortfolioPendingIntent = PendingIntent.getBroadcast(
                context, 3, createPortfolioIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.btnWidgetCreatePortfolio, createPortfolioPendingIntent)
        }

        /**
         * Connects the list view to PortfolioWidgetService, passing the widget id as an extra.
         */
        fun bindRemoteAdapter(context: Context, views: RemoteViews, appWidgetId: Int) {
            val intent = Intent(context, PortfolioWidgetService::class.java).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                // Intent equality ignores extras, so putting the intent's own URI form in its data
                // makes intents for different widget ids distinct, and the system does not reuse
                // one adapter for all widgets.
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }
            views.setRemoteAdapter(R.id.lvAssets, intent)
        }

        /**
         * Copies seven fields of each domain Asset into a WidgetAsset and replaces the whole
         * in-memory list; nothing is written to disk here.
         */
        fun convertAndCache(assets: List<Asset>) {
            cachedAssets = assets.map { a ->
                WidgetAsset(
                    assetKey = a.assetKey,
                    assetName = a.assetName,
                    fullName = a.fullName,
                    latestValueStr = a.latestValueStr,
                    changeRateStr = a.changeRateStr,
                    changeAmountStr = a.changeAmountStr,
                    changeRate = a.changeRate
                )
            }
        }
    }

    /**
     * REPLACE under a fixed unique name cancels any pending or running one-time refresh, so
     * repeated taps don't queue several jobs. The job waits for network, and retries back off
     * exponentially from 30 seconds.
     */
    private fun enqueueOneTimeRefresh(context: Context) {
        try {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val request = OneTimeWorkRequestBuilder<PortfolioWidgetWorker>()
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(context.applicationContext).enqueueUniqueWork(
                "portfolio_widget_refresh",
                ExistingWorkPolicy.REPLACE,
                request
            )
        } catch (e: Exception) {
            Logger.e(e, "Error enqueuing one-time widget refresh")
        }
    }

    /**
     * Both onEnabled and onUpdate call this. UPDATE with a fixed unique name updates any existing
     * periodic job rather than adding a second chain; 15 minutes is WorkManager's minimum period.
     */
    private fun schedulePeriodicRefresh(context: Context) {
        try {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val periodicRequest = PeriodicWorkRequestBuilder<PortfolioWidgetWorker>(
                15, TimeUnit.MINUTES
            ).setConstraints(constraints).build()
            WorkManager.getInstance(context.applicationContext).enqueueUniquePeriodicWork(
                "portfolio_widget_periodic",
                ExistingPeriodicWorkPolicy.UPDATE,
                periodicRequest
            )
        } catch (e: Exception) {
            Logger.e(e, "Error scheduling periodic widget refresh")
        }
    }

    /**
     * Each update replaces the widget's whole view set, so click intents are attached again;
     * otherwise the buttons would have no action. The loading panel and spinner are shown, and the
     * list, empty, error and refresh icon are hidden.
     */
    private fun showLoadingState(context: Context, appWidgetIds: IntArray) {
        try {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            appWidgetIds.forEach { appWidgetId ->
                val views = createRemoteViews(context)
                attachClickIntents(context, views)
                views.setViewVisibility(R.id.llLoading, android.view.View.VISIBLE)
                views.setViewVisibility(R.id.lvAssets, android.view.View.GONE)
                views.setViewVisibility(R.id.llEmptyPortfolio, android.view.View.GONE)
                views.setViewVisibility(R.id.llErrorState, android.view.View.GONE)
                views.setViewVisibility(R.id.pbRefresh, android.view.View.VISIBLE)
                views.setViewVisibility(R.id.imgWidgetRefresh, android.view.View.GONE)
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        } catch (e: Exception) {
            Logger.e(e, "Error showing loading state")
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        Logger.i("onReceive: action=${intent.action}")
        when (intent.action) {
            "com.synovel.REFRESH_WIDGET_ACTION" -> {
                Logger.i("Manual refresh triggered")
                AnalyticsHelper.logEvent("widget_refresh_tap")
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val componentName = ComponentName(context, PortfolioWidget::class.java)
                // Refreshes every instance of this provider, not only the one tapped.
                val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
                // goAsync keeps the broadcast alive while the loading views are pushed on the IO
                // dispatcher; finish sits in finally so it is released even on an exception. The
                // refresh job is enqueued at once, without waiting for that coroutine.
                val pendingResult = goAsync()
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        showLoadingState(context, appWidgetIds)
                    } finally {
                        pendingResult.finish()
                    }
                }
                enqueueOneTimeRefresh(context)
            }
            "com.synovel.LIST_ITEM_CLICKED_ACTION" -> {
                try {
                    val assetKey = intent.getStringExtra("assetDetailAssetKeyParam")
                    // A null or empty key is ignored with no navigation and no analytics event.
                    if (!assetKey.isNullOrEmpty()) {
                        AnalyticsHelper.logEvent("widget_item_tap", mapOf("asset_key" to assetKey))
                        val activityIntent = Intent(context, InitialActivity::class.java).apply {
                            putExtra("assetDetailAssetKeyParam", assetKey)
                            // NEW_TASK is required because a receiver's context is not an
                            // activity.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context.startActivity(activityIntent)
                    }
                } catch (e: Exception) {
                    Logger.e(e, "Error handling list item click")
                }
            }
            "com.synovel.TITLE_CLICKED_ACTION" -> {
                AnalyticsHelper.logEvent("widget_title_tap")
                try {
                    val activityIntent = Intent(context, InitialActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(activityIntent)
                } catch (e: Exception) {
                    Logger.e(e, "Error handling title click")
                }
            }
            "com.synovel.CREATE_PORTFOLIO_CLICKED_ACTION" -> {
                AnalyticsHelper.logEvent("widget_portfolio_create_tap")
                try {
                    val intentSearch = Intent(context, SearchActivityV2::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        putParcelableExtra("extra_search_action_type", SearchActionType.FAVORITE)
                    }
                    val intentInitial = Intent(context, InitialActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    // Starting both intents together builds a back stack with InitialActivity
                    // under the search screen, so back from search returns to InitialActivity.
                    context.startActivities(arrayOf(intentInitial, intentSearch))
                } catch (e: Exception) {
                    Logger.e(e, "Error handling create portfolio click")
                }
            }
            else -> super.onReceive(context, intent)
        }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        AnalyticsHelper.logEvent("widget_added")
        // Runs when the first instance of the widget is added.
        schedulePeriodicRefresh(context)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        AnalyticsHelper.logEvent("widget_removed")
        // Runs after the last instance is removed. The job names cancelled below match those used
        // when enqueuing, so both refresh jobs stop.
        resetCachedAssets()
        clearDiskCache(context)
        try {
            val wm = WorkManager.getInstance(context.applicationContext)
            wm.cancelUniqueWork("portfolio_widget_periodic")
            wm.cancelUniqueWork("portfolio_widget_refresh")
        } catch (e: Exception) {
            Logger.e(e, "Error cancelling widget work")
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        Logger.i("onUpdate")
        schedulePeriodicRefresh(context)
        enqueueOneTimeRefresh(context)
        // The loading state is drawn only when memory holds no assets; otherwise the current views
        // stay until the refresh job finishes.
        if (cachedAssets.isEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                showLoadingState(context, appWidgetIds)
            }
        }
    }
}
