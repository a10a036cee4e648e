/*
 * A compact sparkline chart built on the MPAndroidChart LineChart, with axes, legend, description,
 * grid, touch and padding all switched off so only the curve and its fill show. The constructor
 * calls configureChart once, styling a single LineDataSet that wraps the shared entries list. Each
 * updateData call clears and refills that same list, hands it back to the data set, recolours line
 * and fill by the sign of changePercent, and wraps the set in a new LineData before redrawing.
 */
package com.Synovel.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.Synovel.R
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extension.getDrawableById
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class CustomSparkLineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LineChart(context, attrs, defStyle) {

    /**
     * Refilled on every updateData call and never replaced, so the data set below keeps pointing
     * at it.
     */
    private val entries = mutableListOf<Entry>()
    /**
     * Created once and reused for every update, so styling set in configureChart carries over; the
     * label is empty because the legend is disabled.
     */
    private val dataSet = LineDataSet(entries, "")

    init {
        configureChart()
    }

    /**
     * Picks the colour by sign only: -1.5 gives the decrease colour, 2.0 the increase colour, and
     * exactly 0.0 the neutral one.
     */
    private fun getChartColorForValue(value: Double): Int {
        return when {
            value < 0 -> context.getColorById(R.color.red_decrease)
            value > 0 -> context.getColorById(R.color.green_increase)
            else -> context.getColorById(R.color.twilight_serenity)
        }
    }

    /**
     * Uses the same three-way sign split as getChartColorForValue, so line colour and fill always
     * agree.
     */
    private fun getChartBackgroundForValue(value: Double): Drawable? {
        return when {
            value < 0 -> context.getDrawableById(R.drawable.background_negative_chart)
            value > 0 -> context.getDrawableById(R.drawable.background_positive_chart)
            else -> context.getDrawableById(R.drawable.background_default_chart)
        }
    }

    private fun configureChart() {
        setDragEnabled(false)
        setMinOffset(0F)
        setExtraLeftOffset(0F)
        setExtraTopOffset(0F)
        setExtraRightOffset(0F)
        setExtraBottomOffset(0F)
        // Zero viewport offsets let the curve touch all four edges of the view.
        setViewPortOffsets(0F, 0F, 0F, 0F)

        xAxis.isEnabled = false
        axisLeft.isEnabled = false
        axisRight.isEnabled = false
        description.isEnabled = false
        legend.isEnabled = false

        setTouchEnabled(false)
        setScaleEnabled(false)
        setTouchEnabled(false)
        setScaleEnabled(false)
        setPinchZoom(false)
        setDrawGridBackground(false)
        xAxis.setDrawGridLines(false)
        axisLeft.setDrawGridLines(false)
        axisRight.setDrawGridLines(false)

        setNoDataTextColor(context.getColorById(R.color.nebula_midnight))
        setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.inter_medium))
        noDataText = context.resources.getString(R.string.txt_message_no_chart_data_available)

        xAxis.textColor = context.getColorById(R.color.nebula_midnight)
        axisLeft.textColor = context.getColorById(R.color.nebula_midnight)

        dataSet.apply {
            setDrawFilled(true)
            setDrawCircles(false)
            setDrawValues(false)
            lineWidth = 2f
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.2f
            highLightColor = dataSet.getColor(R.color.nebula_midnight)
            // Color and fill drawable are set in updateData
        }
    }

    /**
     * The first value of each pair is ignored; x is the list position, so [(a, 3), (b, 5)] becomes
     * entries (0, 3) and (1, 5). An empty list returns at once and leaves the previous chart on
     * screen.
     */
    fun updateData(points: List<Pair<Any, Number>>, changePercent: Double = 0.0) {
        if (points.isEmpty()) return
        entries.clear()
        if (points.size > 1) {
            points.forEachIndexed { index, (_, value) ->
                entries.add(Entry(index.toFloat(), value.toDouble().toFloat(), value.toDouble().toString()))
            }
        } else {
            // Duplicate single value to create a flat line
            for (i in 0..1) {
                // A single point is added at x 0 and x 1, so [(t, 4)] becomes (0, 4) and (1, 4), a
                // flat segment instead of a lone point.
                points.firstOrNull()?.let {
                    entries.add(Entry(i.toFloat(), it.second.toDouble().toFloat(), it.second.toDouble().toString()))
                }
            }
        }
        // Hands the refilled list back to the data set so it reflects the new values.
        dataSet.values = entries
        // Set color and fill drawable based on changePercent
        dataSet.color = getChartColorForValue(changePercent)
        dataSet.fillDrawable = getChartBackgroundForValue(changePercent)
        // The fill alpha is 80 out of 255.
        dataSet.fillAlpha = 80
        // A new LineData around the same data set replaces the chart data, and invalidate redraws
        // it.
        data = LineData(dataSet)
        invalidate()
    }
}
