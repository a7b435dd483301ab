// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting); not that library.
package com.github.mikephil.charting.data;

// the value bounds of a chart's entries
public abstract class ChartData {

    protected float mYMin = Float.MAX_VALUE, mYMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE, mXMax = -Float.MAX_VALUE;

    protected void include(Entry e) {
        mYMin = Math.min(mYMin, e.getY());
        mYMax = Math.max(mYMax, e.getY());
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }
}
