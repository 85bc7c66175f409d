/*
 * Maps each timeline target to the fixed int it has in a TimelineParamsProto, and maps an int back
 * to its target.
 */
package com.google.android.apps.gmm.mapsactivity.proto;

/**
 * The timeline target values as stored in a {@link TimelineParamsProto}.
 */
public enum TimelineTargetProto implements com.google.ag.bv {
    NONE_TARGET(0),
    DAY_VIEW(1),
    SEGMENT_EDITING(2);

    public final int number;

    TimelineTargetProto(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Searches values() in order; any number other than 0, 1 or 2 gives null rather than an
     * exception.
     */
    public static TimelineTargetProto forNumber(int number) {
        for (TimelineTargetProto value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
