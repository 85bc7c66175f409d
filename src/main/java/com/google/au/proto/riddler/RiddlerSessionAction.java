/*
 * Two int codes, 1 and 2, with a scan that tells whether a number is one of them.
 */
package com.google.au.proto.riddler;

public final class RiddlerSessionAction {
    public static final int CONTINUE = 1;
    public static final int RESTART = 2;

    private static final int[] VALUES = {CONTINUE, RESTART};

    private RiddlerSessionAction() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // Reached on a miss: forNumber(3) and forNumber(0) both give 0.
        return 0;
    }
}
