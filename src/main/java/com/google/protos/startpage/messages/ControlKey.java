/*
 * Declares control keys 1 and 2 as int constants.
 */
package com.google.protos.startpage.messages;

public final class ControlKey {
    public static final int FEATURED = 1;
    public static final int STANDARD = 2;

    /**
     * forNumber searches just this array and uses 0 to mean no match, so each constant must appear
     * here and none may be 0.
     */
    private static final int[] VALUES = {FEATURED, STANDARD};

    private ControlKey() {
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
