package com.google.android.apps.gmm.mapsactivity.api;

public final class TimelineFlags {
    /**
     * These are distinct powers of two, so both flags can be combined with bitwise OR.
     */
    public static final int FLAG_PRIMARY = 1;
    public static final int FLAG_SECONDARY = 2;

    static {
        // All flag values in declaration order
        int[] values = {1, 2};
    }
}
