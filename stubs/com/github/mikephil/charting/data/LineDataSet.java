// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): a line's entries and
// how it would be drawn.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;
import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mode = Mode.LINEAR;
    private float cubicIntensity = 0.2f;
    private float lineWidth = 2.5f;
    private boolean drawFilled;
    private boolean drawCircles = true;
    private Drawable fillDrawable;
    private int fillAlpha = 85;
    private boolean drawVerticalHighlightIndicator = true;
    private boolean drawHorizontalHighlightIndicator = true;
    private boolean dashedHighlightLine;
    private float highlightLineWidth = 0.5f;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public Mode getMode() { return mode; }

    public void setMode(Mode mode) { this.mode = mode; }

    public float getCubicIntensity() { return cubicIntensity; }

    public void setCubicIntensity(float intensity) { cubicIntensity = intensity; }

    public float getLineWidth() { return lineWidth; }

    /**
     * Stores the width as given; MPAndroidChart clamps it and converts it from dp to pixels.
     */
    public void setLineWidth(float width) { lineWidth = width; }

    public boolean isDrawFilledEnabled() { return drawFilled; }

    public void setDrawFilled(boolean filled) { drawFilled = filled; }

    public boolean isDrawCirclesEnabled() { return drawCircles; }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    public Drawable getFillDrawable() { return fillDrawable; }

    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }

    public int getFillAlpha() { return fillAlpha; }

    public void setFillAlpha(int alpha) { fillAlpha = alpha; }

    public boolean isVerticalHighlightIndicatorEnabled() { return drawVerticalHighlightIndicator; }

    public void setDrawVerticalHighlightIndicator(boolean enabled) { drawVerticalHighlightIndicator = enabled; }

    public boolean isHorizontalHighlightIndicatorEnabled() { return drawHorizontalHighlightIndicator; }

    public void setDrawHighlightIndicators(boolean enabled) {
        drawVerticalHighlightIndicator = enabled;
        drawHorizontalHighlightIndicator = enabled;
    }

    public float getHighlightLineWidth() { return highlightLineWidth; }

    public void setHighlightLineWidth(float width) { highlightLineWidth = width; }

    public boolean isDashedHighlightLineEnabled() { return dashedHighlightLine; }

    /**
     * Only sets the flag; the lengths and phase are ignored, whereas MPAndroidChart builds a dash
     * effect from them.
     */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        dashedHighlightLine = true;
    }
}
