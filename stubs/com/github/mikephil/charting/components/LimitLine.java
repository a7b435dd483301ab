// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting); not that library.
package com.github.mikephil.charting.components;

public class LimitLine {

    public enum LimitLabelPosition {
        RIGHT_TOP, LEFT_BOTTOM
    }

    private final float mLimit;
    private final String mLabel;
    private float mLineWidth = 2f, mTextSize;
    private int mLineColor, mTextColor;
    private LimitLabelPosition mLabelPosition = LimitLabelPosition.RIGHT_TOP;
    private boolean mDashed;

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public void setLineColor(int color) {
        mLineColor = color;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }

    public void setLabelPosition(LimitLabelPosition position) {
        mLabelPosition = position;
    }

    public boolean isDashedLineEnabled() {
        return mDashed;
    }

    /**
     * Only sets the flag; lengths and phase are ignored, where MPAndroidChart builds a dash effect
     * from them.
     */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashed = true;
    }

    public void disableDashedLine() {
        mDashed = false;
    }
}
