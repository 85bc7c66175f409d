package com.google.geodata.photo.proto.response;

public final class ResponseStatus {
    public static final int OK = 1;

    private static final int[] VALUES = {OK};

    private ResponseStatus() {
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
