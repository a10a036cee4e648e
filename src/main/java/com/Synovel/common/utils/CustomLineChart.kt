/*
 * Wraps an MPAndroidChart LineChart as a single-series filled line chart whose x axis is the
 * sample index and whose labels are formatted timestamps. Construction styles both axes and the
 * one reused LineDataSet, and each setArchives call refills its entries and binds fresh LineData.
 * A tap or drag shows a vertical indicator and a marker, and each selected entry is forwarded to
 * onChartValueSelectedListener. When a gesture ends, the listener gets an Entry with NaN
 * coordinates. During a drag the listener can be called both from the selection callback and from
 * the marker.
 */
package com.Synovel.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import com.Synovel.R
import com.Synovel.common.utils.extension.DimensionUtils
import com.Synovel.common.utils.extension.formatTimestamp
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.common.utils.extension.vibrateDevice
import com.Synovel.presentation.asset_detail.GraphInterval
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF

class CustomLineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {

    /**
     * Backs dataSet, and setArchives clears and refills this same list instead of building a new
     * one.
     */
    private val entries = mutableListOf<Entry>()
    private val dataSet = LineDataSet(entries, "")
    /**
     * Called with the selected entry during taps and drags, and with Entry(NaN, NaN) when a
     * gesture ends, which callers can treat as no selection.
     */
    var onChartValueSelectedListener: ((Entry?) -> Unit)? = null
    /**
     * Resolves to the inner CustomMarkerView below, not the top-level class of the same name, and
     * is created only when the first gesture starts.
     */
    private val mMarkerView by lazy { CustomMarkerView(context, R.layout.item_marker_view) }
    private var gestureActive = false
    /**
     * Captured during construction, before any setArchives call, so a multi-point chart can
     * restore the label count after a single-point chart has forced it to 1.
     */
    private val defaultLabelCount = xAxis.labelCount


    init { initChart() }

    fun setValuesVisibility(isVisible: Boolean) {
        xAxis.isEnabled = isVisible
        axisLeft.isEnabled = isVisible
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initChart() = with(this) {
        setupXAxis(this)
        setupYAxis(this)

        description.isEnabled = false
        legend.isEnabled = false

        // Shown while no data is set, that is until setArchives receives a non-empty list.
        noDataText = context.resources.getString(R.string.txt_message_no_chart_data_available)
        setDrawBorders(false)
        setDrawGridBackground(false)
        // With zoom gestures off, touches only move the highlight.
        setScaleEnabled(false)
        setPinchZoom(false)
        isDoubleTapToZoomEnabled = false
        setHighlightPerTapEnabled(true)
        setHighlightPerDragEnabled(true)

        styleDataSet()

        setupGestureListener(this)

        setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // Null selections are ignored, and each real selection vibrates the device before
                // it is forwarded.
                e?.let {
                    context.vibrateDevice()
                    onChartValueSelectedListener?.invoke(it)
                }
            }

            override fun onNothingSelected() = Unit
        })
    }

    /**
     * Highlight lines are off by default, and the gesture listener turns on only the vertical one
     * while a finger is down, so the horizontal line never shows.
     */
    private fun styleDataSet() = dataSet.apply {
        setDrawFilled(true)
        setDrawCircles(false)
        setDrawValues(false)
        setDrawHighlightIndicators(false)
        setDrawVerticalHighlightIndicator(false)
        lineWidth = 2f
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun setupGestureListener(chart: LineChart) = with(this) {
        chart.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(me: MotionEvent?, lts: ChartTouchListener.ChartGesture?) {
                dataSet.setDrawVerticalHighlightIndicator(true)
                // Stops a scrolling parent from taking over the touch while the user drags across
                // the chart.
                chart.parent.requestDisallowInterceptTouchEvent(true)
                // The marker is attached only for the duration of a gesture, so it stays hidden
                // otherwise.
                chart.marker = mMarkerView
                gestureActive = true
            }

            override fun onChartGestureEnd(me: MotionEvent?, lts: ChartTouchListener.ChartGesture?) {
                dataSet.setDrawVerticalHighlightIndicator(false)
                chart.parent.requestDisallowInterceptTouchEvent(false)
                chart.marker = null
                gestureActive = false
                // NaN coordinates tell the listener that the selection has ended.
                onChartValueSelectedListener?.invoke(Entry(Float.NaN, Float.NaN))
            }

            override fun onChartLongPressed(me: MotionEvent?) = Unit
            override fun onChartDoubleTapped(me: MotionEvent?) = Unit
            override fun onChartSingleTapped(me: MotionEvent?) = Unit
            override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) = Unit
            override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) = Unit
            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) = Unit
        }
    }

    /**
     * Granularity 1 keeps at most one label per index, which matches the integer x values set in
     * setArchives.
     */
    private fun setupXAxis(chart: LineChart) = chart.xAxis.apply {
        isEnabled = true
        position = XAxis.XAxisPosition.BOTTOM
        textColor = chart.context.getColorById(R.color.nebula_midnight)
        gridColor = Color.TRANSPARENT
        granularity = 1f
        isGranularityEnabled = true
        setDrawGridLines(false)
        setDrawLabels(true)
        labelRotationAngle = 45f
        setAvoidFirstLastClipping(true)
        axisLineColor =  chart.context.getColorById(R.color.colorChangeZero)
    }

    private fun setupYAxis(chart: LineChart) = chart.run {
        axisRight.apply {
            setDrawGridLines(false)
            setDrawLabels(false)
            setDrawAxisLine(false)
        }

        axisLeft.apply {
            isEnabled = true
            setDrawGridLines(false)
            setDrawAxisLine(false)
            gridColor = Color.TRANSPARENT
            textColor = context.getColorById(R.color.nebula_midnight)
        }
    }

    /**
     * Negative ratios map to the decrease color and positive ones to the increase color. Exactly
     * zero, and NaN, which fails both tests, map to the neutral color.
     */
    fun getChangeColor(changeRatio: Double): Int {
        return when {
            changeRatio < 0 -> context.getColorById(R.color.red_decrease)
            changeRatio > 0 -> context.getColorById(R.color.green_increase)
            else -> context.getColorById(R.color.twilight_serenity)
        }
    }

    fun getChangeBackground(changeRatio: Double): Drawable? {
        return when {
            changeRatio < 0 -> context.getDrawableById(R.drawable.background_negative_chart)
            changeRatio > 0 -> context.getDrawableById(R.drawable.background_positive_chart)
            else -> context.getDrawableById(R.drawable.background_default_chart)
        }
    }

    /**
     * An empty list returns early and leaves the previous data on screen. Only the first value of
     * each pair is plotted, while the second is passed to formatTimestamp as a Long for the label.
     */
    fun setArchives(archives: List<Pair<Number, Number>>, currentInterval: GraphInterval, animationDuration: Int) {
        if (archives.isEmpty()) return
        val chart = this@CustomLineChart
        chart.apply {
            entries.clear()
            archives.forEachIndexed { i, (number, _) ->
                val value = number.toDouble()
                val floatVal = value.toFloat()
                // x is the list index, y is the value narrowed to Float, and the full Double
                // string is kept as entry data. For example, index 3 with 1.5 gives Entry(3f,
                // 1.5f, "1.5").
                entries.add(Entry(i.toFloat(), floatVal, value.toString()))
            }
            // a single point gets a second entry so that a line can be drawn
            if (archives.size == 1) {
                // The copy at x = 1 has the same y, so [(5, t)] gives a flat line from (0, 5) to
                // (1, 5).
                val floatVal = archives[0].first.toDouble().toFloat()
                val value = archives[0].first.toDouble().toString()
                entries.add(Entry(1f, floatVal, value))
            }

            dataSet.apply {
                setValues(entries)
                // getChangeColor(0.0) and getChangeBackground(0.0) always pick the neutral color
                // and background, whatever the data.
                color = getChangeColor(0.0)
                fillDrawable = getChangeBackground(0.0)
            }

            xAxis.valueFormatter = IndexAxisValueFormatter(
                archives.buildLabels(currentInterval)
            )
            // One archive yields one label but two entries, so the label count is forced to
            // exactly 1 with no rotation. Otherwise the default count and the 45° rotation are
            // restored.
            if (archives.size == 1) {
                xAxis.setLabelCount(archives.size, true)
                xAxis.labelRotationAngle = 0f
            } else {
                xAxis.setLabelCount(defaultLabelCount, false)
                xAxis.labelRotationAngle = 45f
            }

            // The x animation is requested before the new LineData is assigned, and invalidate
            // then redraws.
            animateX(animationDuration)
            data = LineData(dataSet)
            invalidate()
        }
    }

    /**
     * Produces one label per archive in list order, so label i lines up with the entry at x = i.
     */
    private fun List<Pair<Number, Number>>.buildLabels(
        currentInterval: GraphInterval
    ): ArrayList<String> {
        return ArrayList<String>().apply {
            this@buildLabels.forEach { pair ->
                val date = pair.second.toLong()
                add(date.formatTimestamp(getDateFormat(currentInterval)))
            }
        }
    }

    /**
     * Declared inner so it can reach the chart's listener, and it forwards each refreshed entry
     * there instead of showing the value itself.
     */
    inner class CustomMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

        override fun getOffset(): MPPointF {
            // Centers the marker horizontally on the point and places its bottom 5 dp below the
            // point.
            return MPPointF(
                -(width / 2).toFloat(),
                -height.toFloat() + DimensionUtils.dpToPx(5)
            )
        }

        override fun refreshContent(e: Entry, highlight: Highlight?) {
            onChartValueSelectedListener?.invoke(e)
            super.refreshContent(e, highlight)
        }
    }

    private fun getDateFormat(currentInterval: GraphInterval): String {
        return when(currentInterval) {
            // Daily charts show day, month, hours and minutes, while every other interval shows
            // day, month and year without a time.
            GraphInterval.DAILY -> "dd.MM HH:mm"
            else -> "dd.MM.yyyy"
        }
    }
}
