// Stand-in for Play services fitness's HistoryClient, which no registry that the build may use
// serves. The fitness history is the static STORE, empty unless a test puts data sets in it;
// readData answers the stored points of the requested types within the time range, split into
// buckets of the requested length when the request asks for buckets.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class HistoryClient {
    public static final List<DataSet> STORE = new CopyOnWriteArrayList<>();

    HistoryClient() {
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long bucket = request.getBucketDuration(TimeUnit.MILLISECONDS);
        List<Bucket> buckets = new ArrayList<>();
        for (long from = start; bucket > 0 && from < end; from += bucket) {
            buckets.add(new Bucket(select(request.getAggregatedDataTypes(), from, Math.min(from + bucket, end))));
        }
        List<DataSet> dataSets = bucket > 0 ? new ArrayList<>() : select(request.getAggregatedDataTypes(), start, end);
        return Tasks.forResult(new DataReadResponse(buckets, dataSets));
    }

    private static List<DataSet> select(List<DataType> types, long from, long to) {
        List<DataSet> sets = new ArrayList<>();
        for (DataType type : types) {
            List<DataPoint> points = new ArrayList<>();
            for (DataSet stored : STORE) {
                if (!stored.getDataType().equals(type)) continue;
                for (DataPoint point : stored.getDataPoints()) {
                    long time = point.getStartTime(TimeUnit.MILLISECONDS);
                    if (time >= from && time < to) points.add(point);
                }
            }
            sets.add(new DataSet(type, points));
        }
        return sets;
    }
}
