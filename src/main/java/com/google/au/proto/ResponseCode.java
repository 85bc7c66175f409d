package com.google.au.proto;

public final class ResponseCode {
    public static final int UNKNOWN = 1;
    public static final int RETRY = 2;

    private static final int[] VALUES = {UNKNOWN, RETRY};

    private ResponseCode() {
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
