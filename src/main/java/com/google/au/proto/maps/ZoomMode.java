/*
 * Holds three int constants, 1 to 3, in a private VALUES array. 0 is left free, so forNumber can
 * return it when nothing matches, as forNumber(4) does.
 */
package com.google.au.proto.maps;

public final class ZoomMode {
    public static final int NONE = 1;
    public static final int FIT_BOUNDS = 2;
    public static final int FIXED = 3;

    private static final int[] VALUES = {NONE, FIT_BOUNDS, FIXED};

    private ZoomMode() {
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
