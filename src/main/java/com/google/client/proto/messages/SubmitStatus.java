/*
 * Lists the known status numbers 1 and 2. forNumber(2) returns 2, while forNumber(5) or
 * forNumber(0) returns 0, which SubmitStatusVerifier reads as not valid.
 */
package com.google.client.proto.messages;

public final class SubmitStatus {
    public static final int UNKNOWN = 1;
    public static final int SUCCESS = 2;

    private static final int[] VALUES = {UNKNOWN, SUCCESS};

    private SubmitStatus() {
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
