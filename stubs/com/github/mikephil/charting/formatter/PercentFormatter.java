// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): a value with one
// decimal and a percent sign; a pie slice's label is the bare number unless its chart uses percent values.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");
    private PieChart pieChart;

    public PercentFormatter() {}

    public PercentFormatter(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) { return mFormat.format(value) + " %"; }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        boolean percent = pieChart != null && pieChart.isUsePercentValuesEnabled();
        return percent ? getFormattedValue(value) : mFormat.format(value);
    }
}
