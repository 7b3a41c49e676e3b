// Stand-in for Play services fitness's data.DataPoint, which no registry that the build may use
// serves: a reading over a time span, with one value per field of its type (in field order).
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataType dataType;
    private final long startMillis;
    private final long endMillis;
    private final float[] values;

    public DataPoint(DataType dataType, long startMillis, long endMillis, float... values) {
        this.dataType = dataType;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.values = values;
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public Value getValue(Field field) {
        int index = dataType.getFields().indexOf(field);
        // A field that its type lacks reads 0 here, while the real DataPoint throws
        // IllegalArgumentException.
        return new Value(index >= 0 && index < values.length ? values[index] : 0f);
    }
}
