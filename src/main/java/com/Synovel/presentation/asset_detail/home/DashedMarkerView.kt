/*
 * Marker view for chart highlights that draws its fixed layout centred just above the selected
 * point.
 */
package com.Synovel.presentation.asset_detail.home

import android.annotation.SuppressLint
import android.content.Context
import com.Synovel.common.utils.extension.DimensionUtils
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

@SuppressLint("ViewConstructor")
class DashedMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    /**
     * Left empty, so the same layout shows for every highlighted entry.
     */
    override fun refreshContent(e: Entry, highlight: Highlight) {
    }

    /**
     * Returns (-width/2, -height + 3 dp); e.g. a 40x20 px marker moves 20 px left and 20 px up,
     * less 3 dp, so its bottom sits 3 dp below the point.
     */
    override fun getOffset(): MPPointF {
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat() + DimensionUtils.dpToPx(3))
    }
}
