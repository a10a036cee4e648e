// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): a pie chart (a blank
// view that holds its slices and the settings for its hole, rotation and labels).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;

/**
 * A touch picks a slice by its share of the view's width, not by angle as in MPAndroidChart.
 */
public class PieChart extends Chart<PieData> {
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawHole = true;
    private float rotationAngle = 270f;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private float minAngleForSlices;

    public PieChart(Context context) { this(context, null, 0); }

    public PieChart(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public float getHoleRadius() { return holeRadius; }

    public void setHoleRadius(float percent) { holeRadius = percent; }

    public float getTransparentCircleRadius() { return transparentCircleRadius; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }

    public boolean isDrawHoleEnabled() { return drawHole; }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }

    public float getRotationAngle() { return rotationAngle; }

    public void setRotationAngle(float angle) { rotationAngle = angle; }

    /**
     * Ignored; MPAndroidChart paints the slice labels in this color.
     */
    public void setEntryLabelColor(int color) {}

    public boolean isUsePercentValuesEnabled() { return usePercentValues; }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }

    public boolean isDrawEntryLabelsEnabled() { return drawEntryLabels; }

    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }

    public float getMinAngleForSlices() { return minAngleForSlices; }

    public void setMinAngleForSlices(float angle) { minAngleForSlices = angle; }
}
