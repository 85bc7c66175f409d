/*
 * Two int constants, 1 and 2, kept in VALUES for a linear lookup that SummaryStepTypeVerifier
 * relies on.
 */
package com.google.maps.protos.directions;

public final class SummaryStepType {
    public static final int DEFAULT_VALUE = 1;
    public static final int SEPARATOR = 2;

    private static final int[] VALUES = {DEFAULT_VALUE, SEPARATOR};

    private SummaryStepType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Scans VALUES in order: forNumber(2) gives 2, while forNumber(3) and forNumber(0) both
        // give 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
