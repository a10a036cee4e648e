/*
 * Shows a liquid asset's price history as a line chart inside a list row, with one tab bar for the
 * time interval and another for the fuel type. The constructor configures the chart and tabs once,
 * and bind or updateChart then push each LiquidLineChart into the single shared LineDataSet.
 * Touching the chart shows a marker, sets the date label and may vibrate. Gesture start and end
 * are reported through onScrollStateChange. Choosing a tab greys the chart and disables touch
 * until new data arrives through updateChart or bind, and the chosen interval or fuel type goes to
 * the matching callback.
 */
package com.Synovel.presentation.liquid.adapter.viewholders

import android.graphics.Color
import android.view.MotionEvent
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.CustomMarkerView
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.common.utils.extension.convertTimestampToDate
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.common.utils.extension.vibrateDevice
import com.Synovel.databinding.ItemLayoutAssetGraphBinding
import com.Synovel.presentation.asset_detail.GraphInterval
import com.Synovel.presentation.asset_detail.home.AssetChartsUIModel
import com.Synovel.presentation.liquid.adapter.models.FuelType
import com.Synovel.presentation.liquid.adapter.models.LiquidLineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import java.util.Locale

class LiquidLineChartViewHolder(
    private val binding: ItemLayoutAssetGraphBinding,
    private val onScrollStateChange: ((Boolean) -> Unit)?,
    private val onChartIntervalListener: ((GraphInterval) -> Unit)?,
    private val onFuelTypeListener: ((FuelType) -> Unit)?

) : BaseViewHolder<LiquidLineChart>(binding) {

    /**
     * Last item given to bind or updateChart. The selection listener and updateChartColors read it
     * later, so it must be set before either of them runs.
     */
    private var currentItem: LiquidLineChart? = null
    /**
     * One data set is reused across every bind. The gesture listener, the loading state and the
     * color update all change this same object, not a copy.
     */
    private val dataSet = LineDataSet(ArrayList<Entry>(), "")
    /**
     * Entry that last caused a vibration, kept so dragging within one point vibrates only once.
     */
    private var currentChartEntry: Entry? = null
    private var isVibrateOn = true

    private val customMarkerView by lazy {
        CustomMarkerView(itemView.context, R.layout.layout_asset_detail_marker_view)
    }

    /**
     * Root layout inside the marker, looked up lazily. The gesture listener shows or removes it,
     * and updateChartColors swaps the point icon inside it.
     */
    private val markerView by lazy {
        customMarkerView.findViewById<ConstraintLayout>(R.id.markerView)
    }

    init {
        setupChart()
        setupTabBars()
    }

    /**
     * Unlike updateChart, this also refreshes the vibration flag and tab selection, restyles the
     * data set and sets the no-data text.
     */
    override fun bind(item: LiquidLineChart) {
        currentItem = item
        isVibrateOn = item.isVibrateOn
        // Selecting a different tab here fires the tab listener, which greys the chart and reports
        // the interval back through onChartIntervalListener.
        updateTabBarSelection(item.interval)
        setupChartData(item)
    }

    fun updateVibration(isVibrateOn: Boolean){
        this.isVibrateOn = isVibrateOn
    }

    /**
     * Lighter refresh for new data. It leaves tab selection, the vibration flag and data set
     * styling as they are.
     */
    fun updateChart(item: LiquidLineChart) {
        this.currentItem = item
        updateChartColors()
        updateDataSet(item)
    }

    private fun setupChart() {
        setupChartSettings()
        setupChartListeners()
    }

    private fun setupTabBars() {
        // The tabs are added before the listener is registered, so the automatic selection of the
        // first added tab does not trigger a loading state or interval callback.
        initializeChartTabBar()
        setupChartTabBarListener()
        setupFuelTypeBarListener()
    }

    private fun setupChartSettings() {
        with(binding.lineChart) {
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
            setHighlightPerTapEnabled(true)
            setHighlightPerDragEnabled(true)
            axisRight.isEnabled = false
            axisLeft.isEnabled = false
            // The 64px bottom offset leaves room for the x-axis labels, since the viewport has no
            // other padding.
            setViewPortOffsets(0f, 0f, 0f, 64f)

            configureXAxis()

            setDrawMarkers(true)
            marker = customMarkerView
        }
    }

    private fun configureXAxis() {
        with(binding.lineChart.xAxis) {
            setDrawAxisLine(false)
            typeface = ResourcesCompat.getFont(itemView.context, R.font.inter_medium)
            textSize = 10f
            setAvoidFirstLastClipping(true)
            position = XAxis.XAxisPosition.BOTTOM
            textColor = itemView.context.getColorById(R.color.color_gray_2)
            gridColor = Color.TRANSPARENT
            axisLineColor = itemView.context.getColorById(R.color.color_gray_2)
            // A granularity of 1 keeps labels on whole x values, which are the indices used by
            // IndexAxisValueFormatter.
            granularity = 1f
            setDrawGridLines(false)
            setDrawLabels(true)
        }
    }

    private fun setupChartListeners() {
        with(binding.lineChart) {
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onNothingSelected() {
                    markerView.remove()
                    binding.tvTimeInfo.text = ""
                }

                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    e?.let {
                        // The entry's x value is used as an index into archives. For example, x =
                        // 3.0 reads archives[3], and an index out of range gives null, which
                        // clears the date label.
                        val item = currentItem?.archives?.getOrNull(it.x.toInt())
                        vibrateIfNeeded(it)

                        // Dates are formatted with the tr-TR locale no matter what locale the
                        // device uses.
                        binding.tvTimeInfo.text = item?.let { archive ->
                            archive.updateDate.convertTimestampToDate(
                                "dd MMMM yyyy",
                                Locale.forLanguageTag("tr-TR")
                            )
                        } ?: ""
                    }
                }
            })

            onChartGestureListener = object : OnChartGestureListener {
                override fun onChartGestureStart(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {
                    // Reports false when a touch gesture on the chart begins and true when it
                    // ends.
                    onScrollStateChange?.invoke(false)
                    // The dashed vertical highlight line is drawn only while a gesture is active.
                    // configureDataSet turns it off by default.
                    dataSet.setDrawVerticalHighlightIndicator(true)
                    markerView.show()
                }

                override fun onChartGestureEnd(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {
                    onScrollStateChange?.invoke(true)
                    dataSet.setDrawVerticalHighlightIndicator(false)
                    markerView.remove()
                    binding.tvTimeInfo.text = ""
                }

                override fun onChartLongPressed(me: MotionEvent?) {}
                override fun onChartDoubleTapped(me: MotionEvent?) {}
                override fun onChartSingleTapped(me: MotionEvent?) {}
                override fun onChartFling(
                    me1: MotionEvent?,
                    me2: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float
                ) {
                }

                override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {}
                override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}
            }

        }
    }
    private fun vibrateIfNeeded(it: Entry) {
        // Vibrates only when enabled and the highlighted entry differs from the last one, then
        // remembers the new entry.
        if (this.isVibrateOn && this.currentChartEntry != it){
            itemView.context.vibrateDevice()
            this.currentChartEntry = it
        }
    }

    private fun initializeChartTabBar() {
        with(binding.tabBarOperationType) {
            // Clears existing tabs so calling this again does not add duplicates.
            if (childCount > 0) {
                removeAllTabs()
            }
            // Tab order comes from this array, and updateTabBarSelection assumes positions 0 to 4
            // in that order.
            val array = itemView.context.resources.getStringArray(R.array.liquid_chart_time)
            array.forEach { title ->
                addTab(newTab().setText(title))
            }
        }
    }

    private fun updateTabBarSelection(interval: GraphInterval = GraphInterval.MONTHLY) {
        // THREE_MONTHS and SIX_MONTHS both map to tab 1. Any other interval gives -1, for which
        // getTabAt returns null, so no tab is selected.
        val tabIndex = when (interval) {
            GraphInterval.MONTHLY -> 0
            GraphInterval.THREE_MONTHS, GraphInterval.SIX_MONTHS -> 1
            GraphInterval.YEARLY -> 2
            GraphInterval.FIVE_YEARS -> 3
            GraphInterval.ALL -> 4
            else -> -1
        }
        binding.tabBarOperationType.getTabAt(tabIndex)?.let {
            binding.tabBarOperationType.selectTab(it)
        }
    }

    private fun setupChartTabBarListener() {
        binding.tabBarOperationType.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val interval = getIntervalFromTab(tab?.text)
                showChartLoadingState()
                onChartIntervalListener?.invoke(interval)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Maps the visible tab label to an interval by exact text match. Any label not listed,
     * including null, falls back to MONTHLY.
     */
    private fun getIntervalFromTab(tabText: CharSequence?) = when (tabText) {
        "A" -> GraphInterval.MONTHLY
        "3A" -> GraphInterval.THREE_MONTHS
        "6A" -> GraphInterval.SIX_MONTHS
        "1Y" -> GraphInterval.YEARLY
        "5Y" -> GraphInterval.FIVE_YEARS
        "Tümü" -> GraphInterval.ALL
        else -> GraphInterval.MONTHLY
    }

    private fun setupFuelTypeBarListener() {
        binding.tabLayoutFuelType.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val fuelType = getFuelTypeFromTab(tab?.text)
                showChartLoadingState()
                onFuelTypeListener?.invoke(fuelType)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Compares the tab text with localized string resources. Unmatched or null text yields
     * FuelType.NONE.
     */
    private fun getFuelTypeFromTab(tabText: CharSequence?) = when (tabText) {
        itemView.context.getString(R.string.gasoline) -> FuelType.GASOLINE
        itemView.context.getString(R.string.diesel) -> FuelType.DIESEL
        itemView.context.getString(R.string.lpg) -> FuelType.LPG
        else -> FuelType.NONE
    }

    private fun setupChartData(item: LiquidLineChart) {
        // The empty no-data text from setupChartSettings is replaced here, so the message appears
        // only once an item has been bound.
        binding.lineChart.setNoDataText(itemView.context.getString(R.string.asset_detail_chart_no_data))
        configureDataSet()
        updateChartColors()
        updateDataSet(item)
    }

    private fun configureDataSet() {
        with(dataSet) {
            setDrawFilled(true)
            setDrawCircles(false)
            setDrawValues(false)
            setDrawHighlightIndicators(false)
            valueTextSize = 10f
            valueTextColor = ContextCompat.getColor(itemView.context, R.color.color_gray_2)
            mode = LineDataSet.Mode.LINEAR
            lineWidth = 1f
            // A fill alpha of 1 out of 255 makes any color-based fill nearly invisible. The
            // visible fill comes from fillDrawable, which updateChartColors sets.
            fillAlpha = 1
            isHighlightEnabled = true
            highLightColor = itemView.context.getColorById(R.color.color_gray_2)
            enableDashedHighlightLine(10f, 6f, 0f)
        }
    }

    /**
     * Reading markerView here forces the marker layout to inflate if that has not happened yet.
     */
    private fun updateChartColors() = with(itemView.context) {
        val pointIndicatorView = markerView.findViewById<ImageView>(R.id.imageViewPointIndicator)
        // A null item or any other status falls to the empty branch and keeps the previous colors,
        // including the grey loading colors if they were applied last.
        when (currentItem?.getLineChartColorStatus()) {
            AssetChartsUIModel.ChartColorStatus.ORANGE -> {
                dataSet.color = getColorById(R.color.color_other_orange)
                dataSet.fillDrawable = getDrawableById(R.drawable.background_neutral_chart)
                pointIndicatorView.setImageResource(R.drawable.ic_chart_neutral_circle)
            }
            AssetChartsUIModel.ChartColorStatus.GREEN -> {
                dataSet.color = getColorById(R.color.color_other_green)
                dataSet.fillDrawable = getDrawableById(R.drawable.background_positive_chart)
                pointIndicatorView.setImageResource(R.drawable.ic_chart_positive_circle)
            }
            AssetChartsUIModel.ChartColorStatus.RED -> {
                dataSet.color = getColorById(R.color.color_other_red)
                dataSet.fillDrawable = getDrawableById(R.drawable.background_negative_chart)
                pointIndicatorView.setImageResource(R.drawable.ic_chart_negative_circle)
            }
            else -> {}
        }
    }

    private fun updateDataSet(item: LiquidLineChart) = with(binding.lineChart) {
        // Touch is turned back on here after showChartLoadingState disabled it.
        setTouchEnabled(true)
        xAxis.valueFormatter = IndexAxisValueFormatter(item.formattedXValues)
        dataSet.values = item.formattedYValues
        // With no archives the chart gets null data, so it draws the no-data text instead of a
        // line. The data set values are still replaced.
        data = if (item.archives.isNotEmpty()) LineData(dataSet) else null
        postInvalidate()
        // Scrolls back to the first x value so a new range starts at its beginning.
        moveViewToX(0f)
    }

    /**
     * Disables touch and greys the line and fill right away, before the callback requests new
     * data. The colors stay grey until updateChartColors runs again.
     */
    private fun showChartLoadingState() {
        with(binding.lineChart) {
            setTouchEnabled(false)
            dataSet.notifyDataSetChanged()
            postInvalidate()
            dataSet.fillDrawable = itemView.context.getDrawableById(R.drawable.background_loading_chart)
            dataSet.color = ContextCompat.getColor(itemView.context, R.color.light_gray)
            dataSet.notifyDataSetChanged()
        }
    }
}
