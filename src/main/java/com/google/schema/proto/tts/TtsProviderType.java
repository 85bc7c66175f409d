/*
 * Int constants stand in for an enum here: VALUES lists every known number, and forNumber returns
 * the number itself when it is listed, else 0.
 */
package com.google.schema.proto.tts;

public final class TtsProviderType {
    public static final int DEFAULT = 1;

    private static final int[] VALUES = {DEFAULT};

    private TtsProviderType() {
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

    /**
     * Gives the same result as forNumber.
     */
    public static int fromNumber(int number) {
        return forNumber(number);
    }
}
