/*
 * Int constants plus a lookup that returns 0 for unknown numbers.
 */
package com.google.maps.routing2;

public final class ComponentType {
    public static final int UNKNOWN = 1;
    public static final int HEADER = 2;

    /**
     * forNumber only finds constants listed here, so each new constant must be added here too.
     */
    private static final int[] VALUES = {UNKNOWN, HEADER};

    private ComponentType() {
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

    /**
     * Gives the same result as forNumber: fromNumber(2) is 2 and fromNumber(5) is 0.
     */
    public static int fromNumber(int number) {
        return forNumber(number);
    }
}
