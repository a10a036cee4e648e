/*
 * Displays an asset's value history as a line chart in one list row, with a row of interval tabs
 * beneath it. init configures the chart once and wires its listeners, and bind fills it from each
 * AssetChart, colouring it by the sign of changeRate and selecting the matching tab. Tapping an
 * unselected tab greys the current line, turns chart touch off and reports the interval through
 * dateClickListener; touch stays off until the next bind turns it back on. While a finger is on
 * the chart, scrollStateChange gets false, the marker and highlight line appear and a date label
 * replaces the tab row, and all of this is reversed when the gesture ends. The listeners read the
 * mutable fields dataSet, mChartData and dateFormatPattern on every event, so they always see the
 * values from the latest bind.
 */
package com.Synovel.presentation.fuel.adapters.viewholders

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.CustomMarkerView
import com.Synovel.common.utils.hide
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.common.utils.extension.convertTimestampToDate
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.common.utils.extension.vibrateDevice
import com.Synovel.databinding.ItemLayoutAssetGraphBinding
import com.Synovel.domain.model.asset_model.AssetArchive
import com.Synovel.presentation.asset_detail.AssetChart
import com.Synovel.presentation.asset_detail.GraphInterval
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * scrollStateChange gets false when a chart gesture starts and true when it ends.
 * dateClickListener gets the interval of a newly tapped tab. Either may be null, and then those
 * events only change this row's own views.
 */
class LineChartViewHolder(val binding: ItemLayoutAssetGraphBinding, scrollStateChange: ((isScrollEnabled: Boolean) -> Unit)?,
                          dateClickListener: ((label: GraphInterval) -> Unit)?) : BaseViewHolder<AssetChart>(binding) {

    /**
     * Overwritten by both bind and showChartLoadingState, so it holds whichever styling ran last.
     */
    private var dataSetColor: Int = 0
    private var gradient: Drawable? = null

    private val colorChangeZero: Int by lazy { itemView.context.getColorById(R.color.colorChangeZero) }
    private val colorChartAxis: Int by lazy { itemView.context.getColorById(R.color.chart_axis) }
    private val customMarkerView: CustomMarkerView by lazy { CustomMarkerView(itemView.context, R.layout.layout_asset_detail_marker_view) }

    /**
     * Reading customMarkerView here creates the marker during construction, so its lazy delegate
     * defers nothing. This inner layout is shown when a gesture starts and removed when it ends.
     */
    val mMarkerView = customMarkerView.findViewById<ConstraintLayout>(R.id.markerView)

    /**
     * Starts as an empty set so that the gesture listeners and showChartLoadingState have an
     * instance to style before the first bind. Each bind replaces it with a new instance.
     */
    var dataSet: LineDataSet = LineDataSet(ArrayList(), "")

    /**
     * onValueSelected indexes this list with the selected entry's x value. getOrNull turns an
     * out-of-range index into a null date instead of throwing.
     */
    var mChartData = arrayListOf<AssetArchive>()
    /**
     * Empty until the first bind sets it from the current interval.
     */
    var dateFormatPattern = ""

    /**
     * Acts only on ACTION_UP and always returns false, so the view's own touch handling still
     * runs. Tapping the tab that is already selected does nothing, which keeps a second tap from
     * starting another load.
     */
    private val dateOnClickListener = View.OnTouchListener { v, event ->
        if (event?.actionMasked == MotionEvent.ACTION_UP) {
            if (v.isSelected) {
                return@OnTouchListener false
            }
            // The loading look is applied first. The old selection is then cleared so that only
            // the tapped tab ends up selected.
            showChartLoadingState()
            resetAllDateTextViewSelection()
            v?.isSelected = true
            // The tvTenYears tab reports GraphInterval.ALL, not a ten-year interval.
            when (v) {
                binding.tvDaily -> dateClickListener?.invoke(GraphInterval.DAILY)
                binding.tvWeekly -> dateClickListener?.invoke(GraphInterval.WEEKLY)
                binding.tvMonthly -> dateClickListener?.invoke(GraphInterval.MONTHLY)
                binding.tvThreeMonths -> dateClickListener?.invoke(GraphInterval.THREE_MONTHS)
                binding.tvSixMonths -> dateClickListener?.invoke(GraphInterval.SIX_MONTHS)
                binding.tvYearly -> dateClickListener?.invoke(GraphInterval.YEARLY)
                binding.tvFiveYears -> dateClickListener?.invoke(GraphInterval.FIVE_YEARS)
                binding.tvTenYears -> dateClickListener?.invoke(GraphInterval.ALL)
            }
        }
        return@OnTouchListener false
    }

    init {
        with(binding) {
            lineChart.apply {
                // set up empty chart
                setNoDataText("")
                setNoDataTextColor(colorChangeZero)
                setTouchEnabled(true)
                setDrawBorders(false)
                setDrawGridBackground(false)
                setVisibleXRange(6f, 6f)
                setScaleEnabled(false)
                setPinchZoom(false)
                isDoubleTapToZoomEnabled = false

                description.isEnabled = false
                legend.isEnabled = false
                // enable touch gestures
                isHighlightPerTapEnabled = true
                // Highlighting while dragging fires onValueSelected on each entry the finger
                // crosses, so the date label follows the finger.
                isHighlightPerDragEnabled = true

                // set up axes
                axisRight.let {
                    it.setDrawGridLines(false)
                    it.setDrawLabels(false)
                    it.setDrawAxisLine(false)
                }



                axisLeft.let {
                    it.setDrawGridLines(false)
                    it.setDrawAxisLine(false)

                    it.textColor = colorChartAxis
                    it.gridColor = Color.TRANSPARENT
                    it.axisLineColor = colorChartAxis
                }


                xAxis.let {
                    it.position = XAxis.XAxisPosition.BOTTOM
                    it.textColor = colorChartAxis
                    it.gridColor = Color.TRANSPARENT
                    it.axisLineColor = colorChartAxis
                    it.granularity = 1f
                    it.setDrawGridLines(true)
                    it.setDrawLabels(true)
                }


                marker = customMarkerView

                setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                    override fun onValueSelected(e: Entry?, h: Highlight?) {
                        e?.let { entry ->
                            val position = entry.x.toInt()
                            context.vibrateDevice()
                            val updateDate = mChartData.getOrNull(position)?.updateDate
                            tvChartDate.text = updateDate?.convertTimestampToDate(
                                chartDateFormatPattern = dateFormatPattern
                            )
                            tvChartDate.show()
                            horizontalScrollView.hide()
                        }
                    }

                    override fun onNothingSelected() {
                    }

                })

                onChartGestureListener = object : OnChartGestureListener {
                    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
                        // Tells the caller to stop scrolling so that the drag stays with the
                        // chart.
                        scrollStateChange?.invoke(false)
                        // This changes only the current dataSet. bind creates every set with the
                        // indicator off, so the vertical line shows only during a gesture.
                        dataSet.setDrawVerticalHighlightIndicator(true)
                        mMarkerView.show()


                    }

                    // Undoes each step of onChartGestureStart and also hides the date label that
                    // onValueSelected showed.
                    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
                        scrollStateChange?.invoke(true)
                        dataSet.setDrawVerticalHighlightIndicator(false)
                        mMarkerView.remove()
                        tvChartDate.hide()
                        horizontalScrollView.show()
                    }

                    override fun onChartLongPressed(me: MotionEvent?) {
                    }

                    override fun onChartDoubleTapped(me: MotionEvent?) {
                    }

                    override fun onChartSingleTapped(me: MotionEvent?) {
                    }

                    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {
                    }

                    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
                    }

                    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
                    }
                }
            }


            // A single listener serves all eight tabs and tells them apart by view identity.
            tvDaily.setOnTouchListener(dateOnClickListener)
            tvWeekly.setOnTouchListener(dateOnClickListener)
            tvMonthly.setOnTouchListener(dateOnClickListener)
            tvThreeMonths.setOnTouchListener(dateOnClickListener)
            tvSixMonths.setOnTouchListener(dateOnClickListener)
            tvYearly.setOnTouchListener(dateOnClickListener)
            tvFiveYears.setOnTouchListener(dateOnClickListener)
            tvTenYears.setOnTouchListener(dateOnClickListener)
        }
    }


    override fun bind(item: AssetChart) {
        with(binding) {
            mChartData = item.chartData

            // IndexAxisValueFormatter labels each x index with the string at that position in
            // formattedXValues. The axis granularity of 1 keeps one label per index.
            lineChart.xAxis.valueFormatter = IndexAxisValueFormatter(item.formattedXValues)
            // Example: a changeRate of -2.5 picks the negative style, 0.0 the neutral one and 1.2
            // the positive one. NaN fails both comparisons, so it falls through to the positive
            // style.
            when {
                item.changeRate < 0 -> {
                    gradient = itemView.context.getDrawableById(R.drawable.background_negative_chart)
                    dataSetColor = ContextCompat.getColor(itemView.context, R.color.colorChangeDown)
                }
                item.changeRate == 0.0 -> {
                    gradient = itemView.context.getDrawableById(R.drawable.background_neutral_chart)
                    dataSetColor = ContextCompat.getColor(itemView.context, R.color.colorChangeZero)
                }
                else -> {
                    gradient = itemView.context.getDrawableById(R.drawable.background_positive_chart)
                    dataSetColor = ContextCompat.getColor(itemView.context, R.color.colorChangeUp)
                }
            }

            // The new instance replaces the field. Any earlier set, including one greyed by
            // showChartLoadingState, is dropped.
            dataSet = LineDataSet(item.formattedYValues, "").apply {
                setDrawFilled(true)
                setDrawCircles(false)
                setDrawValues(false)
                fillDrawable = gradient
                color = dataSetColor
                setDrawCircles(false)
                // Highlight lines start hidden. onChartGestureStart turns only the vertical one
                // on.
                setDrawHighlightIndicators(false)
                mode = LineDataSet.Mode.LINEAR
                cubicIntensity = 0.2f
                lineWidth = 1.9f
                fillAlpha = 1
                setDrawVerticalHighlightIndicator(false)
                highLightColor = colorChangeZero
                highlightLineWidth = 1f
            }

            lineChart.data = LineData(dataSet)

            // Set here so that later selections on this row are formatted for its current
            // interval.
            dateFormatPattern = item.currentInterval.getChartDateFormatPattern()
            resetAllDateTextViewSelection()
            // Marks the tab of the bound interval without calling dateClickListener, so binding
            // never starts a load.
            when (item.currentInterval) {
                GraphInterval.DAILY -> tvDaily.isSelected = true
                GraphInterval.WEEKLY -> tvWeekly.isSelected = true
                GraphInterval.MONTHLY -> tvMonthly.isSelected = true
                GraphInterval.THREE_MONTHS -> tvThreeMonths.isSelected = true
                GraphInterval.SIX_MONTHS -> tvSixMonths.isSelected = true
                GraphInterval.YEARLY -> tvYearly.isSelected = true
                GraphInterval.FIVE_YEARS -> tvFiveYears.isSelected = true
                GraphInterval.ALL -> tvTenYears.isSelected = true
                else -> Unit
            }

            // Restores touch that showChartLoadingState turned off.
            lineChart.setTouchEnabled(true)

        }

    }

    /**
     * Clears all eight tabs so that at most one stays selected after a caller sets one.
     */
    private fun resetAllDateTextViewSelection() {
        with(binding) {
            tvDaily.isSelected = false
            tvWeekly.isSelected = false
            tvMonthly.isSelected = false
            tvThreeMonths.isSelected = false
            tvSixMonths.isSelected = false
            tvYearly.isSelected = false
            tvFiveYears.isSelected = false
            tvTenYears.isSelected = false
        }
    }

    /**
     * Keeps the current entries and only restyles them in grey, so the old line stays visible as a
     * placeholder until new data is bound. Touch is off meanwhile, so no gesture can select stale
     * points.
     */
    private fun showChartLoadingState() {
        with(binding) {
            lineChart.setTouchEnabled(false)
            gradient = itemView.context.getDrawableById(R.drawable.background_loading_chart)
            dataSetColor = ContextCompat.getColor(itemView.context, R.color.light_gray)
            dataSet.fillDrawable = gradient
            dataSet.color = dataSetColor
            lineChart.data = LineData(dataSet)
            // postInvalidate queues a redraw instead of drawing immediately.
            lineChart.postInvalidate()
        }
    }

    /**
     * Example: DAILY gives "dd MMMM HH:mm". WEEKLY and MONTHLY give "dd MMMM EEEE". Every other
     * interval, including ALL, adds the year.
     */
    private fun GraphInterval.getChartDateFormatPattern(): String {
        return when (this) {
            GraphInterval.DAILY -> "dd MMMM HH:mm"
            GraphInterval.WEEKLY, GraphInterval.MONTHLY -> "dd MMMM EEEE"
            else -> "dd MMMM yyyy EEEE"
        }
    }

    /**
     * Removes the daily tab from this row through the remove extension. Nothing in this class
     * brings the tab back, even on a later bind.
     */
    fun hideDailyOption() {
        binding.tvDaily.remove()
    }
}
