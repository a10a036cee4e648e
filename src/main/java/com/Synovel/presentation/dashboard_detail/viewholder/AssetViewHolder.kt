/*
 * Binds one Asset into a portfolio row showing its name, latest value, change rate and amount for
 * the selected daily, weekly or monthly period, plus a sparkline chart. bind picks the period's
 * fields and stores its rate in currentChangeRate, whose sign then sets the text colour, the rate
 * badge, the line colour and the chart fill. Before bind stores the item in the assets map, it
 * compares it with the earlier Asset of the same key. When the latest value differs, the selling
 * text fades in, tinted red for a drop or green otherwise, through the animation callbacks. Hiding
 * the chart also changes a constraint so the full name widens.
 */
package com.Synovel.presentation.dashboard_detail.viewholder

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.show
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.common.utils.extension.orZero
import com.Synovel.databinding.ItemPortfolioAssetBinding
import com.Synovel.domain.model.asset_model.Asset
import com.Synovel.domain.model.asset_model.DateOrderFilter
import com.Synovel.domain.model.asset_model.Sparkline
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * assets holds the last Asset bound for each assetKey; bind reads the previous value and then
 * overwrites the entry, and when no map is passed in the holder starts with its own empty one.
 */
class AssetViewHolder(
    private val binding: ItemPortfolioAssetBinding,
    private val assets: LinkedHashMap<String, Asset> = LinkedHashMap(),
    assetClickedListener: ((String, String) -> Unit)?
) : BaseViewHolder<Asset>(binding), Animation.AnimationListener {

    /**
     * Rate for the period chosen in bind; below, above or equal to zero selects red, green or
     * yellow.
     */
    private var currentChangeRate: Double = 0.0
    private var newAsset: Asset? = null
    /**
     * Created once and reused on every bind; setLineChart refills this list in place.
     */
    private val lineValues = arrayListOf<Entry>()
    private val lineDataSet = LineDataSet(lineValues, "")
    /**
     * Stays null until an earlier value for the same key has been compared, and while null
     * onAnimationStart leaves the background alone.
     */
    private var isNegative: Boolean? = null
    private val fadeInAnimation =
        AnimationUtils.loadAnimation(itemView.context, R.anim.fade_in_change)
    private val redColor = ContextCompat.getColor(itemView.context, R.color.red_decrease)
    private val greenColor = ContextCompat.getColor(itemView.context, R.color.green_increase)
    private val yellowColor = ContextCompat.getColor(itemView.context, R.color.colorChangeZero)
    private val redBackground = itemView.context.getDrawableById(R.drawable.background_decrease)
    private val greenBackground = itemView.context.getDrawableById(R.drawable.background_increase)
    private val negativeChartBackground =
        itemView.context.getDrawableById(R.drawable.background_negative_chart)
    private val positiveChartBackground =
        itemView.context.getDrawableById(R.drawable.background_positive_chart)
    private val neutralChartBackground =
        itemView.context.getDrawableById(R.drawable.background_neutral_chart)
    /**
     * Copy taken at construction, before removeChart changes any constraint, so showChart can
     * restore the original layout.
     */
    private val fullNameLayoutParams =
        ConstraintLayout.LayoutParams(binding.tvAssetFullName.layoutParams as ConstraintLayout.LayoutParams)

    private val animationListener = this

    init {
        // Reads newAsset at click time, so clicks before the first bind do nothing and later
        // clicks report the key and type of the asset bound most recently.
        binding.root.setOnClickListener {
            newAsset?.let { asset ->
                assetClickedListener?.invoke(asset.assetKey, asset.assetType)
            }
        }
        // Makes the chart a display-only sparkline with no touch, axes, grid lines, description or
        // legend.
        binding.chart.apply {
            setTouchEnabled(false)
            xAxis.isEnabled = false
            axisLeft.isEnabled = false
            axisRight.isEnabled = false
            xAxis.setDrawGridLines(false)
            axisLeft.setDrawGridLines(false)
            axisRight.setDrawGridLines(false)
            description.isEnabled = false
            legend.isEnabled = false
        }
        lineDataSet.apply {
            setDrawFilled(true)
            setDrawCircles(false)
            setDrawValues(false)
            lineWidth = 2f
            highLightColor = ContextCompat.getColor(itemView.context, R.color.white)
        }
    }

    override fun bind(item: Asset) {
        newAsset = item
        binding.apply {
            tvAssetName.text = item.assetName
            tvAssetFullName.text = item.fullName
            tvSelling.text = item.latestValueStr
            tvChangeRate.text = item.changeRateStr
            tvAmount.text = item.changeAmountStr
        }

        // For example, WEEKLY with a weeklyChangeRate of -2.5 shows the weekly strings and colours
        // them red.
        when (item.dateOrderFilter) {
            DateOrderFilter.DAILY -> {
                binding.tvChangeRate.text = item.changeRateStr
                binding.tvAmount.text = item.changeAmountStr
                currentChangeRate = item.changeRate
            }
            DateOrderFilter.WEEKLY -> {
                binding.tvChangeRate.text = item.weeklyChangeRateStr
                binding.tvAmount.text = item.weeklyChangeAmountStr
                currentChangeRate = item.weeklyChangeRate
            }
            DateOrderFilter.MONTHLY -> {
                binding.tvChangeRate.text = item.monthlyChangeRateStr
                binding.tvAmount.text = item.monthlyChangeAmountStr
                currentChangeRate = item.monthlyChangeRate
            }
        }
        binding.tvChangeRate.setTextColor(getChangeRateColor())
        binding.tvChangeRate.setBackgroundResource(getChangeRateBackgroundColor())

        binding.tvAmount.setTextColor(getChangeRateColor())

        // These checks use the daily sparkline even when weekly or monthly is selected, and the
        // chart is hidden if its first point's updateDate is 0 or shouldShowGraph is false.
        if (item.sparkline.isNotEmpty() && (item.sparkline.firstOrNull()?.updateDate == 0 || !item.shouldShowGraph)) {
            removeChart(binding.chart)
        } else if (item.sparkline.isEmpty()) {
            removeChart(binding.chart)
        } else {
            when (item.dateOrderFilter) {
                DateOrderFilter.DAILY -> setLineChart(item.sparkline)
                DateOrderFilter.WEEKLY -> setLineChart(item.weeklySparkline)
                DateOrderFilter.MONTHLY -> setLineChart(item.monthlySparkline)
            }
            showChart(binding.chart)
        }

        // Must run before the map update below, or the lookup would return this same item and no
        // change would be seen.
        displayChange()
        assets[item.assetKey] = item
    }

    private fun removeChart(chart: LineChart) {
        // Clones the current constraints and rewires only the full name's end to tvAmount's start,
        // so the name takes the space the hidden chart leaves.
        val set = ConstraintSet()
        set.clone(binding.root)
        set.clear(R.id.tvAssetFullName, ConstraintSet.END)
        set.connect(R.id.tvAssetFullName, ConstraintSet.END, R.id.tvAmount, ConstraintSet.START)
        set.applyTo(binding.root)
        chart.remove()
    }

    private fun showChart(chart: LineChart) {
        // Assigns a fresh copy of the saved params each time, which undoes the constraint that
        // removeChart applied.
        binding.tvAssetFullName.layoutParams = ConstraintLayout.LayoutParams(fullNameLayoutParams)
        chart.show()
    }

    private fun getChangeRateColor() = when {
        currentChangeRate < 0 -> redColor
        currentChangeRate > 0 -> greenColor
        else -> yellowColor
    }

    private fun getChangeRateBackgroundColor() = when {
        currentChangeRate < 0 -> R.drawable.background_change_rate_red
        currentChangeRate > 0 -> R.drawable.background_change_rate_green
        else -> R.drawable.background_change_rate_yellow
    }

    private fun getChangeRateDrawable() = when {
        currentChangeRate < 0 -> negativeChartBackground
        currentChangeRate > 0 -> positiveChartBackground
        else -> neutralChartBackground
    }

    private fun displayChange() {
        // The map still holds the previously bound state of this asset at this point
        val oldAsset = assets[newAsset?.assetKey]
        binding.apply {
            tvSelling.background = null
        }
        oldAsset?.let {
            isNegative = isNegative(it)
            if (shouldShowUpdateAnimation(it)) {
                // The tint is set in onAnimationStart from isNegative and cleared in
                // onAnimationEnd.
                binding.tvSelling.startAnimation(fadeInAnimation)
                fadeInAnimation.setAnimationListener(animationListener)
            }
        }
    }

    /**
     * Any difference, whether a rise or a drop, starts the animation.
     */
    private fun shouldShowUpdateAnimation(oldAsset: Asset) =
        oldAsset.latestValue != newAsset?.latestValue

    /**
     * True when the value fell, for example from 10.5 to 10.2; a null new value counts as zero.
     */
    private fun isNegative(oldAsset: Asset) =
        oldAsset.latestValue > newAsset?.latestValue.orZero()

    /**
     * An empty list clears the chart and returns early.
     */
    private fun setLineChart(sparklines: List<Sparkline>) {
        if (sparklines.isEmpty()) {
            binding.chart.clear()
            return
        }
        lineValues.clear()
        // The x value is the point's position and the y value is its value, so 3.0 and 5.5 become
        // (0, 3.0) and (1, 5.5).
        for ((index, sparkline) in sparklines.withIndex()) {
            lineValues.add(
                Entry(
                    index.toFloat(),
                    sparkline.value.toFloat()
                )
            )
        }
        setLineDataSet()
    }

    private fun setLineDataSet() {
        lineDataSet.values = lineValues
        // Depends on currentChangeRate, which bind sets before it calls setLineChart.
        lineDataSet.color = getChangeRateColor()
        lineDataSet.fillDrawable = getChangeRateDrawable()
        val data = LineData(lineDataSet)
        binding.chart.apply {
            this.data = data
            invalidate()
        }
    }

    /**
     * Removes the selling highlight without waiting for the animation callbacks.
     */
    fun clearBackground() {
        binding.tvSelling.background = null
    }

    override fun onAnimationEnd(animation: Animation?) {
        binding.tvSelling.background = null
    }

    override fun onAnimationStart(animation: Animation?) {
        // Red when the value dropped and green otherwise.
        isNegative?.let {
            binding.tvSelling.background = if (it) redBackground else greenBackground
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
        binding.tvSelling.background = null
    }

}
