/*
 * Int codes 1 to 3, with a lookup that maps any other int to 0.
 */
package com.google.maps.fuel;

public final class AskForLocationStatus {
    public static final int STATUS_UNKNOWN = 1;
    public static final int STATUS_OK = 2;
    public static final int STATUS_UNRECOGNIZED = 3;

    private static final int[] VALUES = {STATUS_UNKNOWN, STATUS_OK, STATUS_UNRECOGNIZED};

    private AskForLocationStatus() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Linear scan over three values: forNumber(3) returns 3, while forNumber(4) and
        // forNumber(0) both fall through to 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
