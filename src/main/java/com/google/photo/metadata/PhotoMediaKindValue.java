/*
 * Defines four int codes, 1 to 4, and a lookup that returns a listed code unchanged and maps every
 * other number to 0, including 0 itself.
 */
package com.google.photo.metadata;

public final class PhotoMediaKindValue {
    public static final int UNSPECIFIED = 1;
    public static final int PANO = 2;
    public static final int PHOTO = 3;
    public static final int TOUR = 4;

    private static final int[] VALUES = {UNSPECIFIED, PANO, PHOTO, TOUR};

    private PhotoMediaKindValue() {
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
