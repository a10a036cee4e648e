/*
 * Binds one asset chart card: it shows the asset header, draws an MPAndroidChart line of archive
 * closes, and offers interval tabs, fullscreen, settings and time-info buttons. The init block
 * wires the chart, tab and click listeners once, and bind, updateValues and chartIntervalChanged
 * then refill a single shared LineDataSet whose entry x values are used as indexes into
 * currentItem.archives. Picking a tab greys the line and asks the owner for a new interval, and
 * the owner's later chartIntervalChanged call redraws it. While the user drags across the chart,
 * the header shows the touched archive, and it goes back to the latest values when the gesture
 * ends.
 */
package com.Synovel.presentation.asset_detail.home.viewholders

import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extension.convertTimestampToDate
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.common.utils.extension.orNaN
import com.Synovel.common.utils.extension.toPriceFormat
import com.Synovel.common.utils.extension.vibrateDevice
import com.Synovel.common.utils.extensions.setChangeAmount
import com.Synovel.common.utils.extensions.setChangeRate
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutAssetDetailChartsBinding
import com.Synovel.domain.model.asset_model.AssetArchive
import com.Synovel.presentation.asset_detail.GraphInterval
import com.Synovel.presentation.asset_detail.home.AssetChartsUIModel
import com.Synovel.presentation.asset_detail.home.DashedMarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.jobs.MoveViewJob
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ObjectPool
import com.google.android.material.tabs.TabLayout
import java.util.Locale

class AssetDetailHomeChartsViewHolder(
    val binding: ItemLayoutAssetDetailChartsBinding,
    private val onChartIntervalListener: ((GraphInterval) -> Unit)?,
    private val onChartFullScreenListener: (() -> Unit)? = null,
    private val onChartSettingsListener: (() -> Unit)? = null,
    private val onChartTimeInfoClickListener: (() -> Unit)? = null,
    private val scrollStateChange: ((Boolean) -> Unit)? = null,
) : BaseViewHolder<AssetChartsUIModel>(binding) {

    /**
     * The item last passed to bind or to an update method. Gesture and selection callbacks read
     * archives, interval and color status from it, so it has to be set before the chart is
     * refilled.
     */
    private var currentItem: AssetChartsUIModel? = null
    /**
     * True only while setupTabBar removes, adds and selects tabs. TabLayout fires selection
     * callbacks during that work, and this flag keeps them from being reported as a user's
     * interval change.
     */
    private var isRebuildingTabs = false

    /**
     * These callbacks are optional, so a click on a button whose callback is null does nothing.
     */
    private fun setupListeners() {
        binding.run{
            btnCandleStickFullscreen.setOnClickListener {
                onChartFullScreenListener?.invoke()
            }

            btnChartSettings.setOnClickListener {
                onChartSettingsListener?.invoke()
            }

            imgTimeInfo.setOnClickListener {
                onChartTimeInfoClickListener?.invoke()
            }
        }

    }

    /**
     * Runs once from init. The no-data text stays empty until updateChart sets the real message,
     * and with zoom off and both Y axes hidden, touch is used only for highlighting.
     */
    private fun setupChartSettings() {
        binding.run {
            lineChart.run {
                setNoDataText("")
                setNoDataTextColor(itemView.context.getColorById(R.color.color_gray_2))
                setTouchEnabled(true)
                setDrawBorders(false)
                setDrawGridBackground(false)
                setScaleEnabled(false)
                setPinchZoom(false)
                setDoubleTapToZoomEnabled(false)
                description.isEnabled = false
                legend.isEnabled = false
                isHighlightPerTapEnabled = true
                isHighlightPerDragEnabled = true
                axisRight.isEnabled = false
                axisLeft.isEnabled = false
                // Offsets are left, top, right, bottom, so the plot fills the card apart from 10px
                // on the right and 56px at the bottom, which holds the X labels.
                setViewPortOffsets(0F, 0F, 10F, 56F)

                xAxis.run {
                    setDrawAxisLine(false)
                    typeface = ResourcesCompat.getFont(itemView.context, R.font.inter_medium)
                    textSize = 10F
                    setAvoidFirstLastClipping(true)
                    position = XAxis.XAxisPosition.BOTTOM
                    textColor = itemView.context.getColorById(R.color.color_gray_2)
                    gridColor = android.graphics.Color.TRANSPARENT
                    axisLineColor = itemView.context.getColorById(R.color.color_gray_2)
                    // A granularity of 1 keeps labels on whole x values, which are the only
                    // positions IndexAxisValueFormatter can map to a label.
                    granularity = 1f
                    setDrawGridLines(false)
                    setDrawLabels(true)
                }
                setDrawMarkers(true)
                marker = dashMarkerView
            }
        }
        addGestureListener()
    }

    /**
     * Selection updates the header for the touched point on every move. Gesture start and end
     * switch the dashed highlight and marker on and off, and tell scrollStateChange whether
     * scrolling may resume.
     */
    private fun addGestureListener() {
        binding.lineChart.run {
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    e?.let {
                        // The entry's x is truncated to an archive index, so the selected point
                        // and its archive row stay matched only while entries are plotted at their
                        // archive positions.
                        val index = it.x.toInt()
                        val selectedArchive = currentItem?.archives?.getOrNull(index)
                        val changeRate = updateAssetChangeRate(index)
                        vibrateIfNeeded(it)
                        updateChartIndicator(changeRate)
                        chartIntervalChanged(selectedArchive)
                        binding.tvTimeInfo.setUpdateTime(selectedArchive?.updateDate)
                    }
                }
                override fun onNothingSelected() {
                    mMarkerView.remove()
                    binding.clChartValues.remove()
                }
            })

            setOnChartGestureListener(object : OnChartGestureListener {

                override fun onChartGestureStart(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?,
                ) {
                    scrollStateChange?.invoke(false)
                    dataSet.setDrawVerticalHighlightIndicator(true)
                    mMarkerView.show()
                }

                override fun onChartGestureEnd(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?,
                ) {
                    scrollStateChange?.invoke(true)
                    dataSet.setDrawVerticalHighlightIndicator(false)
                    mMarkerView.remove()
                    binding.clChartValues.remove()
                    // After the drag, the header returns to the item's current change, amount,
                    // value and update time.
                    currentItem?.let { updateAssetInfo(it) } ?: return
                }

                override fun onChartLongPressed(me: MotionEvent?) {}
                override fun onChartDoubleTapped(me: MotionEvent?) {}
                override fun onChartSingleTapped(me: MotionEvent?) {}
                override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {}
                override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {}
                override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}
            })
        }
    }

    /**
     * The sign picks the marker dot: 2.5 gives the positive circle, -0.3 the negative one and
     * exactly 0.0 the neutral one. A null rate, such as at the first point, leaves the previous
     * dot in place.
     */
    private fun updateChartIndicator(changeRate: Double?) {
        changeRate?.let {
            imageViewPointIndicator.setImageResource(
                when {
                    it == 0.0 -> R.drawable.ic_chart_neutral_circle
                    it > 0.0 -> R.drawable.ic_chart_positive_circle
                    else -> R.drawable.ic_chart_negative_circle
                }
            )
        }
    }

    /**
     * A loading item only shows the action layer and returns, so the header, tabs and chart keep
     * whatever they last showed. Otherwise the chart is cleared and rebuilt before updateValues
     * runs, so the live-point step in updateValues works on the freshly loaded entries.
     */
    override fun bind(item: AssetChartsUIModel) {
        currentItem = item
        isVibrateOn = item.isVibrateOn
        binding.run {
            if (item.isLoadingState) {
                showLoadingState()
                return
            }else{
                removeLoadingState()
            }
            setupTabBar(item)
            item.image.loadAssetImage(
                itemView.context,
                imgIcon,
                imgBaseIcon,
                imgQuoteIcon
            )
            tvAssetName.text = item.assetName
            tvAssetFullName.text = item.fullName
            clearChart()
            updateChart(item)
            updateTimeInfoVisibility(item)
            updateValues(item)
            handleFullscreenButtonVisibility(item.isFullscreenEnabled)
        }
    }

    /**
     * Drops the chart's LineData so no stale points show between binds. The shared dataSet object
     * itself is refilled later by updateDataSet.
     */
    private fun clearChart() {
        binding.lineChart.run {
            clear()
            data = null
            postInvalidate()
        }
    }

    /**
     * Registered once from init. A user tab change maps the tab's label to a GraphInterval, and
     * any label not in the list maps to LIVE, which covers the icon-only tab. The line is then
     * greyed until the owner calls chartIntervalChanged with new data.
     */
    private fun setupChartTabBar() {
        binding.run {
            tabBarOperationType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (isRebuildingTabs) return
                    val interval = when (tab?.text) {
                        "G" -> GraphInterval.DAILY
                        "H" -> GraphInterval.WEEKLY
                        "A" -> GraphInterval.MONTHLY
                        "3A" -> GraphInterval.THREE_MONTHS
                        "6A" -> GraphInterval.SIX_MONTHS
                        "1Y" -> GraphInterval.YEARLY
                        "5Y" -> GraphInterval.FIVE_YEARS
                        "10Y" -> GraphInterval.TEN_YEARS
                        "T" -> GraphInterval.ALL
                        else -> GraphInterval.LIVE
                    }

                    showChartLoadingState()
                    onChartIntervalListener?.invoke(interval)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}

            })
        }
    }

    /**
     * Highest and lowest close, and their positions, from the last setupPriceLines call that had
     * archives. Calls with an empty list leave them unchanged.
     */
    private var maxValue = 0f
    private var minValue = 0f
    private var maxIndex = 0
    private var minIndex = 0

    /**
     * One dataset for the holder's whole life. It is cleared and refilled instead of recreated, so
     * its styling and the references held by the marker callbacks stay valid.
     */
    private val dataSet = LineDataSet(
        ArrayList<Entry>(),
        ""
    )
    /**
     * Applies the full line styling and then loads the entries. The highlight lines start off and
     * are switched on only while a gesture is in progress.
     */
    private fun updateChart(item: AssetChartsUIModel) {
        currentItem = item
        setupPriceLines(item)
        binding.run {
            lineChart.run {
                setNoDataText(itemView.context.getString(R.string.asset_detail_chart_no_data))
                dataSet.run {
                    setDrawFilled(true)
                    setDrawCircles(false)
                    setDrawValues(false)
                    setDrawHighlightIndicators(false)
                    valueTextSize = 10f
                    valueTextColor = ContextCompat.getColor(itemView.context, R.color.color_gray_2)
                    mode = LineDataSet.Mode.LINEAR
                    lineWidth = 1f
                    fillAlpha = 1
                    isHighlightEnabled = true
                    highLightColor = itemView.context.getColorById(R.color.color_gray_2)
                    enableDashedHighlightLine(10f, 6f, 0f)
                }
                updateChartColors()
                updateDataSet(item)
            }
        }
    }
    /**
     * Public entry point for fresh prices on an already drawn chart: it refreshes the header and
     * price labels and then appends or updates the newest point.
     */
    fun updateValues(item: AssetChartsUIModel) {
        currentItem = item
        updateAssetInfo(item)
        setupPriceLines(item)
        updateChartWithNewValue(item)
    }

    /**
     * Keyed by the last archive's index. For example, with entries at x 0..9 and ten archives
     * (lastIndex 9), the x values match and only y is replaced. With eleven archives a point at x
     * 10 is added, and the old last point loses its live icon. Only one point is added per call,
     * and nothing happens when either the dataset or the archive list is empty.
     */
    private fun updateChartWithNewValue(item: AssetChartsUIModel) {
        if (dataSet.entryCount > 0 && item.archives.isNotEmpty()) {
            val lastPlotted = dataSet.getEntryForIndex(dataSet.entryCount - 1)
            val newEntry = Entry(item.archives.lastIndex.toFloat(), item.archives.last().close.toFloat())
            // When the last archive's index is already plotted, its close is updated instead.
            if (lastPlotted.x == newEntry.x) {
                lastPlotted.y = newEntry.y
            } else {
                lastPlotted.icon = null
                dataSet.addEntry(newEntry)
            }
            dataSet.notifyDataSetChanged()
            addChartIndicatorIcon()
            updateChartColors()
            binding.lineChart.run {
                setData(LineData(dataSet))
                // moveViewToX posts a MoveViewJob from the library's static pool, which is the
                // pool fixChartMemoryLeaks replaces.
                moveViewToX(dataSet.entryCount.toFloat())
            }
        }
    }

    private var currentChartEntry: Entry? = null
    private var isVibrateOn: Boolean = true
    /**
     * Vibrates only when the highlighted entry differs from the one that last triggered a
     * vibration, so dragging within one point gives a single pulse.
     */
    private fun vibrateIfNeeded(entry: Entry) {
        if (isVibrateOn && currentChartEntry != entry) {
            itemView.context.vibrateDevice()
            currentChartEntry = entry
        }
    }

    /**
     * Public counterpart of the tab request. It redraws the line in its status color and, through
     * updateDataSet, turns touch back on after showChartLoadingState turned it off.
     */
    fun chartIntervalChanged(item: AssetChartsUIModel) {
        currentItem = item
        setupPriceLines(item)
        updateChartColors()
        updateDataSet(item)
    }

    private fun updateDataSet(item: AssetChartsUIModel) {
        binding.lineChart.run {
            setTouchEnabled(true)
            dataSet.clear()
            // X labels come from the index formatter, so getFormattedXValues must line up with the
            // entries of getFormattedYValues by position.
            xAxis.valueFormatter = IndexAxisValueFormatter(item.getFormattedXValues())
            dataSet.values = item.getFormattedYValues()
            addChartIndicatorIcon()
            // An empty archive list sets data to null, so the chart shows the no-data text set in
            // updateChart rather than an empty axis.
            data = if (item.archives.isNotEmpty()) LineData(dataSet) else null
            postInvalidate()
        }
    }

    /**
     * Only the LIVE interval gets a dot on the last point, colored by the item's chart status. A
     * null or unmatched status gets the neutral dot.
     */
    private fun addChartIndicatorIcon() {
        if (currentItem?.interval == GraphInterval.LIVE && dataSet.entryCount > 0) {
            dataSet.getEntryForIndex(dataSet.entryCount - 1).icon =
                ResourcesCompat.getDrawable(
                    itemView.context.resources,
                    when (currentItem?.getLineChartColorStatus()) {
                        AssetChartsUIModel.ChartColorStatus.GREEN -> R.drawable.ic_chart_positive_circle
                        AssetChartsUIModel.ChartColorStatus.RED -> R.drawable.ic_chart_negative_circle
                        else -> R.drawable.ic_chart_neutral_circle
                    }, null
                )
        }
    }

    private fun updateTimeInfoVisibility(item: AssetChartsUIModel) {
        // The info icon is hidden when there is no price info to show.
        if (item.priceInfo.isEmpty()) binding.imgTimeInfo.remove() else binding.imgTimeInfo.show()
    }

    /**
     * The string array picks the tab set. An entry containing the text R.drawable becomes the live
     * icon tab, and every other entry becomes a text tab. The interval is then turned into a
     * position in the full list and shifted down by one when the live tab is absent. For example,
     * WEEKLY gives 2, which is tab 1 without live and tab 2 with it.
     */
    private fun setupTabBar(item: AssetChartsUIModel) {

        // Tabs are rebuilt on every bind because the set depends on isLiveChartEnabled. Selections
        // made while rebuilding are kept from the listener in setupChartTabBar.
        isRebuildingTabs = true
        if (binding.tabBarOperationType.childCount > 0) {
            binding.tabBarOperationType.removeAllTabs()
        }
        val tabBarStringArray = if (item.isLiveChartEnabled)
            R.array.asset_detail_chart_time_with_live_data
        else
            R.array.asset_detail_chart_time

        itemView.context.run {
            resources.getStringArray(tabBarStringArray).forEach {
                binding.tabBarOperationType.addTab(
                    if (it.contains("R.drawable")) binding.tabBarOperationType.newTab().setIcon(
                        R.drawable.ic_live_16_dp
                    ) else binding.tabBarOperationType.newTab().setText(it)
                )
            }
        }

        // Without the live tab every tab index shifts left by one
        val current = if (!item.isLiveChartEnabled) 1 else 0
        val selectedTab = when (item.interval) {
            GraphInterval.DAILY -> 1
            GraphInterval.WEEKLY -> 2
            GraphInterval.MONTHLY -> 3
            GraphInterval.SIX_MONTHS -> 4
            GraphInterval.YEARLY -> 5
            GraphInterval.FIVE_YEARS -> 6
            GraphInterval.ALL -> 7
            else -> 0
        }

        binding.tabBarOperationType.selectTab(binding.tabBarOperationType.getTabAt(selectedTab - current))
        isRebuildingTabs = false
    }

    /**
     * Always formats with the fixed pattern and locale tag, whatever the device locale, and
     * appends the current asset name.
     */
    private fun TextView.setUpdateTime(updateDate: Long?) {
        val formattedDate = updateDate?.let {
            val millis = it
            val datePattern = "dd MMMM yyyy HH:mm"
            val locale = Locale.forLanguageTag("tr-TR")
            millis.convertTimestampToDate(datePattern, locale)
        }
        this.text = StringBuilder("$formattedDate TSI, ${currentItem?.assetName}")
    }

    /**
     * Takes effect on the next selection, because vibrateIfNeeded reads the field each time.
     */
    fun updateVibration(isVibrateOn: Boolean) {
        this.isVibrateOn = isVibrateOn
    }

    private fun handleFullscreenButtonVisibility(isEnabled: Boolean) {
        if (isEnabled) binding.btnCandleStickFullscreen.show() else binding.btnCandleStickFullscreen.remove()
    }

    /**
     * Only the action layer is toggled here, while removeLoadingState also hides the shimmer
     * layout.
     */
    private fun showLoadingState() {
        binding.run {
            llChartActionLayer.show()
        }
    }

    private fun removeLoadingState() {
        binding.run {
            shimmerFrameLayout.remove()
            llChartActionLayer.remove()
        }
    }

    private fun updateAssetInfo(item: AssetChartsUIModel) {
        binding.run {
            tvTimeInfo.setUpdateTime(item.updateDate)
            tvAssetChangeRate.setChangeRate(changeRate = item.changeRate, animate = true)
            tvAssetChangeAmount.setText(item.changeAmountStr, true)
            tvAssetValue.setText(item.latestValueStr, true)
        }
    }

    /**
     * Fills the header from the touched archive. The open, high, low and close panel appears for
     * every interval except DAILY and LIVE, while the main value always shows that archive's
     * close.
     */
    private fun chartIntervalChanged(item: AssetArchive?) {
        item?.let { archive ->
            binding.run {
                if (!listOf(GraphInterval.DAILY, GraphInterval.LIVE).contains(currentItem?.interval)) {
                    clChartValues.show()
                    tvOpenValue.setText(archive.open.toPriceFormat(4), false)
                    tvHighValue.setText(archive.highest.toPriceFormat(4), false)
                    tvLowValue.setText(archive.lowest.toPriceFormat(4), false)
                    tvCloseValue.setText(archive.close.toPriceFormat(4), false)
                }
                tvAssetValue.setText(archive.close.toPriceFormat(4), false)
            }
        }
    }

    /**
     * Compares the archive at position with the one before it, using getOrNull so that position 0
     * or an index out of range gives no exception. For example, closes 100 then 105 give an amount
     * of 5 and a rate of 5.0. When the NaN check fails, the views are left alone and null is
     * returned.
     */
    private fun updateAssetChangeRate(position: Int): Double? {
        val prevValue = currentItem?.archives?.getOrNull(position - 1)?.close.orNaN()
        val currentValue = currentItem?.archives?.getOrNull(position)?.close.orNaN()

        if (!prevValue.isNaN() && !currentValue.isNaN()) {
            val changeAmount = currentValue - prevValue
            val changeRate = ((changeAmount / prevValue) * 100)

            binding.run {
                tvAssetChangeRate.setChangeRate(changeRate, animate = false)
                tvAssetChangeAmount.setChangeAmount(changeAmount, false)
            }

            return changeRate
        }
        return null
    }

    /**
     * A null or unmatched status leaves the previous colors, which may still be the grey loading
     * colors.
     */
    private fun updateChartColors() {
        when (currentItem?.getLineChartColorStatus()) {
            AssetChartsUIModel.ChartColorStatus.GREEN -> {
                dataSet.color = itemView.context.getColorById(R.color.color_other_green)
                dataSet.fillDrawable = itemView.context.getDrawableById(R.drawable.background_positive_chart)
            }
            AssetChartsUIModel.ChartColorStatus.RED -> {
                dataSet.color = itemView.context.getColorById(R.color.color_other_red)
                dataSet.fillDrawable = itemView.context.getDrawableById(R.drawable.background_negative_chart)
            }
            AssetChartsUIModel.ChartColorStatus.ORANGE -> {
                dataSet.color = itemView.context.getColorById(R.color.color_other_orange)
                dataSet.fillDrawable = itemView.context.getDrawableById(R.drawable.background_neutral_chart)
            }
            else -> Unit
        }
    }

    /**
     * Lazy, but mMarkerView and imageViewPointIndicator below force it during construction. Kotlin
     * runs property initializers and init blocks in source order, so the init block must stay
     * below these declarations.
     */
    private val dashMarkerView: DashedMarkerView by lazy { DashedMarkerView(itemView.context, R.layout.layout_asset_detail_dashed_marker_view) }
    private val mMarkerView: LinearLayout = dashMarkerView.findViewById(R.id.dashedMarkerView)
    private val imageViewPointIndicator: ImageView = dashMarkerView.findViewById(R.id.imageViewDashedPointIndicator)

    init {
        setupListeners()
        setupChartSettings()
        setupChartTabBar()
    }

    /**
     * Sets the highest and lowest close labels. maxByOrNull and minByOrNull keep the first match
     * on ties: for closes 3, 7, 2, 7 the maximum is 7 at index 1 and the minimum is 2 at index 2.
     * With no archives, both labels are hidden.
     */
    private fun setupPriceLines(item: AssetChartsUIModel) {
        if (item.archives.isEmpty()) {
            binding.tvChartHighestValue.remove()
            binding.tvChartLowestValue.remove()
            return
        }

        item.archives.withIndex().maxByOrNull { it.value.close }?.let {
            maxValue = it.value.close.toFloat()
            maxIndex = it.index
        }

        item.archives.withIndex().minByOrNull{ it.value.close }?.let {
            minValue = it.value.close.toFloat()
            minIndex = it.index
        }

        binding.run {
            tvChartHighestValue.text = StringBuilder(maxValue.toDouble().toPriceFormat(4))
            tvChartHighestValue.show()
            tvChartLowestValue.text = StringBuilder(minValue.toDouble().toPriceFormat(4))
            tvChartLowestValue.show()
        }
    }

    /**
     * Greys the existing line and blocks touch in place, without removing entries, until
     * updateDataSet refills the dataset.
     */
    private fun showChartLoadingState() {
        binding.lineChart.run {
            setTouchEnabled(false)
            dataSet.fillDrawable = itemView.context.getDrawableById(R.drawable.background_loading_chart)
            dataSet.color = ContextCompat.getColor(itemView.context, R.color.light_gray)
            dataSet.notifyDataSetChanged()
            postInvalidate()
        }
    }

    /**
     * The listeners are attached only in init, so a holder cleared here does not get them back on
     * a later bind.
     */
    fun clear() {
        binding.lineChart.let {
            it.clear()
            it.onChartGestureListener = null
            it.setOnChartValueSelectedListener(null)
        }
        binding.tabBarOperationType.clearOnTabSelectedListeners()
    }

    // Replaces the library's static MoveViewJob pool, which keeps references to old charts
    fun fixChartMemoryLeaks() {
        // Reflection on a private static field, so a null receiver is enough. The call throws if
        // the library has no field with this name. The new pool holds two MoveViewJob objects
        // built with null arguments.
        val poolField = MoveViewJob::class.java.getDeclaredField("pool")
        poolField.isAccessible = true
        poolField[null] = ObjectPool.create(2, MoveViewJob(null, 0f, 0f, null, null))
    }
}
