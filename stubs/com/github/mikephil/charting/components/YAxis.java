// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting); not that library.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class YAxis {

    private boolean mEnabled = true, mLimitLinesBehindData;
    private int mGridColor, mLabelCount;
    private float mAxisMinimum = Float.NaN, mAxisMaximum = Float.NaN;
    private final List<LimitLine> mLimitLines = new ArrayList<>();

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    // NaN until set
    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    /**
     * Stored as given; MPAndroidChart clamps count to 2..25.
     */
    public void setLabelCount(int count) {
        mLabelCount = count;
    }

    /**
     * force is ignored; MPAndroidChart uses it to draw exactly count labels.
     */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        mLimitLinesBehindData = enabled;
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public void addLimitLine(LimitLine line) {
        mLimitLines.add(line);
    }
}
