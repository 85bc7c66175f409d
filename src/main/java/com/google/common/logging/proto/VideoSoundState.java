/*
 * Sound constants 1 and 2 with a lookup returning its argument when listed and 0 otherwise;
 * forNumber(2) gives 2, forNumber(3) gives 0.
 */
package com.google.common.logging.proto;

public final class VideoSoundState {
    public static final int MUTED = 1;
    public static final int UNMUTED = 2;

    private static final int[] VALUES = {MUTED, UNMUTED};

    private VideoSoundState() {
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
