/*
 * Int constants for three options numbered 1 to 3, with a lookup that scans VALUES in order.
 */
package com.google.maps.proto.common.enums;

public final class TimeOption {
    public static final int DEFAULT_OPTION = 1;
    public static final int ARRIVAL_OPTION = 2;
    public static final int DEPARTURE_OPTION = 3;

    private static final int[] VALUES = {DEFAULT_OPTION, ARRIVAL_OPTION, DEPARTURE_OPTION};

    private TimeOption() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // No constant is 0, so 0 can mean "not found": forNumber(4) returns 0.
        return 0;
    }
}
