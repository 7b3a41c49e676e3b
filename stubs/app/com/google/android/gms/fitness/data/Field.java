// Stand-in for Play services fitness's data.Field, which no registry that the build may use
// serves: a named field of a data type.
package com.google.android.gms.fitness.data;

/**
 * Has no value format, unlike the real Field with its int or float format.
 */
public final class Field {
    public static final Field FIELD_STEPS = new Field("steps");
    public static final Field FIELD_CALORIES = new Field("calories");
    public static final Field FIELD_DISTANCE = new Field("distance");
    public static final Field FIELD_ACTIVITY = new Field("activity");
    public static final Field FIELD_DURATION = new Field("duration");
    public static final Field FIELD_NUM_SEGMENTS = new Field("num_segments");

    private final String name;

    private Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
