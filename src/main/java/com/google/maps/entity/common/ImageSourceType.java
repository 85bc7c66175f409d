/*
 * Three int source-type constants, 1 to 3, and a lookup that gives back a known number or 0.
 */
package com.google.maps.entity.common;

public final class ImageSourceType {
    public static final int UNSPECIFIED = 1;
    public static final int URL = 2;
    public static final int ZIPPED = 3;

    private static final int[] VALUES = {UNSPECIFIED, URL, ZIPPED};

    private ImageSourceType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // Reached for any unknown number, for example 0 or 4.
        return 0;
    }
}
