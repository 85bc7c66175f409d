/*
 * Ties the number 1 to PLACE_PAGE and back: forNumber compares the number with each constant in
 * declaration order and yields null for any other number, for example 0.
 */
package com.google.protos.maps.place.logging;

public enum UploadEntryPoint implements com.google.ag.bv {
    PLACE_PAGE(1);

    private final int value;

    UploadEntryPoint(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static UploadEntryPoint forNumber(int number) {
        for (UploadEntryPoint value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
