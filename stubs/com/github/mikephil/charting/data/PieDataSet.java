// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the slices' entries and
// how their value lines would be drawn.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float selectionShift = 18f;
    private float valueLinePart1Length = 0.3f;
    private float valueLinePart1OffsetPercentage = 75f;
    private float valueLinePart2Length = 0.4f;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;
    private int valueLineColor = 0xff000000;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public float getSelectionShift() { return selectionShift; }

    /**
     * Stored as given; MPAndroidChart converts it from dp to pixels.
     */
    public void setSelectionShift(float shift) { selectionShift = shift; }

    public float getValueLinePart1Length() { return valueLinePart1Length; }

    public void setValueLinePart1Length(float length) { valueLinePart1Length = length; }

    public float getValueLinePart1OffsetPercentage() { return valueLinePart1OffsetPercentage; }

    public void setValueLinePart1OffsetPercentage(float percentage) { valueLinePart1OffsetPercentage = percentage; }

    public float getValueLinePart2Length() { return valueLinePart2Length; }

    public void setValueLinePart2Length(float length) { valueLinePart2Length = length; }

    public ValuePosition getYValuePosition() { return yValuePosition; }

    public void setYValuePosition(ValuePosition position) { yValuePosition = position; }

    public int getValueLineColor() { return valueLineColor; }

    public void setValueLineColor(int color) { valueLineColor = color; }
}
