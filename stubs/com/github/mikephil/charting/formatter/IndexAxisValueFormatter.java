// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): an axis label looked up
// by the value's (rounded) index into the labels given, empty outside them.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {
    private String[] values;

    public IndexAxisValueFormatter(String[] values) {
        this.values = values == null ? new String[0] : values;
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        this(values == null ? null : values.toArray(new String[0]));
    }

    @Override
    public String getFormattedValue(float value) {
        // Rounds, so 0.6 gives label 1; MPAndroidChart gives empty text when the value is not
        // whole.
        int index = Math.round(value);
        return index < 0 || index >= values.length ? "" : values[index];
    }

    public String[] getValues() { return values; }

    public void setValues(String[] values) { this.values = values == null ? new String[0] : values; }
}
