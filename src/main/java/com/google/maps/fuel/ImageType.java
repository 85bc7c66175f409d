/*
 * Two image type numbers, 1 and 2, plus a lookup that tells whether an int matches one of them.
 */
package com.google.maps.fuel;

public final class ImageType {
    public static final int UNKNOWN_IMAGE_TYPE = 1;
    public static final int PRIMARY = 2;

    /**
     * forNumber searches only this array, so a new constant must be added here too.
     */
    private static final int[] VALUES = {UNKNOWN_IMAGE_TYPE, PRIMARY};

    private ImageType() {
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
