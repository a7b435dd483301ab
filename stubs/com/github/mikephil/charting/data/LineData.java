// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting); not that library.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData extends ChartData {

    private final List<LineDataSet> mDataSets = new ArrayList<>();

    /**
     * A null set is added here and then throws; MPAndroidChart skips a null set.
     */
    public void addDataSet(LineDataSet set) {
        mDataSets.add(set);
        for (Entry e : set.getValues()) {
            include(e);
        }
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }
}
