/*
 * Five leg type numbers, 1 to 5, are kept as int constants, and forNumber checks raw numbers
 * against them.
 */
package com.google.maps.proto.routing;

public final class LegType {
    public static final int UNKNOWN_TYPE = 1;
    public static final int DEFAULT_TYPE = 2;
    public static final int ICON_TYPE = 3;
    public static final int NOTE_TYPE = 4;
    public static final int TRANSIT = 5;

    /**
     * Lookup table for forNumber: a constant missing from it is treated as unknown.
     */
    private static final int[] VALUES = {UNKNOWN_TYPE, DEFAULT_TYPE, ICON_TYPE, NOTE_TYPE, TRANSIT};

    private LegType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // 0 doubles as the not-found result, which works only while no entry in VALUES is 0. For
        // example, 6 scans all five entries and falls through to 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
