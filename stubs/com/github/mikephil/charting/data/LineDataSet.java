package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for the chart library's line data set. */
public class LineDataSet {
    private final List<Entry> yVals;
    private final String label;

    public LineDataSet(List<Entry> yVals, String label) {
        this.yVals = yVals;
        this.label = label;
    }

    public List<Entry> getYVals() {
        return yVals;
    }
}
