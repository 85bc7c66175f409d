/*
 * Constants 1 and 2, plus a lookup that returns the matching number or 0.
 */
package com.google.maps.proto.directions;

public final class TimeMatchMode {
    public static final int ARRIVE_BEFORE = 1;
    public static final int DEPART_AFTER = 2;

    /**
     * forNumber scans only this array, so a new constant must also be added here.
     */
    private static final int[] VALUES = {ARRIVE_BEFORE, DEPART_AFTER};

    private TimeMatchMode() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
