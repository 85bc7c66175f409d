package com.google.maps.proto;

public final class SearchKindEnum {
    public static final int DEFAULT_KIND = 1;

    private static final int[] VALUES = {DEFAULT_KIND};

    private SearchKindEnum() {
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
