/*
 * Holds the three SnapState numbers 1, 2 and 3 and checks whether an int is one of them.
 */
package com.google.protos.messages;

public final class SnapState {
    public static final int DEFAULT_STATE = 1;
    public static final int FOCUSED = 2;
    public static final int MAP_PICK = 3;

    private static final int[] VALUES = {DEFAULT_STATE, FOCUSED, MAP_PICK};

    private SnapState() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Linear scan over VALUES; for example 2 returns 2, while 0 or 7 return 0, so 0 doubles as
        // the no-match answer.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
