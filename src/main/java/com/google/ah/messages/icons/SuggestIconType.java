/*
 * Defines two int constants, 1 and 2, listed in VALUES; forNumber returns its argument when it is
 * found there and 0 otherwise, so forNumber(2) is 2 and forNumber(5) is 0.
 */
package com.google.ah.messages.icons;

public final class SuggestIconType {
    public static final int HOMEWORK_UNSET = 1;
    public static final int HOMEWORK_SET = 2;

    private static final int[] VALUES = {HOMEWORK_UNSET, HOMEWORK_SET};

    private SuggestIconType() {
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
