// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting); not that library.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet {

    private final List<Entry> mValues;
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255), mCircleColor, mValueTextColor;

    public LineDataSet(List<Entry> values, String label) {
        mValues = values;
        mLabel = label;
    }

    public List<Entry> getValues() {
        return mValues;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    /**
     * Only stored; unlike MPAndroidChart, the stub chart draws no entry circles.
     */
    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }
}
