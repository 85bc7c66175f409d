/*
 * Int constants ARRIVAL and DEPARTURE, with a lookup that scans VALUES.
 */
package com.google.maps.proto.common.enums;

public final class TimeAnchor {
    public static final int ARRIVAL = 1;
    public static final int DEPARTURE = 2;

    private static final int[] VALUES = {ARRIVAL, DEPARTURE};

    private TimeAnchor() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // 0 marks "not found", which holds only while no constant equals 0; forNumber(9) returns
        // 0.
        return 0;
    }
}
