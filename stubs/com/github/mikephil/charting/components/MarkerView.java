// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the view shown at a
// highlighted value: it inflates the layout given into itself, and measures and lays itself out when
// refreshed with an entry.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    private Chart<?> chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        layoutSelf();
    }

    public MPPointF getOffset() { return new MPPointF(0f, 0f); }

    public void refreshContent(Entry e, Highlight highlight) { layoutSelf(); }

    public Chart<?> getChartView() { return chartView; }

    public void setChartView(Chart<?> chart) { chartView = chart; }

    private void layoutSelf() {
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
