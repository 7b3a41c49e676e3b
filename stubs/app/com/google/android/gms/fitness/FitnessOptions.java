// Stand-in for Play services fitness's FitnessOptions, which no registry that the build may use
// serves: the data types and access the app asks for.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only records the types asked for, while the real class also yields the OAuth scopes that sign-in
 * requests.
 */
public final class FitnessOptions {
    public static final int ACCESS_READ = 0;

    private final Map<DataType, Integer> access;

    private FitnessOptions(Map<DataType, Integer> access) {
        this.access = access;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final Map<DataType, Integer> access = new LinkedHashMap<>();

        public Builder addDataType(DataType dataType, int accessType) {
            access.put(dataType, accessType);
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(access);
        }
    }
}
