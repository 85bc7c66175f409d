/*
 * Declares no constants, so values() is empty and forNumber returns null for every number. The
 * lambda from internalGetValueMap, like MediaTypeVerifier, therefore rejects all numbers.
 */
package com.google.maps.model.geo;

public enum MediaType implements com.google.ag.bv {
;

    private final int value;

    MediaType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static MediaType forNumber(int number) {
        for (MediaType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /** The verifier that accepts the numbers of these values. */
    public static com.google.ag.bx internalGetValueMap() {
        return number -> forNumber(number) != null;
    }
}
