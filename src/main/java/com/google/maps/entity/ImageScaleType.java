/*
 * Maps 0 to 5 onto six constants. Unlike the sibling enums, it stores only value, read through
 * a(), and forNumber returns null outside 0 to 5.
 */
package com.google.maps.entity;

public enum ImageScaleType implements com.google.ag.bv {
    UNKNOWN_SCALE_TYPE(0),
    FIT_BOTTOM(1),
    FIT_HEIGHT(2),
    FIT_TOP(3),
    FIT_WIDTH(4),
    SCALE(5);

    private final int value;

    ImageScaleType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ImageScaleType forNumber(int number) {
        for (ImageScaleType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
