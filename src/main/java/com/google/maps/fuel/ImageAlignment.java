/*
 * Enumerates a single constant, numbered 0; a() returns a constant's number and forNumber maps a
 * number back, returning null for any other number such as 3.
 */
package com.google.maps.fuel;

public enum ImageAlignment implements com.google.ag.bv {
    UNKNOWN_ALIGNMENT(0);

    private final int value;

    ImageAlignment(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ImageAlignment forNumber(int number) {
        for (ImageAlignment value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
