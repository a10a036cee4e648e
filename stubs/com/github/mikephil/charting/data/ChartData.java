// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the data sets a chart
// shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected final List<T> dataSets;

    @SafeVarargs
    protected ChartData(T... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<T> getDataSets() { return dataSets; }

    public int getDataSetCount() { return dataSets.size(); }

    public T getDataSetByIndex(int index) { return index < 0 || index >= dataSets.size() ? null : dataSets.get(index); }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) count += set.getEntryCount();
        return count;
    }

    /** The entry that a highlight points at: the one nearest its x in its data set. */
    public Entry getEntryForHighlight(Highlight h) {
        T set = getDataSetByIndex(h.getDataSetIndex());
        // Picks by x alone; MPAndroidChart also matches the highlight's y among entries at that x
        // and gives null when none match.
        return set == null ? null : set.getEntryForXValue(h.getX());
    }

    public void notifyDataChanged() {
        for (T set : dataSets) set.notifyDataSetChanged();
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : dataSets) set.setValueFormatter(formatter);
    }

    public void setValueTextSize(float size) {
        for (T set : dataSets) set.setValueTextSize(size);
    }

    public void setValueTextColor(int color) {
        for (T set : dataSets) set.setValueTextColor(color);
    }
}
