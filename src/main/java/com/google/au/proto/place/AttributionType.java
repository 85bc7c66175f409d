/*
 * Holds two int constants and a linear lookup over VALUES: forNumber(2) returns 2 and forNumber(7)
 * returns 0. Since 0 signals not found, it must never be a constant.
 */
package com.google.au.proto.place;

public final class AttributionType {
    public static final int UNKNOWN = 1;
    public static final int LINK = 2;

    private static final int[] VALUES = {UNKNOWN, LINK};

    private AttributionType() {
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
