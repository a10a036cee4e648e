// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): what line and bar
// charts share: y axes, drag, scale and zoom switches, borders and viewport.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean dragEnabled = true;
    private boolean doubleTapToZoom = true;
    private boolean highlightPerDrag = true;

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public boolean isDragEnabled() { return dragEnabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    /**
     * Empty, like the pinch, grid, border, offset and moveViewToX calls below; MPAndroidChart
     * applies each to its drawing and zoom.
     */
    public void setScaleEnabled(boolean enabled) {}

    public void setPinchZoom(boolean enabled) {}

    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoom; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }

    public boolean isHighlightPerDragEnabled() { return highlightPerDrag; }

    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDrag = enabled; }

    public void setDrawGridBackground(boolean enabled) {}

    public void setDrawBorders(boolean enabled) {}

    public void setViewPortOffsets(float left, float top, float right, float bottom) {}

    public void setMinOffset(float minOffset) {}

    public void moveViewToX(float xValue) {}

    @Override
    protected boolean highlightsOnDrag() { return highlightPerDrag && dragEnabled; }
}
