/*
 * Holds the one-based event codes that TrafficRpcResolver counts, and turns each one into the
 * zero-based value handed to the Clearcut counter.
 */
package com.google.android.apps.gmm.traffic.notification.service;

final class ClearcutEventCodes {
    private static final int ONE_ = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;
    public static final int FIVE = 5;
    public static final int SIX = 6;
    public static final int SEVEN = 7;
    public static final int EIGHT = 8;

    static {
        int[] values = {ONE_, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT};
    }

    /** Converts a one-based event code into the zero-based value that is logged. */
    static int toOrdinal(int i) {
        // Zero has no ordinal, and throw null raises a NullPointerException for it. Any other code
        // drops by one, so FOUR (4) becomes 3.
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }
}
