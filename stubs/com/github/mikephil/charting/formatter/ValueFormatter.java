// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): turns a value into the
// text a chart would show for it.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.PieEntry;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) { return String.valueOf(value); }

    public String getAxisLabel(float value, AxisBase axis) { return getFormattedValue(value); }

    public String getPieLabel(float value, PieEntry pieEntry) { return getFormattedValue(value); }
}
