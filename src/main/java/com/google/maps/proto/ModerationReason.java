/*
 * Int constants 1 and 2 plus forNumber, which tests a number for membership in VALUES.
 */
package com.google.maps.proto;

public final class ModerationReason {
    public static final int INAPPROPRIATE_CONTENT = 1;
    public static final int SPAM = 2;

    /**
     * forNumber scans only this array and uses 0 for no match, so a new constant must be nonzero
     * and listed here.
     */
    private static final int[] VALUES = {INAPPROPRIATE_CONTENT, SPAM};

    private ModerationReason() {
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
