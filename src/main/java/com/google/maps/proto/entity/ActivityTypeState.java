/*
 * Plain int constants 1 and 2 with a lookup that returns the number itself when it is listed, so 0
 * means unknown and no constant may take 0.
 */
package com.google.maps.proto.entity;

public final class ActivityTypeState {
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_UNCONFIRMED = 2;

    private static final int[] VALUES = {TYPE_DEFAULT, TYPE_UNCONFIRMED};

    private ActivityTypeState() {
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
