/*
 * Refreshes every placed portfolio home-screen widget in the background. doWork first sets up the
 * token and writes the theme into AppSessionState. fetchAssets then loads dashboard assets through
 * the Hilt entry point into PortfolioWidget's shared cache, and updateAllWidgets rebuilds each
 * widget's RemoteViews from that cache. The theme must be set before updateAllWidgets runs,
 * because createRemoteViews reads it. On a failed fetch the widgets keep showing cached assets,
 * restored from storage if the in-memory list is empty, and show the error panel only when no
 * cache exists; WorkManager is then asked to retry.
 */
package com.Synovel.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.RemoteViews
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.Synovel.R
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.Logger
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.di.PortfolioWidgetEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PortfolioWidgetWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Returns true only when the use case reports success. The cache is refreshed inside the
     * success callback, so a failed fetch leaves the previous cachedAssets untouched.
     */
    private suspend fun fetchAssets(entryPoint: PortfolioWidgetEntryPoint): Boolean {
        // Holder set from the onSuccess lambda and read after the chain returns; it stays false
        // when only onError ran.
        val fetchOk = BooleanArray(1)
        entryPoint.fetchDashboardAssetsUseCase()
            .invoke(
                arrayListOf(
                    "asset_key", "asset_type", "asset_name", "full_name",
                    "latest_value_str", "change_rate_str", "change_amount_str", "change_rate"
                )
            )
            .onSuccess { assets ->
                PortfolioWidget.convertAndCache(assets)
                AnalyticsHelper.logEvent("widget_data_loaded")
                fetchOk[0] = true
            }
            .onError { message, code ->
                AnalyticsHelper.logEvent(
                    "widget_data_failed",
                    mapOf("error_code" to (code ?: -1), "error_message" to message.take(100))
                )
            }
        return fetchOk[0]
    }

    /**
     * Used both after a fresh fetch and for the cache fallback, so the time shown is when the
     * widget was drawn, not when the data was fetched.
     */
    private fun showContent(views: RemoteViews, appWidgetId: Int) {
        views.setViewVisibility(R.id.llLoading, View.GONE)
        views.setViewVisibility(R.id.pbRefresh, View.GONE)
        views.setViewVisibility(R.id.imgWidgetRefresh, View.VISIBLE)
        views.setViewVisibility(R.id.llErrorState, View.GONE)
        if (PortfolioWidget.cachedAssets.isEmpty()) {
            AnalyticsHelper.logEvent("widget_data_empty")
            views.setViewVisibility(R.id.llEmptyPortfolio, View.VISIBLE)
            views.setViewVisibility(R.id.lvAssets, View.GONE)
        } else {
            views.setViewVisibility(R.id.lvAssets, View.VISIBLE)
            views.setViewVisibility(R.id.llEmptyPortfolio, View.GONE)
        }
        // The 24-hour pattern gives, for example, 14:05:09; a new formatter is built for each
        // widget.
        val timeFormat: DateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        views.setTextViewText(R.id.tvWidgetTime, timeFormat.format(Date()))
        PortfolioWidget.bindRemoteAdapter(context, views, appWidgetId)
        PortfolioWidget.attachClickIntents(context, views)
    }

    /**
     * The error panel replaces both the list and the empty panel, and click intents are still
     * attached, as in showContent.
     */
    private fun showErrorState(views: RemoteViews) {
        views.setViewVisibility(R.id.llLoading, View.GONE)
        views.setViewVisibility(R.id.pbRefresh, View.GONE)
        views.setViewVisibility(R.id.imgWidgetRefresh, View.VISIBLE)
        views.setViewVisibility(R.id.llEmptyPortfolio, View.GONE)
        views.setViewVisibility(R.id.lvAssets, View.GONE)
        views.setViewVisibility(R.id.llErrorState, View.VISIBLE)
        PortfolioWidget.attachClickIntents(context, views)
    }

    /**
     * A failure with a non-empty cache still renders the list: an error after an earlier good
     * fetch shows the old rows and logs widget_fail_cache_fallback.
     */
    private fun updateAllWidgets(success: Boolean) {
        // Stored assets are read back only after a failure with an empty in-memory list; an empty
        // restored list is not assigned, so the error state follows.
        if (!success && PortfolioWidget.cachedAssets.isEmpty()) {
            val restored = PortfolioWidget.loadCachedAssets(context)
            if (restored.isNotEmpty()) {
                PortfolioWidget.cachedAssets = restored
            }
        }
        val canShowCache = !success && PortfolioWidget.cachedAssets.isNotEmpty()
        if (canShowCache) {
            AnalyticsHelper.logEvent("widget_fail_cache_fallback")
        } else if (!success) {
            AnalyticsHelper.logEvent("widget_fail_no_cache")
        }

        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, PortfolioWidget::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)

        // A new RemoteViews is built per widget id; with no widgets placed the loop does nothing.
        for (appWidgetId in appWidgetIds) {
            val views = createRemoteViews(context)
            if (!success && !canShowCache) {
                showErrorState(views)
            } else {
                showContent(views, appWidgetId)
            }
            appWidgetManager.updateAppWidget(appWidgetId, views)
            // Makes the adapter behind lvAssets reload its rows, which replacing the RemoteViews
            // alone does not do.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.lvAssets)
        }
    }

    override suspend fun doWork(): Result {
        // runAttemptCount starts at 0, so the seventh run lands here: widgets are redrawn from
        // whatever cache exists and the work stops retrying.
        if (runAttemptCount > 5) {
            updateAllWidgets(success = false)
            return Result.failure()
        }
        return try {
            val entryPoint = EntryPointAccessors.fromApplication(
                context.applicationContext,
                PortfolioWidgetEntryPoint::class.java
            )
            // Runs before the fetch below.
            entryPoint.tokenManager().initializeToken()

            // The theme choice is stored in AppSessionState.theme, which createRemoteViews and
            // getPortfolioItemLayout read.
            val savedTheme = entryPoint.dataStoreManager().readString("synovel.theme")
            // Kayıtlı tema yoksa sistemin gece moduna göre seçilir
            AppSessionState.theme = when {
                // Any stored value other than dark or light falls through to the system night-mode
                // flag; for example, no saved theme with UI_MODE_NIGHT_YES gives dark.
                savedTheme == "dark" || savedTheme == "light" -> savedTheme
                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                        Configuration.UI_MODE_NIGHT_YES -> "dark"
                else -> "light"
            }
            val fetchOk = fetchAssets(entryPoint)
            if (fetchOk) {
                // Persisted only on success, so a failed run never overwrites stored assets.
                PortfolioWidget.saveCachedAssets(context, PortfolioWidget.cachedAssets)
            }

            updateAllWidgets(fetchOk)
            // Retry lets WorkManager run the job again later; the widgets already show the
            // fallback or error state.
            if (fetchOk) Result.success() else Result.retry()
        } catch (e: Exception) {
            // Any exception from token, theme or fetch setup still redraws the widgets in failure
            // mode before asking for a retry.
            Logger.d(e, "Error in PortfolioWidgetWorker")
            AnalyticsHelper.logEvent(
                "widget_worker_exception",
                mapOf("exception" to e.javaClass.simpleName, "message" to (e.message?.take(100) ?: "null"))
            )
            updateAllWidgets(success = false)
            Result.retry()
        }
    }

    companion object {
        const val PERIODIC_WORK_NAME = "portfolio_widget_periodic"
        const val ONE_TIME_WORK_NAME = "portfolio_widget_refresh"
        private const val MAX_RETRY_COUNT = 3
    }
}
