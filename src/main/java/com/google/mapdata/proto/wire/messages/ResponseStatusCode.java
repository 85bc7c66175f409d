/*
 * Two int constants, DEFAULT = 1 and OK = 2, plus forNumber, which checks a number against them by
 * scanning VALUES.
 */
package com.google.mapdata.proto.wire.messages;

public final class ResponseStatusCode {
    public static final int DEFAULT = 1;
    public static final int OK = 2;

    private static final int[] VALUES = {DEFAULT, OK};

    private ResponseStatusCode() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // For example, forNumber(2) returns 2 and forNumber(5) returns 0; 0 can mark no match
        // because neither constant is 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
