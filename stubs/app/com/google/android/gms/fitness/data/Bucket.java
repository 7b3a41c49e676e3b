// Stand-in for Play services fitness's data.Bucket, which no registry that the build may use
// serves: the data sets of one time bucket of a read.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

/**
 * Has no start or end time, unlike the real Bucket.
 */
public final class Bucket {
    private final List<DataSet> dataSets;

    public Bucket(List<DataSet> dataSets) {
        this.dataSets = Collections.unmodifiableList(dataSets);
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
