// Stand-in for Play services fitness's data.Value, which no registry that the build may use
// serves: one field's value of a data point.
package com.google.android.gms.fitness.data;

public final class Value {
    private final float value;

    Value(float value) {
        this.value = value;
    }

    public int asInt() {
        // Truncates the value, while the real asInt throws IllegalStateException for a value that
        // is not an int.
        return (int) value;
    }

    public float asFloat() {
        return value;
    }
}
