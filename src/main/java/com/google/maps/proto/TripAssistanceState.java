/*
 * Int constants 1 to 4 in a class that cannot be instantiated; forNumber checks membership by
 * scanning VALUES.
 */
package com.google.maps.proto;

public final class TripAssistanceState {
    public static final int NONE = 1;
    public static final int OPTED_IN = 2;
    public static final int OPTED_OUT = 3;
    public static final int SYNCED = 4;

    private static final int[] VALUES = {NONE, OPTED_IN, OPTED_OUT, SYNCED};

    private TripAssistanceState() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // No constant is 0, so 0 means not found: forNumber(7) gives 0, and so does forNumber(0).
        return 0;
    }
}
