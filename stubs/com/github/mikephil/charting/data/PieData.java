// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the slices a pie chart
// shows.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }
}
