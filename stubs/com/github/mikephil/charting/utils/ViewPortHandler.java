// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting); not that library.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {

    private float mMaxScaleX = Float.MAX_VALUE, mMaxScaleY = Float.MAX_VALUE;

    public void setMaximumScaleX(float xScale) {
        mMaxScaleX = xScale;
    }

    public void setMaximumScaleY(float yScale) {
        mMaxScaleY = yScale;
    }
}
