/*
 * Holds int constants 1 and 2, and forNumber checks a number against them.
 */
package com.google.maps.proto;

public final class ValidationStatus {
    public static final int UNSPECIFIED = 1;
    public static final int INVALID = 2;

    private static final int[] VALUES = {UNSPECIFIED, INVALID};

    private ValidationStatus() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Example: forNumber(2) returns 2 and forNumber(3) returns 0; 0 works as the miss value
        // because no constant uses it.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
