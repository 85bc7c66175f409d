/*
 * Maps priority numbers 0, 1 and 2 onto the constants 1, 2 and 3 and returns 0 for anything else;
 * getVerifier returns the PriorityVerifier singleton that tests for that 0. For example,
 * forNumber(2) returns 3, while forNumber(3) returns 0.
 */
package com.google.ah.messages;

import com.google.ag.bx;

public final class Priority {
    public static final int PRIORITY_HIGH = 3;
    public static final int PRIORITY_LOW = 1;
    public static final int PRIORITY_MEDIUM = 2;
    private static final int[] VALUES = new int[]{PRIORITY_LOW, PRIORITY_MEDIUM, PRIORITY_HIGH};

    public static bx getVerifier() {
        return PriorityVerifier.INSTANCE;
    }

    // Returns the constant for a number, or 0 if the number is unknown.
    public static int forNumber(int value) {
        switch (value) {
            case 0:
                return PRIORITY_LOW;
            case 1:
                return PRIORITY_MEDIUM;
            case 2:
                return PRIORITY_HIGH;
            default:
                return 0;
        }
    }
}
