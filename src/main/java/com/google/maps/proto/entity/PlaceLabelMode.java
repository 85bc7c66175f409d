/*
 * Holds two label modes as plain ints rather than an enum. The value 0 is kept free as forNumber's
 * not-found result, so forNumber(3) gives 0.
 */
package com.google.maps.proto.entity;

public final class PlaceLabelMode {
    public static final int LABEL_DEFAULT = 1;
    public static final int LABEL_NONE = 2;

    private static final int[] VALUES = {LABEL_DEFAULT, LABEL_NONE};

    private PlaceLabelMode() {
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
