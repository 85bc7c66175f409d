/*
 * Keeps offering mode numbers as ints in VALUES rather than an enum; fromNumber simply delegates
 * to forNumber.
 */
package com.google.maps.proto.sharing.groups;

public final class OfferingMode {
    public static final int DEFAULT_MODE = 1;

    private static final int[] VALUES = {DEFAULT_MODE};

    private OfferingMode() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // A miss returns 0, so forNumber(2) is 0 while forNumber(1) is 1; a constant numbered 0
        // would look unknown.
        return 0;
    }

    public static int fromNumber(int number) {
        return forNumber(number);
    }
}
