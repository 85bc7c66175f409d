/*
 * Six int constants cover the numbers 1 through 6, alongside a lookup that returns a number
 * unchanged when one of them holds it.
 */
package com.google.maps.proto;

public final class ChangeReason {
    public static final int FIFTH = 1;
    public static final int FIRST = 2;
    public static final int FOURTH = 3;
    public static final int SECOND = 4;
    public static final int SIXTH = 5;
    public static final int THIRD = 6;

    private static final int[] VALUES = {FIFTH, FIRST, FOURTH, SECOND, SIXTH, THIRD};

    private ChangeReason() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Scans VALUES in declared order; for example, 4 matches SECOND and comes back as 4, while
        // 7 or 0 yields 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
