/*
 * Shows an asset's price history as a line chart, with a row of interval tabs and a row of
 * fuel-type tabs. The constructor wires the chart and tabs once. bindUiModel and updateChart then
 * push AssetChartUiState data into one shared LineDataSet, and the uiModel field keeps the latest
 * state for the touch listeners. Selecting a tab greys out the chart and hands the choice to the
 * caller, which is expected to come back with new state. Touch gestures show the marker and dashed
 * highlight, write the archive date under the chart, and report gesture start and end to the
 * caller.
 */
package app.assetdetail.graph

import android.graphics.Color
import android.view.MotionEvent
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.CustomMarkerView
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.show
import com.Synovel.common.utils.extension.formatTimestamp
import com.Synovel.common.utils.extension.getColorCompat
import com.Synovel.common.utils.extension.getDrawableCompat
import com.Synovel.common.utils.extension.vibrate
import com.Synovel.databinding.ItemLayoutAssetGraphBinding
import com.Synovel.presentation.asset_detail.GraphInterval
import com.Synovel.presentation.asset_detail.home.AssetChartsUIModel.ChartColorStatus
import com.Synovel.presentation.liquid.adapter.models.FuelType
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
import java.util.Locale
import model.AssetChartUiState

/**
 * The three callbacks are optional: a null one just skips that notification.
 * onGestureActiveChanged receives false when a chart gesture starts and true when it ends.
 */
class AssetGraphViewHolder(
    private val binding: ItemLayoutAssetGraphBinding,
    private val onGestureActiveChanged: ((Boolean) -> Unit)?,
    private val onIntervalSelected: ((GraphInterval) -> Unit)?,
    private val onFuelTypeSelected: ((FuelType) -> Unit)?,
) : BaseViewHolder<AssetChartUiState>(binding) {

    /**
     * Latest state from bindUiModel or updateChart, read later by the value listener and by
     * updateChartColors; it stays null until the first bind.
     */
    private var uiModel: AssetChartUiState? = null

    /**
     * Last entry that triggered a vibration; it is not reset anywhere here.
     */
    private var selectedEntry: Entry? = null

    /**
     * One data set instance is kept for the whole holder life and only its values are swapped. It
     * is declared above init, so it already exists when initChart and the listeners use it.
     */
    private val dataSet: LineDataSet = LineDataSet(ArrayList(), "")

    private var highlightEnabled: Boolean = true

    /**
     * Built lazily on first use, which is the marker assignment in setupChart; markerLayout
     * depends on it.
     */
    private val markerView: CustomMarkerView by lazy { createMarkerView() }
    private val markerLayout: ConstraintLayout by lazy { findMarkerLayout() }

    /**
     * The chart is set up first, then the tabs. In setupTabs the tabs are added before any
     * listener exists, so the automatic selection of the first added tab does not fire
     * onIntervalSelected.
     */
    init {
        initChart()
        initViews()
    }

    private fun initViews() {
        setupTabs()
        bindIntervalTabs()
        bindFuelTabs()
    }

    private fun initChart() {
        setupChart()
        bindChartListeners()
    }

    private fun setupTabs() {
        binding.tabBarOperationType.apply {
            if (childCount > 0) {
                removeAllTabs()
            }

            // Tabs follow the array order, so tab n holds array entry n; selectIntervalTab's
            // indexes and parseInterval's labels both depend on this array.
            val times = itemView.context.resources.getStringArray(R.array.liquid_chart_time)
            times.forEach { time ->
                addTab(newTab().setText(time))
            }
        }
    }

    private fun bindIntervalTabs() {
        binding.tabBarOperationType.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The interval comes from the tab's text, not its position.
                    val interval = parseInterval(tab?.text)
                    // The chart is greyed and locked before the caller is told; only populateChart
                    // turns touch back on.
                    showLoadingState()
                    onIntervalSelected?.invoke(interval)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            },
        )
    }

    private fun bindFuelTabs() {
        binding.tabLayoutFuelType.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val fuelType = parseFuelType(tab?.text)
                    showLoadingState()
                    onFuelTypeSelected?.invoke(fuelType)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            },
        )
    }

    private fun setupChart() = binding.lineChart.apply {
        // Blank until showUiModel sets the real no-data message, so an unbound holder draws
        // nothing.
        setNoDataText("")
        setNoDataTextColor(itemView.context.getColorCompat(R.color.color_gray_2))
        setTouchEnabled(true)

        setDrawBorders(false)
        setDrawGridBackground(false)

        // With every zoom turned off, touch only highlights entries by tapping or dragging.
        setScaleEnabled(false)
        setPinchZoom(false)
        setDoubleTapToZoomEnabled(false)

        description.isEnabled = false
        legend.isEnabled = false

        setHighlightPerTapEnabled(true)
        setHighlightPerDragEnabled(true)
        axisRight.isEnabled = false
        axisLeft.isEnabled = false
        // Zero offsets on three sides with 64 at the bottom, which leaves a band for the bottom
        // x-axis labels.
        setViewPortOffsets(0f, 0f, 0f, 64f)

        configureXAxis()

        setDrawMarkers(true)
        marker = markerView
    }

    private fun configureXAxis() = binding.lineChart.xAxis.apply {
        setDrawAxisLine(false)
        typeface = ResourcesCompat.getFont(itemView.context, R.font.inter_medium)
        textSize = 10f
        setAvoidFirstLastClipping(true)
        position = XAxis.XAxisPosition.BOTTOM
        textColor = itemView.context.getColorCompat(R.color.color_gray_2)
        gridColor = Color.TRANSPARENT
        axisLineColor = itemView.context.getColorCompat(R.color.color_gray_2)
        // A step of 1 keeps one label per integer x, matching the per-index labels from
        // IndexAxisValueFormatter.
        granularity = 1f
        setDrawGridLines(false)
        setDrawLabels(true)
    }

    private fun bindChartListeners() = binding.lineChart.apply {
        setOnChartValueSelectedListener(createValueSelectedListener())
        onChartGestureListener = createGestureListener()
    }

    private fun createValueSelectedListener() = object : OnChartValueSelectedListener {
        override fun onValueSelected(
            e: Entry?,
            highlight: Highlight?,
        ) {
            e?.let { entry ->
                val index = entry.x.toInt()
                val archive = uiModel?.archives?.getOrNull(index)

                onEntryChanged(entry)

                // The date is formatted with a Turkish locale and the full month name.
                binding.tvTimeInfo.text = archive?.updateDate?.formatTimestamp(
                    "dd MMMM yyyy",
                    Locale.forLanguageTag("tr-TR"),
                ).orEmpty()
            }
        }

        // Hides the marker and clears the date when a tap hits no entry.
        override fun onNothingSelected() {
            markerLayout.gone()
            binding.tvTimeInfo.text = ""
        }
    }

    private fun createGestureListener() = object : OnChartGestureListener {
        override fun onChartGestureStart(
            me: MotionEvent?,
            lastPerformedGesture: ChartTouchListener.ChartGesture?,
        ) {
            onGestureActiveChanged?.invoke(false)
            // The vertical dashed line is drawn only while a gesture is in progress;
            // configureDataSet turns it off by default.
            dataSet.setDrawVerticalHighlightIndicator(true)
            markerLayout.show()
        }

        override fun onChartGestureEnd(
            me: MotionEvent?,
            lastPerformedGesture: ChartTouchListener.ChartGesture?,
        ) {
            onGestureActiveChanged?.invoke(true)
            dataSet.setDrawVerticalHighlightIndicator(false)
            // Lifting the finger hides the marker and clears the date, even if an entry is still
            // highlighted.
            markerLayout.gone()
            binding.tvTimeInfo.text = ""
        }

        override fun onChartLongPressed(me: MotionEvent?) {}

        override fun onChartDoubleTapped(me: MotionEvent?) {}

        override fun onChartSingleTapped(me: MotionEvent?) {}

        override fun onChartFling(
            me1: MotionEvent?,
            me2: MotionEvent?,
            velocityX: Float,
            velocityY: Float,
        ) {
        }

        override fun onChartScale(
            me: MotionEvent?,
            scaleX: Float,
            scaleY: Float,
        ) {
        }

        override fun onChartTranslate(
            me: MotionEvent?,
            dX: Float,
            dY: Float,
        ) {
        }
    }

    /**
     * A full bind selects the matching tab before drawing. If that changes the selected tab, the
     * tab listener runs showLoadingState and onIntervalSelected first. showUiModel runs
     * afterwards, so its colors and re-enabled touch replace the grey loading look.
     */
    override fun bindUiModel(uiModel: AssetChartUiState) {
        this.uiModel = uiModel
        highlightEnabled = uiModel.highlightEnabled
        selectIntervalTab(uiModel.interval)
        showUiModel(uiModel)
    }

    /**
     * A lighter refresh. It skips tab selection, data-set styling and the highlightEnabled copy,
     * so it relies on an earlier bindUiModel.
     */
    fun updateChart(uiModel: AssetChartUiState) {
        this.uiModel = uiModel
        updateChartColors()
        populateChart(uiModel)
    }

    /**
     * Only affects whether onEntryChanged vibrates; chart highlighting itself stays on.
     */
    fun setHighlightEnabled(enabled: Boolean) {
        highlightEnabled = enabled
    }

    private fun selectIntervalTab(interval: GraphInterval) {
        val targetIndex = when (interval) {
            // Both THREE_MONTHS and SIX_MONTHS select tab 1. An index with no tab makes getTabAt
            // return null, and selection is skipped.
            GraphInterval.THREE_MONTHS, GraphInterval.SIX_MONTHS -> 1
            GraphInterval.YEARLY -> 2
            GraphInterval.FIVE_YEARS -> 3
            GraphInterval.ALL -> 4
            GraphInterval.MONTHLY -> 0
        }

        binding.tabBarOperationType.getTabAt(targetIndex)?.let { tab ->
            binding.tabBarOperationType.selectTab(tab)
        }
    }

    private fun showUiModel(uiModel: AssetChartUiState) = with(binding.lineChart) {
        setNoDataText(itemView.context.getString(R.string.asset_detail_chart_no_data))
        configureDataSet()
        updateChartColors()
        populateChart(uiModel)
    }

    /**
     * postInvalidate inside the dataSet block resolves to the chart from the outer with.
     */
    private fun showLoadingState() = with(binding.lineChart) {
        setTouchEnabled(false)
        dataSet.apply {
            notifyDataSetChanged()
            postInvalidate()
            // The grey fill and line stay until updateChartColors sets a status color.
            fillDrawable = itemView.context.getDrawableCompat(R.drawable.background_loading_chart)
            color = ContextCompat.getColor(itemView.context, R.color.light_gray)
            notifyDataSetChanged()
        }
    }

    private fun configureDataSet() = dataSet.apply {
        setDrawFilled(true)
        setDrawCircles(false)
        setDrawValues(false)
        // Highlight lines stay off until a gesture starts; isHighlightEnabled still lets entries
        // be selected, so the listener fires.
        setDrawHighlightIndicators(false)
        valueTextSize = 10f
        valueTextColor = ContextCompat.getColor(itemView.context, R.color.color_gray_2)
        mode = LineDataSet.Mode.LINEAR
        lineWidth = 1f
        fillAlpha = 1
        isHighlightEnabled = true
        highLightColor = itemView.context.getColorCompat(R.color.color_gray_2)
        // Dashes are 10 on and 6 off, with no phase shift.
        enableDashedHighlightLine(10f, 6f, 0f)
    }

    private fun populateChart(uiModel: AssetChartUiState) = binding.lineChart.apply {
        setTouchEnabled(true)
        xAxis.valueFormatter = IndexAxisValueFormatter(uiModel.labels)
        // Values are always assigned, but the chart only gets data when archives is non-empty.
        dataSet.values = uiModel.values

        val newData = if (uiModel.archives.isNotEmpty()) {
            LineData(dataSet)
        } else {
            // Null data makes the chart show the no-data text from showUiModel.
            null
        }

        data = newData
        postInvalidate()
        // Every repopulate scrolls back to the first x.
        moveViewToX(0f)
    }

    private fun updateChartColors() {
        // The point indicator lives in the marker layout, so the line, fill and marker dot always
        // change together.
        val pointIndicator = markerLayout.findViewById<ImageView>(R.id.imageViewPointIndicator)

        when (uiModel?.chartColorStatus) {
            ChartColorStatus.GREEN -> {
                dataSet.color = itemView.context.getColorCompat(R.color.color_other_green)
                dataSet.fillDrawable =
                    itemView.context.getDrawableCompat(R.drawable.background_positive_chart)
                pointIndicator.setImageResource(R.drawable.ic_chart_positive_circle)
            }

            ChartColorStatus.RED -> {
                dataSet.color = itemView.context.getColorCompat(R.color.color_other_red)
                dataSet.fillDrawable =
                    itemView.context.getDrawableCompat(R.drawable.background_negative_chart)
                pointIndicator.setImageResource(R.drawable.ic_chart_negative_circle)
            }

            ChartColorStatus.ORANGE -> {
                dataSet.color = itemView.context.getColorCompat(R.color.color_other_orange)
                dataSet.fillDrawable =
                    itemView.context.getDrawableCompat(R.drawable.background_neutral_chart)
                pointIndicator.setImageResource(R.drawable.ic_chart_neutral_circle)
            }

            else -> {
                // Do nothing
            }
        }
    }

    // Gives haptic feedback once per newly selected entry
    private fun onEntryChanged(entry: Entry) {
        // Vibrates only when highlighting is enabled and the entry differs from the last one
        // recorded. Dragging across entries A, B, A vibrates three times.
        if (highlightEnabled && selectedEntry != entry) {
            vibrate(itemView.context)
            selectedEntry = entry
        }
    }

    private fun createMarkerView() = CustomMarkerView(
        itemView.context,
        R.layout.layout_asset_detail_marker_view,
    )

    /**
     * Looked up inside the inflated marker view, not in the item binding.
     */
    private fun findMarkerLayout() = markerView.findViewById<ConstraintLayout>(R.id.markerView)

    /**
     * Tab text is compared with localized strings; anything unmatched, including null, becomes
     * FuelType.NONE.
     */
    private fun parseFuelType(text: CharSequence?): FuelType = when (text) {
        itemView.context.getString(R.string.gasoline) -> FuelType.GASOLINE
        itemView.context.getString(R.string.diesel) -> FuelType.DIESEL
        itemView.context.getString(R.string.lpg) -> FuelType.LPG
        else -> FuelType.NONE
    }

    /**
     * The tab labels are matched as literal text; null or unknown text falls back to MONTHLY.
     */
    private fun parseInterval(text: CharSequence?) = when (text) {
        "A" -> GraphInterval.MONTHLY
        "3A" -> GraphInterval.THREE_MONTHS
        "6A" -> GraphInterval.SIX_MONTHS
        "1Y" -> GraphInterval.YEARLY
        "5Y" -> GraphInterval.FIVE_YEARS
        "Tümü" -> GraphInterval.ALL
        else -> GraphInterval.MONTHLY
    }
}
