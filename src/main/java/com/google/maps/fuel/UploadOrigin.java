/*
 * Enum whose constants each carry an int. Method a() returns that int, and forNumber scans
 * values() for a match or returns null; internalGetValueMap wraps that lookup.
 */
package com.google.maps.fuel;

public enum UploadOrigin implements com.google.ag.bv {
;

    private final int value;

    UploadOrigin(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static UploadOrigin forNumber(int number) {
        for (UploadOrigin value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /** The verifier that accepts the numbers of these values. */
    public static com.google.ag.bx internalGetValueMap() {
        // Builds a new lambda on each call. It makes the same null test as UploadOriginVerifier.
        return number -> forNumber(number) != null;
    }
}
