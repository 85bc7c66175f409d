/*
 * Enumerates one constant, PLACE_INFO with number 1; forNumber scans values() and returns null for
 * any other number, such as 0.
 */
package com.google.maps.model.label;

public enum PlaceExtensions implements com.google.ag.bv {
    PLACE_INFO(1);

    private final int value;

    PlaceExtensions(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PlaceExtensions forNumber(int number) {
        for (PlaceExtensions value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
