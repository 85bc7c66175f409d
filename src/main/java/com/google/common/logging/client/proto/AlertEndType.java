/*
 * Holds the alert end types as int constants 1 to 5 instead of an enum, with a lookup that uses 0
 * for no match.
 */
package com.google.common.logging.client.proto;

public final class AlertEndType {
    public static final int COMPLETED = 1;
    public static final int DISMISSED = 2;
    public static final int INTERRUPTED = 3;
    public static final int OTHER = 4;
    public static final int TIMED_OUT = 5;

    private static final int[] VALUES = {COMPLETED, DISMISSED, INTERRUPTED, OTHER, TIMED_OUT};

    private AlertEndType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // Scans VALUES: forNumber(3) returns 3, while forNumber(6) and forNumber(0) return 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
