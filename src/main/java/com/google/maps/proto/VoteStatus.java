/*
 * Integer constants 1 to 4 with a lookup that maps any other number to 0, which no constant uses.
 */
package com.google.maps.proto;

public final class VoteStatus {
    public static final int NONE = 1;
    public static final int NO = 2;
    public static final int NOT_SURE = 3;
    public static final int YES = 4;

    private static final int[] VALUES = {NONE, NO, NOT_SURE, YES};

    private VoteStatus() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Linear scan: forNumber(4) returns 4, while forNumber(5) returns 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
