/*
 * Holds the two accepted numbers, 1 and 2, which forNumber checks against.
 */
package com.google.proto.maps.gmm;

public final class PlaceCollectionType {
    public static final int DEFAULT_TYPE = 1;
    public static final int MALL_DIRECTORY = 2;

    private static final int[] VALUES = {DEFAULT_TYPE, MALL_DIRECTORY};

    private PlaceCollectionType() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        // 0 can mark "not found" because VALUES holds no 0; for example, forNumber(3) returns 0.
        return 0;
    }
}
