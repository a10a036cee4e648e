/*
 * Binds one wallet to a card, showing its name, value and profit text colored by the profit's
 * sign, forwarding taps to the click callback, and drawing a small trend line from the wallet's
 * archive. The chart is set up once in init as a bare, non-interactive line. Each holder keeps a
 * single LineDataSet whose values, color and fill are replaced on every bind, then wrapped in
 * fresh LineData. The line and fill color come from comparing only the archive's first and last
 * points.
 */
package com.Synovel.presentation.home_v2.wallet

import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.utils.show
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.common.utils.extensions.changeTextColor
import com.Synovel.databinding.ItemHomeWalletItemBinding
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel.WalletUIModel
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * ViewHolder for individual wallet item in RecyclerView
 * Handles interactions and state changes
 */
class WalletItemViewHolder(
    private val binding: ItemHomeWalletItemBinding,
    private var onWalletClick: ((WalletUIModel) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    private val lineValues = ArrayList<Entry>()
    /**
     * Styled once here and reused across binds; only values, color and fillDrawable change per
     * wallet, so the styling is not rebuilt for each item.
     */
    private val lineDataSet = LineDataSet(lineValues, "").apply {
        setDrawFilled(true)
        setDrawCircles(false)
        setDrawValues(false)
        lineWidth = 1f
        mode = LineDataSet.Mode.CUBIC_BEZIER
        cubicIntensity = 0.2f
    }

    init {
        setupChart()
    }

    private fun setupChart() {
        binding.lineChart.apply {
            isDragEnabled = false
            xAxis.isEnabled = false
            axisLeft.isEnabled = false
            axisRight.isEnabled = false
            description.isEnabled = false
            legend.isEnabled = false

            setTouchEnabled(false)
            setScaleEnabled(false)
            setPinchZoom(false)

            setDrawGridBackground(false)
            xAxis.setDrawGridLines(false)
            axisLeft.setDrawGridLines(false)
            axisRight.setDrawGridLines(false)

            // Zero offsets let the line fill the whole view, since axes, legend and description
            // are all disabled above.
            setViewPortOffsets(0f, 0f, 0f, 0f)
        }
    }

    fun bind(item: WalletUIModel) {
        // The tag holds the currently bound model, so other code can reach it from the row view.
        binding.root.tag = item

        binding.tvWalletName.text = item.name
        binding.tvWalletValue.text = item.valueStr
        binding.tvProfitChange.text = item.profitValueStr

        // Zero profit, or any value that is neither above nor below zero, falls through to orange.
        val changeColor = when {
            item.profitValue > 0.0 -> R.color.color_other_green
            item.profitValue < 0.0 -> R.color.color_other_red
            else -> R.color.color_other_orange
        }
        binding.tvProfitChange.changeTextColor(changeColor)

        // The listener captures this item, so a recycled view reports the wallet it was last bound
        // to.
        binding.root.setOnClickListener {
            onWalletClick?.invoke(item)
        }

        updateChart(item)
    }

    private fun updateChart(item: WalletUIModel) {
        val chart = binding.lineChart

        // An empty archive calls remove() on the chart and returns before the data set or color is
        // touched.
        val archive = item.archive
        if (archive.isEmpty()) {
            chart.remove()
            return
        }

        val values = ArrayList<Entry>(archive.size)
        archive.forEachIndexed { index, point ->
            val value = if (item.currencyType.name == "TRY")
                point.valueTry else point.valueUsd
            // The x value is the point's position in the archive, so points are evenly spaced
            // whatever their timestamps.
            values.add(Entry(index.toFloat(), value.toFloat()))
        }

        if (values.isEmpty()) {
            chart.remove()
            return
        }

        lineDataSet.values = values

        val startValue = values.first().y
        val endValue = values.last().y

        // Only the endpoints count: values 10, 12, 9 give start 10 and end 9, so the index is -1
        // and the line is red, even though the series peaked in between.
        val trendColorIndex = when {
            endValue > startValue -> 1
            endValue < startValue -> -1
            else -> 0
        }

        val context = itemView.context
        val lineColor = when (trendColorIndex) {
            -1 -> context.getColorById(R.color.color_other_red)
            1 -> context.getColorById(R.color.color_other_green)
            else -> context.getColorById(R.color.color_other_orange)
        }

        lineDataSet.color = lineColor

        val fillDrawable = when (trendColorIndex) {
            -1 -> context.getDrawableById(R.drawable.background_negative_chart)
            1 -> context.getDrawableById(R.drawable.background_positive_chart)
            else -> context.getDrawableById(R.drawable.background_neutral_chart)
        }
        lineDataSet.fillDrawable = fillDrawable

        chart.data = LineData(lineDataSet)
        chart.invalidate()
        // Called on every successful bind, because a recycled holder may have had remove() called
        // for an earlier wallet with an empty archive.
        chart.show()
    }
}
