// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting); not that library.
package com.github.mikephil.charting.components;

public class Description {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
