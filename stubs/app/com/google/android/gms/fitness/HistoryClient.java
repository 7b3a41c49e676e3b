// Stand-in for Play services fitness's HistoryClient, which no registry that the build may use
// serves. The fitness history is the static STORE, empty unless a test puts data sets in it;
// readData answers the stored points of the requested types within the time range (an activity
// summary also from the raw activity segments stored), split into buckets of the requested length
// when the request asks for buckets.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class HistoryClient {
    /**
     * Shared by all clients and kept across tests until something clears it, while the real
     * history belongs to the signed-in Fit account.
     */
    public static final List<DataSet> STORE = new CopyOnWriteArrayList<>();

    HistoryClient() {
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long bucket = request.getBucketDuration(TimeUnit.MILLISECONDS);
        List<Bucket> buckets = new ArrayList<>();
        for (long from = start; bucket > 0 && from < end; from += bucket) {
            buckets.add(new Bucket(select(request, from, Math.min(from + bucket, end))));
        }
        List<DataSet> dataSets = bucket > 0 ? new ArrayList<>() : select(request, start, end);
        // The task is already complete and never fails, unlike the real read against the Fit
        // service.
        return Tasks.forResult(new DataReadResponse(buckets, dataSets));
    }

    private static List<DataSet> select(DataReadRequest request, long from, long to) {
        List<DataSet> sets = new ArrayList<>();
        for (int i = 0; i < request.getAggregatedDataTypes().size(); i++) {
            DataType type = request.getAggregatedDataTypes().get(i);
            DataType input = request.getInputDataTypes().get(i);
            List<DataPoint> points = new ArrayList<>();
            // Raw activity segments are summed up by activity: from the first start to the last
            // end, their whole duration and their number.
            Map<Integer, long[]> summaries = new LinkedHashMap<>();
            for (DataSet stored : STORE) {
                for (DataPoint point : stored.getDataPoints()) {
                    long time = point.getStartTime(TimeUnit.MILLISECONDS);
                    if (time < from || time >= to) continue;
                    if (stored.getDataType().equals(type)) {
                        // Stored points of the output type pass through one by one and unsummed,
                        // whereas the real service answers an aggregate with one summed point per
                        // bucket.
                        points.add(point);
                    } else if (stored.getDataType().equals(input) && type == DataType.AGGREGATE_ACTIVITY_SUMMARY) {
                        long pointEnd = point.getEndTime(TimeUnit.MILLISECONDS);
                        long[] sum = summaries.computeIfAbsent(point.getValue(Field.FIELD_ACTIVITY).asInt(),
                                activity -> new long[] {time, pointEnd, 0, 0});
                        sum[0] = Math.min(sum[0], time);
                        sum[1] = Math.max(sum[1], pointEnd);
                        sum[2] += pointEnd - time;
                        sum[3]++;
                    }
                }
            }
            for (Map.Entry<Integer, long[]> summary : summaries.entrySet()) {
                long[] sum = summary.getValue();
                points.add(new DataPoint(type, sum[0], sum[1], summary.getKey(), sum[2], sum[3]));
            }
            sets.add(new DataSet(type, points));
        }
        return sets;
    }
}
