/*
 * Holds four status numbers, 1 to 4, as plain int constants listed in VALUES.
 */
package com.google.au.proto.ugc;

public final class SubmitStatus {
    public static final int UNKNOWN = 1;
    public static final int CLIENT_ERROR = 2;
    public static final int COMPLETED = 3;
    public static final int SERVER_ERROR = 4;

    private static final int[] VALUES = {UNKNOWN, CLIENT_ERROR, COMPLETED, SERVER_ERROR};

    private SubmitStatus() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // A linear scan of VALUES: forNumber(3) returns 3 at the third step, while forNumber(7)
        // runs through all four and returns 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
