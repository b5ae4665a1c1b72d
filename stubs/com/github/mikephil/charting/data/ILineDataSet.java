// Stand-in for MPAndroidChart (see components/AxisBase): what LineData holds (MPAndroidChart's interfaces.datasets.ILineDataSet).
package com.github.mikephil.charting.data;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getEntries();
}
