// Stand-in for Play services fitness's data.DataSet, which no registry that the build may use
// serves: the data points of one data type.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

/**
 * Has no data source, unlike the real DataSet.
 */
public final class DataSet {
    private final DataType dataType;
    private final List<DataPoint> dataPoints;

    public DataSet(DataType dataType, List<DataPoint> dataPoints) {
        this.dataType = dataType;
        this.dataPoints = Collections.unmodifiableList(dataPoints);
    }

    public DataType getDataType() {
        return dataType;
    }

    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }
}
