/*
 * Keeps page action numbers as int constants, with 0 free to mean no match because no constant
 * uses it.
 */
package com.google.protos.cards.messages;

public final class PageActionType {
    public static final int UNSPECIFIED = 1;
    public static final int PRIMARY = 2;

    private static final int[] VALUES = {UNSPECIFIED, PRIMARY};

    private PageActionType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        // A linear scan: forNumber(2) returns 2, and forNumber(3) or forNumber(0) returns 0.
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }
}
