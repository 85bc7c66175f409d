/*
 * Maps each timeline option to the fixed int it has in a TimelineParamsProto, and maps an int back
 * to its option.
 */
package com.google.android.apps.gmm.mapsactivity.proto;

/**
 * The timeline option values as stored in a {@link TimelineParamsProto}.
 */
public enum TimelineOptionProto implements com.google.ag.bv {
    NONE_OPTION(0),
    MAYBE(1),
    FORCE(2);

    public final int number;

    TimelineOptionProto(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Scans every constant and returns null for a number that has none, such as 3, so callers must
     * handle null.
     */
    public static TimelineOptionProto forNumber(int number) {
        for (TimelineOptionProto value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
