/*
 * Holds two int constants, 1 and 2; forNumber checks membership in VALUES and returns 0 for no
 * match. SyncModeVerifier relies on that 0, so a constant set to 0 would never verify.
 */
package com.google.ah.messages;

public final class SyncMode {
    public static final int DEFAULT_MODE = 1;
    public static final int DEFAULT_VALUE = 2;

    private static final int[] VALUES = {DEFAULT_MODE, DEFAULT_VALUE};

    private SyncMode() {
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

    public static com.google.ag.bx verifier() {
        return SyncModeVerifier.INSTANCE;
    }
}
