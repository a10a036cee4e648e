// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): a highlighted value:
// its x and y, the data set it is in, and where on the view it is (xPx, yPx).
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;
    private float xPx;
    private float yPx;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() { return x; }

    public float getY() { return y; }

    public int getDataSetIndex() { return dataSetIndex; }

    public float getXPx() { return xPx; }

    public float getYPx() { return yPx; }

    public void setDraw(float x, float y) {
        xPx = x;
        yPx = y;
    }
}
