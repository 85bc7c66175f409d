/*
 * Declares no constants, so forNumber returns null for every number. internalGetValueMap returns a
 * lambda with the same test as MediaSourceVerifier, so both reject every number.
 */
package com.google.maps.model.geo;

public enum MediaSource implements com.google.ag.bv {
;

    private final int value;

    MediaSource(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static MediaSource forNumber(int number) {
        for (MediaSource value : values()) {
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
