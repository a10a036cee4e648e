/*
 * Draws the chart marker's value label and point indicator, and moves both on every refresh to
 * follow the highlight's pixel position. refreshContent needs a non-null highlight, and it sets
 * the margins before the superclass call measures and lays out the view.
 */
package com.Synovel.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.Synovel.R
import com.Synovel.common.utils.extension.DimensionUtils
import com.Synovel.common.utils.extension.formatNumber
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

@SuppressLint("ViewConstructor")
class CustomMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val indicatorImage: ImageView = findViewById(R.id.imageViewPointIndicator)
    private val valueText: TextView = findViewById(R.id.textViewAssetValue)

    /**
     * Centers the marker horizontally on the point, with its bottom edge at the point.
     */
    override fun getOffset(): MPPointF {
        return MPPointF(
            -(width / 2).toFloat(),
            -height.toFloat()
        )
    }

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        valueText.text = e.y.toDouble().formatNumber()

        // Calculate the value text's space between screen right edge and item right edge
        val params = valueText.layoutParams as ConstraintLayout.LayoutParams
        val screenRight = Resources.getSystem().displayMetrics.widthPixels
        // Works out how far the label would run past the screen's right edge, keeping 16 dp of
        // padding. With a 1080 px screen, xPx 1000, a 150 px label and 48 px of padding,
        // layoutRight is -118, so marginEnd becomes 118; a result of zero or more gives 0.
        // highlight!! throws if a refresh arrives without a highlight.
        val layoutRight = screenRight - highlight!!.xPx.toInt() - valueText.width - DimensionUtils.dpToPxTruncated(16)
        params.marginEnd = if (layoutRight < 0) -layoutRight else 0
        valueText.layoutParams = params

        // Indicator top margin adjustment
        val indicParams = indicatorImage.layoutParams as ConstraintLayout.LayoutParams
        // The top margin follows the point's y pixel minus 16 raw pixels, not dp.
        indicParams.topMargin = highlight.yPx.toInt() - 16
        indicatorImage.layoutParams = indicParams

        super.refreshContent(e, highlight)
    }
}
