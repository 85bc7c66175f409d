/*
 * Int constants FIRST and SECOND with a reverse lookup over VALUES.
 */
package com.google.maps.fuel;

public final class QuestionWriteStatus {
    public static final int FIRST = 1;
    public static final int SECOND = 2;

    private static final int[] VALUES = {FIRST, SECOND};

    private QuestionWriteStatus() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // 0 doubles as the no-match answer, which works because neither constant is 0.
        return 0;
    }
}
