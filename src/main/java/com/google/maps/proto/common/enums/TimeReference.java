/*
 * Int constants ABSOLUTE and LOCAL, looked up by a scan over VALUES.
 */
package com.google.maps.proto.common.enums;

public final class TimeReference {
    public static final int ABSOLUTE = 1;
    public static final int LOCAL = 2;

    private static final int[] VALUES = {ABSOLUTE, LOCAL};

    private TimeReference() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // Because neither constant is 0, callers can test the result against 0; forNumber(3) gives
        // 0.
        return 0;
    }
}
