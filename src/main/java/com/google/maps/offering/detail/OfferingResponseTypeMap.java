/*
 * Declares an enum with no constants, so values() is empty and forNumber returns null whatever
 * number it gets; the constructor never runs.
 */
package com.google.maps.offering.detail;

public enum OfferingResponseTypeMap implements com.google.ag.bv {
;

    private final int value;

    OfferingResponseTypeMap(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static OfferingResponseTypeMap forNumber(int number) {
        for (OfferingResponseTypeMap value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the single shared OfferingResponseTypeMapVerifier, which checks numbers through
     * forNumber.
     */
    public static com.google.ag.bx getVerifier() {
        return OfferingResponseTypeMapVerifier.INSTANCE;
    }
}
