/*
 * Holds the single constant WORLD_ENCODING_LAT_LNG_E7, numbered 1; forNumber returns it for 1 and
 * null for any other number, such as 0 or 2.
 */
package com.google.maps.style.label;

public enum WorldEncoding implements com.google.ag.bv {
    WORLD_ENCODING_LAT_LNG_E7(1);

    private final int value;

    WorldEncoding(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static WorldEncoding forNumber(int number) {
        for (WorldEncoding value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
