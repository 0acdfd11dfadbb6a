package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for the chart library's line data: the x labels and one data set. */
public class LineData {
    private final List<String> xVals;
    private final LineDataSet dataSet;

    public LineData(List<String> xVals, LineDataSet dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }

    public List<String> getXVals() {
        return xVals;
    }

    /**
     * Ignores index; the library returns null past range.
     */
    public LineDataSet getDataSetByIndex(int index) {
        return dataSet;
    }
}
