/*
 * Shows one MarketAsset as a list row: name, full name, update time, optional icons, the current
 * value, a change rate and change amount colored by sign, and a small filled line chart. The chart
 * and one shared LineDataSet are styled once in init, and every later bind only refills that same
 * data set. currentItem keeps the last bound asset, so the row click and the value-change
 * animation read its key, type and chosen value and currency types. A full bind goes through bind,
 * while a live price update goes through bindValueChangedAnimation. Both end in updateValues,
 * which redraws every value-dependent view.
 */
package com.Synovel.presentation.market.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.common.utils.extensions.showChangeColorAnimation
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemPortfolioMarketAssetBinding
import com.Synovel.domain.model.asset_model.MarketAsset
import com.Synovel.domain.model.asset_model.Sparkline
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class MarketAssetViewHolder(
    private val binding: ItemPortfolioMarketAssetBinding,
    assetClickedListener: ((assetKey: String, assetType: String) -> Unit)?
) : BaseViewHolder<MarketAsset>(binding) {

    /**
     * Set only in bind. It stays null until the first bind, so clicks before that do nothing.
     */
    private var currentItem: MarketAsset? = null

    private val assetValueColor by lazy { itemView.context.getColorById(R.color.asset_value) }
    /**
     * A single data set is reused across binds. showChart swaps in new values, so the styling
     * applied in init persists on every refill.
     */
    private val lineValues = arrayListOf<Entry>()
    private val lineDataSet = LineDataSet(lineValues, "")

    /**
     * Red is used for a negative sign, green for a positive sign and yellow for exactly zero, both
     * in text colors and in the chart line.
     */
    private val redColor = ContextCompat.getColor(itemView.context, R.color.red_decrease)
    private val greenColor = ContextCompat.getColor(itemView.context, R.color.green_increase)
    private val yellowColor = ContextCompat.getColor(itemView.context, R.color.colorChangeZero)

    /**
     * These are the chart fill drawables, picked by the sign of the change rate in
     * getChangeRateDrawable.
     */
    private val negativeChartBackground =
        itemView.context.getDrawableById(R.drawable.background_negative_chart)
    private val positiveChartBackground =
        itemView.context.getDrawableById(R.drawable.background_positive_chart)
    private val neutralChartBackground =
        itemView.context.getDrawableById(R.drawable.background_neutral_chart)

    init {
        binding.apply {
            // The listener reads currentItem when the click happens, so it always reports the
            // asset from the latest bind.
            root.setOnClickListener {
                currentItem?.let {
                    assetClickedListener?.invoke(it.assetKey, it.assetType)
                }
            }
            // Axes, legend, grid, touch, drag and zoom are all turned off, so the chart is a
            // display-only sparkline. Zero viewport offsets let the line reach the view's edges.
            chart.apply {

                isDragEnabled = false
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
                setViewPortOffsets(0f, 0f, 0f, 0f)

                // The line is drawn as a filled cubic curve without point circles or value labels.
                lineDataSet.apply {
                    setDrawFilled(true)
                    setDrawCircles(false)
                    setDrawValues(false)
                    lineWidth = 2f
                    mode = LineDataSet.Mode.CUBIC_BEZIER
                    cubicIntensity = 0.2f
                }

            }
        }
    }

    override fun bind(item: MarketAsset) {
        currentItem = item
        binding.apply {
            tvAssetName.text = item.assetName
            tvAssetFullName.text = item.fullName
            tvTimeInfo.text = "• ${item.updateTimeStr}"

            // All three icons are hidden first, so a recycled row never keeps the previous asset's
            // icons. They are handed to loadAssetImage only when isLogoActive is true.
            imgIcon.remove()
            imgBaseIcon.remove()
            imgQuoteIcon.remove()

            if (item.isLogoActive) {
                item.imageUrls.loadAssetImage(itemView.context, imgIcon, imgBaseIcon, imgQuoteIcon)
            }

            updateValues(item)

        }
    }

    /**
     * Every output here is chosen by the item's own assetPriceChange, assetValueType and
     * currencyValueType. For example, with WEEKLY the text, colors and chart all use the weekly
     * figures.
     */
    private fun updateValues(item: MarketAsset) {

        binding.apply {

            tvValue.text = item.getCurrentValueStr(
                assetValueType = item.assetValueType,
                currencyValueType = item.currencyValueType
            )

            tvChangeRate.text = item.getCurrentChangeRateStr(item.assetPriceChange)
            tvChangeAmount.text = item.getCurrentChangeAmountStr(item.assetPriceChange)

            // A rate of -1.5 gives red text, the red background and a red chart. A rate of exactly
            // 0.0 gives yellow everywhere.
            setValueColor(tvChangeRate, item.getCurrentChangeRate(item.assetPriceChange))
            setValueColor(tvChangeAmount, item.getCurrentChangeAmount(item.assetPriceChange))

            tvChangeRate.setBackgroundResource(getChangeRateBackgroundColor(item.getCurrentChangeRate(item.assetPriceChange)))

            showChart(
                item.isSparklineEnabled,
                item.getCurrentSparkline(item.assetPriceChange),
                item.getCurrentChangeRate(item.assetPriceChange)
            )
        }
    }

    /**
     * Returns a drawable resource ID rather than a color int, because the result goes to
     * setBackgroundResource.
     */
    private fun getChangeRateBackgroundColor(changeRate: Double): Int {
        return when {
            changeRate < 0.0 -> R.drawable.background_change_rate_red
            changeRate > 0.0 -> R.drawable.background_change_rate_green
            else -> R.drawable.background_change_rate_yellow
        }
    }

    /**
     * Compares the old and new values using currentItem's value type and currency type. It then
     * flashes tvValue from assetValueColor toward red when the value falls and green when it
     * rises. For example, 10.0 to 10.5 flashes green, and an equal value keeps assetValueColor.
     * updateValues then redraws every field from newItem.
     */
    fun bindValueChangedAnimation(newItem: MarketAsset, oldItem: MarketAsset) {
        binding.tvValue.showChangeColorAnimation(
            assetValueColor,
            getAnimationChangeColor(
                oldItem.getCurrentValue(currentItem?.assetValueType,currentItem?.currencyValueType),
                newItem.getCurrentValue(currentItem?.assetValueType,currentItem?.currencyValueType)
            )
        )
        updateValues(newItem)
    }


    /**
     * The chart is removed when the sparkline is disabled or has no points. Otherwise each point
     * becomes Entry(index, value), so x is the point's position. For example, values [5.0, 6.2]
     * become (0, 5.0) and (1, 6.2).
     */
    private fun showChart(enabled: Boolean, sparkline: List<Sparkline>, changeRate: Double) {

        if (sparkline.isEmpty() || !enabled) {
            binding.chart.remove()
            return
        }

        binding.chart.apply {

            val chartEntries = sparkline.mapIndexed { index, value ->
                Entry(index.toFloat(), value.value.toFloat())
            }

            lineDataSet.apply {
                values = chartEntries
                color = getChangeRateColor(changeRate)
                // Line color and fill follow the sign of the change rate. A fillAlpha of 80 out of
                // 255 keeps the fill translucent.
                fillDrawable = getChangeRateDrawable(changeRate)
                fillAlpha = 80
            }

            // A new LineData wraps the shared set on each call. invalidate forces a redraw, and
            // show makes the chart visible again after an earlier remove.
            data = LineData(lineDataSet)
            invalidate()
            show()
        }


    }


    private fun getAnimationChangeColor(oldValue: Double, newValue: Double): Int {
        return when {
            newValue < oldValue -> redColor
            newValue > oldValue -> greenColor
            else -> assetValueColor
        }
    }

    /**
     * Applied to both the change rate and the change amount, so each is colored by its own sign.
     */
    private fun setValueColor(textView: TextView, changeRate: Double) {
        when {
            changeRate < 0.0 -> textView.setTextColor(redColor)
            changeRate > 0.0 -> textView.setTextColor(greenColor)
            else -> textView.setTextColor(yellowColor)
        }
    }

    private fun getChangeRateColor(changeRate: Double) = when {
        changeRate < 0.0 -> redColor
        changeRate > 0.0 -> greenColor
        else -> yellowColor
    }

    private fun getChangeRateDrawable(changeRate: Double) = when {
        changeRate < 0.0 -> negativeChartBackground
        changeRate > 0.0 -> positiveChartBackground
        else -> neutralChartBackground
    }


}
