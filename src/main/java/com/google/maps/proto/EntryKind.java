/*
 * Holds kind constants 1 and 2 and maps a number to itself when it is one of them.
 */
package com.google.maps.proto;

public final class EntryKind {
    public static final int DEFAULT_KIND = 1;
    public static final int NAME_KIND = 2;

    private static final int[] VALUES = {DEFAULT_KIND, NAME_KIND};

    private EntryKind() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // Zero means not found since no constant is 0; forNumber(7) gives 0.
        return 0;
    }
}
