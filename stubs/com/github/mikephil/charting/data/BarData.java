// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the bars a bar chart
// shows.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }
}
