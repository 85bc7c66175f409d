/*
 * Four int layout constants, 1 to 4, and a lookup that returns a known number unchanged and 0 for
 * any other.
 */
package com.google.maps.entity.common;

public final class ImageLayoutType {
    public static final int DEFAULT = 1;
    public static final int AUTO = 2;
    public static final int BOTTOM = 3;
    public static final int TOP = 4;

    private static final int[] VALUES = {DEFAULT, AUTO, BOTTOM, TOP};

    private ImageLayoutType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // 0 is not a constant, so it marks a miss; for example, 7 returns 0.
        return 0;
    }
}
