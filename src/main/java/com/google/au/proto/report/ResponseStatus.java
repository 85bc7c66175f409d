/*
 * Int codes 1 through 5, with a lookup that checks a number against them by a linear scan.
 */
package com.google.au.proto.report;

public final class ResponseStatus {
    public static final int UNKNOWN = 1;
    public static final int INVALID_FIELDS = 2;
    public static final int INVALID_NAME = 3;
    public static final int SUCCESS = 4;
    public static final int UNSPECIFIED = 5;

    private static final int[] VALUES = {UNKNOWN, INVALID_FIELDS, INVALID_NAME, SUCCESS, UNSPECIFIED};

    private ResponseStatus() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // No constant is 0, so 0 can mark a miss: forNumber(4) gives 4, forNumber(9) gives 0.
        return 0;
    }
}
