/*
 * Holds the int constants 1 and 2. forNumber(2) gives 2, while forNumber(3) or forNumber(0) gives
 * 0, a value that no constant uses.
 */
package com.google.au.proto.client;

public final class CameraCenterSource {
    public static final int UNSPECIFIED = 1;
    public static final int MAP_CENTER = 2;

    private static final int[] VALUES = {UNSPECIFIED, MAP_CENTER};

    private CameraCenterSource() {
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
