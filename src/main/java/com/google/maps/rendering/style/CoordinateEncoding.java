/*
 * Enum with one constant, WORLD_ENCODING_LAT_LNG_E7, numbered 1; a returns that number.
 */
package com.google.maps.rendering.style;

public enum CoordinateEncoding implements com.google.ag.bv {
    WORLD_ENCODING_LAT_LNG_E7(1);

    private final int value;

    CoordinateEncoding(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear search over values(): 1 maps to the single constant, and anything else returns null.
     */
    public static CoordinateEncoding forNumber(int number) {
        for (CoordinateEncoding value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
