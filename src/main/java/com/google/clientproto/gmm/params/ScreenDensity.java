/*
 * Defines three int codes, 1 to 3, and a linear lookup over them; 0 is none of them, so it signals
 * no match, and forNumber(5) returns 0.
 */
package com.google.clientproto.gmm.params;

public final class ScreenDensity {
    public static final int HIGH = 1;
    public static final int LOW = 2;
    public static final int MEDIUM = 3;

    private static final int[] VALUES = {HIGH, LOW, MEDIUM};

    private ScreenDensity() {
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
