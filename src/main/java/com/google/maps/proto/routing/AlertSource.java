/*
 * Alert source numbers held as int constants, not an enum; forNumber checks against VALUES, so
 * forNumber(2) returns 2 and forNumber(3) returns 0.
 */
package com.google.maps.proto.routing;

public final class AlertSource {
    public static final int UNSPECIFIED = 1;
    public static final int WAZE = 2;

    private static final int[] VALUES = {UNSPECIFIED, WAZE};

    private AlertSource() {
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
