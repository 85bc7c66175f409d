/*
 * A single-constant enum numbered 1, with a lookup from a number back to the constant.
 */
package com.google.au.proto.model;

public enum PhotoType implements com.google.ag.bv {
    OUTDOOR_PANO(1);

    private final int value;

    PhotoType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns OUTDOOR_PANO for 1 and null for anything else, such as 0.
     */
    public static PhotoType forNumber(int number) {
        for (PhotoType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
