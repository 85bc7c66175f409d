/*
 * Holds the urgency numbers 1 and 2 as int constants; forNumber scans VALUES and gives 0 for any
 * other number, for example 3 or 0 itself.
 */
package com.google.maps.routing.proto;

public final class PromptUrgency {
    public static final int DEFAULT = 1;
    public static final int URGENT = 2;

    private static final int[] VALUES = {DEFAULT, URGENT};

    private PromptUrgency() {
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
