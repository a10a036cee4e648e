// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): what axes, legend and
// description share: on or off, text colour, size and face, offsets.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;
    private Typeface typeface;
    private float xOffset = 5f;
    private float yOffset = 5f;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public int getTextColor() { return textColor; }

    public void setTextColor(int color) { textColor = color; }

    public float getTextSize() { return textSize; }

    /**
     * Stores the size as given; MPAndroidChart clamps it to 6..24 and converts it from dp to
     * pixels.
     */
    public void setTextSize(float size) { textSize = size; }

    public Typeface getTypeface() { return typeface; }

    public void setTypeface(Typeface typeface) { this.typeface = typeface; }

    public float getXOffset() { return xOffset; }

    public void setXOffset(float offset) { xOffset = offset; }

    public float getYOffset() { return yOffset; }

    public void setYOffset(float offset) { yOffset = offset; }
}
