// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the entries of one
// line, bar or pie set (the list the app hands in, kept as it is), with the styling the app sets on it,
// held to be read back.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    protected List<T> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>(List.of(Color.rgb(140, 234, 255)));
    private int highLightColor = Color.rgb(255, 187, 115);
    private float valueTextSize = 17f;
    private int valueTextColor = Color.BLACK;
    private ValueFormatter valueFormatter;
    private boolean drawValues = true;
    private boolean highlightEnabled = true;

    protected DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<T> getValues() { return entries; }

    public void setValues(List<T> values) {
        entries = values;
        notifyDataSetChanged();
    }

    public int getEntryCount() { return entries.size(); }

    public T getEntryForIndex(int index) { return entries.get(index); }

    /** The entry nearest to x, or null when the set is empty. */
    public T getEntryForXValue(float x) {
        T nearest = null;
        // A linear scan, so unsorted entries work and a tie keeps the earlier entry;
        // MPAndroidChart binary-searches and needs entries sorted by x.
        for (T e : entries) if (nearest == null || Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x)) nearest = e;
        return nearest;
    }

    public boolean addEntry(T e) { return entries.add(e); }

    public void clear() {
        entries.clear();
        notifyDataSetChanged();
    }

    /**
     * Empty here, so nothing is recalculated; MPAndroidChart recomputes the set's min and max
     * values.
     */
    public void notifyDataSetChanged() {}

    public String getLabel() { return label; }

    public List<Integer> getColors() { return colors; }

    public void setColors(List<Integer> colors) { this.colors = colors; }

    public int getColor() { return colors.get(0); }

    public int getColor(int index) { return colors.get(index % colors.size()); }

    public void setColor(int color) { colors = new ArrayList<>(List.of(color)); }

    public int getHighLightColor() { return highLightColor; }

    public void setHighLightColor(int color) { highLightColor = color; }

    public float getValueTextSize() { return valueTextSize; }

    public void setValueTextSize(float size) { valueTextSize = size; }

    public int getValueTextColor() { return valueTextColor; }

    public void setValueTextColor(int color) { valueTextColor = color; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    public boolean isDrawValuesEnabled() { return drawValues; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    public boolean isHighlightEnabled() { return highlightEnabled; }

    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }
}
