// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the lines a line chart
// shows.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
