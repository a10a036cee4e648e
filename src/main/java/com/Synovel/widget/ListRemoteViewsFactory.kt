/*
 * Supplies the rows of a collection widget from a snapshot of assets. onDataSetChanged copies
 * PortfolioWidget's cached assets, loads them from context when that cache is empty, and re-reads
 * the item layout. getCount and getViewAt then serve from that snapshot until the next refresh.
 * Each row gets its texts, a color and background chosen by the sign of changeRate, and a fill-in
 * intent that carries the asset key.
 */
package com.Synovel.widget

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.Synovel.R
import com.Synovel.common.utils.Logger
import com.Synovel.common.utils.extension.getColorById

internal class ListRemoteViewsFactory(
    private val context: Context
) : RemoteViewsService.RemoteViewsFactory {

    private var items: List<WidgetAsset> = emptyList()
    private var currentItemLayout: Int = R.layout.layout_widget_portfolio_item

    /**
     * Resolved on first use and then reused for every row this factory builds.
     */
    private val redDecreaseColor by lazy { context.getColorById(R.color.red_decrease) }
    private val greenIncreaseColor by lazy { context.getColorById(R.color.green_increase) }
    private val colorZeroChangeColor by lazy { context.getColorById(R.color.colorChangeZero) }

    override fun onCreate() {
        Logger.d("onCreate")
    }

    override fun getViewAt(position: Int): RemoteViews {

        val remoteViews = RemoteViews(context.packageName, currentItemLayout)

        // A position beyond the snapshot gets the bare item layout instead of throwing.
        val widgetAsset = items.getOrNull(position) ?: return remoteViews

        with(widgetAsset) {

            remoteViews.setTextViewText(R.id.tvWidgetAssetName, assetName)
            remoteViews.setTextViewText(R.id.tvWidgetFullName, fullName)
            remoteViews.setTextViewText(R.id.tvWidgetSelling, latestValueStr)
            remoteViews.setTextViewText(R.id.tvWidgetChangeRate, changeRateStr)
            remoteViews.setTextViewText(R.id.tvWidgetChangeAmount, changeAmountStr)

            val (textColor, backgroundRes) = when {
                // NaN fails both comparisons below and would reach else anyway, so it gets the
                // neutral yellow style either way: changeRate -0.5 is red, while 0.0 and NaN are
                // yellow.
                changeRate.isNaN() ->
                    colorZeroChangeColor to R.drawable.background_change_rate_yellow

                changeRate < 0 ->
                    redDecreaseColor to R.drawable.background_change_rate_red

                changeRate > 0 ->
                    greenIncreaseColor to R.drawable.background_change_rate_green

                else ->
                    colorZeroChangeColor to R.drawable.background_change_rate_yellow
            }

            remoteViews.setTextColor(R.id.tvWidgetChangeRate, textColor)
            remoteViews.setTextColor(R.id.tvWidgetChangeAmount, textColor)

            remoteViews.setInt(
                R.id.tvWidgetChangeRate,
                "setBackgroundResource",
                backgroundRes
            )

            // The host merges this action and extra into the pending-intent template set on the
            // collection, so a tap identifies which asset was clicked.
            val fillInIntent = Intent().apply {
                putExtra("assetDetailAssetKeyParam", assetKey)
                action = "com.synovel.LIST_ITEM_CLICKED_ACTION"
            }

            remoteViews.setOnClickFillInIntent(R.id.rlRoot, fillInIntent)
        }

        return remoteViews
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = items.size

    override fun onDataSetChanged() {
        // toList copies the cache, so later changes to it leave the rows unchanged until the next
        // refresh.
        items = PortfolioWidget
            .cachedAssets
            .toList()

        if (items.isEmpty()) {
            items = PortfolioWidget.loadCachedAssets(context)
        }

        currentItemLayout =
            getPortfolioItemLayout(context)
    }

    override fun onDestroy() {
        Logger.d("onDestroy")
        items = emptyList()
    }

    override fun hasStableIds(): Boolean = false
}
