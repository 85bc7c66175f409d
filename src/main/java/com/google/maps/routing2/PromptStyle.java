/*
 * Plain int constants 1 and 2 in place of an enum; forNumber returns a listed number unchanged and
 * 0 for anything else, which cannot be mistaken for a match since no constant is 0.
 */
package com.google.maps.routing2;

public final class PromptStyle {
    public static final int DEFAULT = 1;
    public static final int COLLAPSED = 2;

    private static final int[] VALUES = {DEFAULT, COLLAPSED};

    private PromptStyle() {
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
