/*
 * Names two step kinds as ints, 1 and 2. forNumber scans VALUES, so forNumber(2) gives 2 and
 * forNumber(3) gives 0.
 */
package com.google.maps.fuel;

public final class RouteStepKind {
    public static final int KIND_MESSAGE = 1;
    public static final int KIND_TITLE = 2;

    private static final int[] VALUES = {KIND_MESSAGE, KIND_TITLE};

    private RouteStepKind() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // No constant equals 0, which keeps 0 free to mean no match.
        return 0;
    }
}
