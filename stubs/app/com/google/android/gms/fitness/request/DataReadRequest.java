// Stand-in for Play services fitness's request.DataReadRequest, which no registry that the build
// may use serves: the aggregated types, time range and bucket length of a history read.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    private final List<DataType> aggregatedDataTypes;
    private final List<DataType> inputDataTypes;
    private final long startMillis;
    private final long endMillis;
    private final long bucketMillis;

    private DataReadRequest(Builder builder) {
        aggregatedDataTypes = Collections.unmodifiableList(new ArrayList<>(builder.aggregatedDataTypes));
        inputDataTypes = Collections.unmodifiableList(new ArrayList<>(builder.inputDataTypes));
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
        bucketMillis = builder.bucketMillis;
    }

    /** The output types of the aggregations asked for. */
    public List<DataType> getAggregatedDataTypes() {
        return aggregatedDataTypes;
    }

    /** The input types of the aggregations, in the order of their output types. */
    public List<DataType> getInputDataTypes() {
        return inputDataTypes;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /** 0 when the request asks for no buckets. */
    public long getBucketDuration(TimeUnit unit) {
        return unit.convert(bucketMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private final List<DataType> aggregatedDataTypes = new ArrayList<>();
        private final List<DataType> inputDataTypes = new ArrayList<>();
        private long startMillis;
        private long endMillis;
        private long bucketMillis;

        public Builder aggregate(DataType inputDataType, DataType outputDataType) {
            aggregatedDataTypes.add(outputDataType);
            inputDataTypes.add(inputDataType);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            bucketMillis = unit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        public DataReadRequest build() {
            // Checks nothing, while the real build throws IllegalStateException when the time
            // range is unset or empty or when aggregation has no bucketing. So a request built
            // here without bucketByTime makes readData answer plain data sets.
            return new DataReadRequest(this);
        }
    }
}
