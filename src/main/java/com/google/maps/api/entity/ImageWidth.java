/*
 * Single-constant enum: FULL_WIDTH has wire number 1; forNumber(1) returns it, and any other
 * number returns null.
 */
package com.google.maps.api.entity;

public enum ImageWidth implements com.google.ag.bv {
    FULL_WIDTH(1);

    private final int value;

    ImageWidth(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ImageWidth forNumber(int number) {
        for (ImageWidth value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
