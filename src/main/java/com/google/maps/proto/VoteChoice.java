/*
 * Integer constants 1 to 4 with a lookup that maps any other number to 0, a value none of them
 * uses.
 */
package com.google.maps.proto;

public final class VoteChoice {
    public static final int NONE = 1;
    public static final int FOOTER = 2;
    public static final int HEADER = 3;
    public static final int SKIP = 4;

    private static final int[] VALUES = {NONE, FOOTER, HEADER, SKIP};

    private VoteChoice() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Linear scan: forNumber(2) returns 2, while forNumber(0) or forNumber(7) returns 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
