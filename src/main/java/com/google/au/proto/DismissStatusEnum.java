/*
 * Plain int constants 1 to 3, plus a lookup that scans VALUES and uses 0 to mean no match.
 */
package com.google.au.proto;

public final class DismissStatusEnum {
    public static final int UNKNOWN = 1;
    public static final int DISMISSED = 2;
    public static final int SUCCESS = 3;

    /**
     * forNumber checks only this array, so a constant left out of it would map to 0.
     */
    private static final int[] VALUES = {UNKNOWN, DISMISSED, SUCCESS};

    private DismissStatusEnum() {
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
