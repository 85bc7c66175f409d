/*
 * Enum whose one constant, UNKNOWN_KNOWN_PLACE_NAME, carries 0; a() gives that number and
 * forNumber maps 0 back to it.
 */
package com.google.maps.gmm.proto2;

public enum PlaceKind implements com.google.ag.bv {
    UNKNOWN_KNOWN_PLACE_NAME(0);

    private final int value;

    PlaceKind(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PlaceKind forNumber(int number) {
        for (PlaceKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Any other number, such as 1, yields null.
        return null;
    }
}
