/*
 * Plain int constants 1 and 2 with a lookup returning its argument when it matches one and 0
 * otherwise.
 */
package com.google.au.proto.directions;

public final class StatusCode {
    public static final int UNSPECIFIED = 1;
    public static final int COMPLETE = 2;

    private static final int[] VALUES = {UNSPECIFIED, COMPLETE};

    private StatusCode() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // 0 works as the miss value because neither constant is 0.
        return 0;
    }
}
