/*
 * Holds three int constants, 1 through 3, with a lookup where 0 means unknown.
 */
package com.google.maps.fuel;

public final class SelectionMode {
    public static final int DEFAULT = 1;
    public static final int MULTIPLE = 2;
    public static final int SINGLE = 3;

    /**
     * forNumber scans only this array, so any new constant must be listed here as well.
     */
    private static final int[] VALUES = {DEFAULT, MULTIPLE, SINGLE};

    private SelectionMode() {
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
