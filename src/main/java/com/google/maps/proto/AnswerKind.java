/*
 * Plain int constants instead of an enum, with 0 reserved for no match because neither constant
 * uses it.
 */
package com.google.maps.proto;

public final class AnswerKind {
    public static final int UNKNOWN = 1;
    public static final int CATEGORY_INVALID = 2;

    private static final int[] VALUES = {UNKNOWN, CATEGORY_INVALID};

    private AnswerKind() {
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
