/*
 * Single-constant enum: DEFAULT carries 0, a() returns it, and forNumber maps 0 back to DEFAULT
 * and every other number to null.
 */
package com.google.maps.gmm.proto2;

public enum IconType implements com.google.ag.bv {
    DEFAULT(0);

    private final int value;

    IconType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static IconType forNumber(int number) {
        for (IconType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
