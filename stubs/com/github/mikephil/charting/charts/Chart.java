// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the base of every
// chart. A real, blank view that holds its data, components, marker and listeners for the app to read back.
// Highlighting a value (by call, or by touch: a press or drag picks the entry of the first data set nearest
// across the view's width) tells the value-selected listener and refreshes the marker; a touch also tells
// the gesture listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends ViewGroup {
    protected T mData;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private String noDataText = "No chart data available.";
    private int noDataTextColor;
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private boolean drawMarkers = true;
    private MarkerView marker;
    private Highlight highlighted;
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;

    public Chart(Context context) { this(context, null, 0); }

    public Chart(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public void clear() {
        mData = null;
        highlighted = null;
        invalidate();
    }

    public void notifyDataSetChanged() { if (mData != null) mData.notifyDataChanged(); }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public String getNoDataText() { return noDataText; }

    public void setNoDataText(String text) { noDataText = text; }

    public int getNoDataTextColor() { return noDataTextColor; }

    public void setNoDataTextColor(int color) { noDataTextColor = color; }

    public void setNoDataTextTypeface(Typeface typeface) {}

    public boolean isTouchEnabled() { return touchEnabled; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public boolean isHighlightPerTapEnabled() { return highlightPerTap; }

    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }

    public boolean isDrawMarkersEnabled() { return drawMarkers; }

    public void setDrawMarkers(boolean enabled) { drawMarkers = enabled; }

    public MarkerView getMarker() { return marker; }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
        if (marker != null) marker.setChartView(this);
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() { return selectionListener; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { selectionListener = listener; }

    public OnChartGestureListener getOnChartGestureListener() { return gestureListener; }

    public void setOnChartGestureListener(OnChartGestureListener listener) { gestureListener = listener; }

    /**
     * Empty: the data is there at once, while MPAndroidChart animates it over the given
     * milliseconds.
     */
    public void animateX(int durationMillis) {}

    public void animateXY(int durationMillisX, int durationMillisY) {}

    public void setExtraOffsets(float left, float top, float right, float bottom) {}

    public void setExtraLeftOffset(float offset) {}

    public void setExtraTopOffset(float offset) {}

    public void setExtraRightOffset(float offset) {}

    public void setExtraBottomOffset(float offset) {}

    /**
     * Holds at most one highlight, so the array has length one or is null; MPAndroidChart can keep
     * several.
     */
    public Highlight[] getHighlighted() { return highlighted == null ? null : new Highlight[] {highlighted}; }

    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(new Highlight(x, Float.NaN, dataSetIndex), true);
    }

    public void highlightValue(Highlight h) { highlightValue(h, false); }

    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null || mData == null ? null : mData.getEntryForHighlight(h);
        highlighted = e == null ? null : h;
        // The marker refreshes here, at once; MPAndroidChart refreshes it while drawing the
        // highlighted value.
        if (e != null && drawMarkers && marker != null) marker.refreshContent(e, h);
        if (callListener && selectionListener != null) {
            if (e == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(e, h);
        }
        invalidate();
    }

    /** Whether a drag, not only a press, moves the highlight. */
    protected boolean highlightsOnDrag() { return false; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && gestureListener != null) {
            gestureListener.onChartGestureStart(event, ChartTouchListener.ChartGesture.NONE);
        }
        boolean down = action == MotionEvent.ACTION_DOWN;
        // A press highlights at once on ACTION_DOWN; MPAndroidChart highlights a tap only when it
        // ends as a single tap.
        if (down ? highlightPerTap : action == MotionEvent.ACTION_MOVE && highlightsOnDrag()) {
            Highlight h = highlightAt(event.getX());
            if (h != null) highlightValue(h, true);
        }
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && gestureListener != null) {
            // Always DRAG, as the start is always NONE; MPAndroidChart passes the gesture it last
            // recognised.
            gestureListener.onChartGestureEnd(event, ChartTouchListener.ChartGesture.DRAG);
        }
        return true;
    }

    /**
     * Picks by index from the first data set only, ignoring x values: x 300 on a 600-pixel view
     * with 5 entries gives round(300/600 × 4) = 2; MPAndroidChart converts the pixel to an x value
     * and takes the closest entry.
     */
    private Highlight highlightAt(float xPx) {
        DataSet<? extends Entry> set = mData == null ? null : mData.getDataSetByIndex(0);
        if (set == null || set.getEntryCount() == 0 || getWidth() == 0) return null;
        int last = set.getEntryCount() - 1;
        Entry e = set.getEntryForIndex(Math.max(0, Math.min(last, Math.round(xPx / getWidth() * last))));
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (int i = 0; i <= last; i++) {
            min = Math.min(min, set.getEntryForIndex(i).getY());
            max = Math.max(max, set.getEntryForIndex(i).getY());
        }
        Highlight h = new Highlight(e.getX(), e.getY(), 0);
        h.setDraw(last == 0 ? 0f : getWidth() * set.getValues().indexOf(e) / (float) last,
                max == min ? getHeight() / 2f : getHeight() * (max - e.getY()) / (max - min));
        return h;
    }
}
