/*
 * Maps between constants and their declared numbers: a() gives a constant's number, forNumber
 * scans values() for the reverse and returns null when nothing matches, and getVerifier returns
 * the RequestOriginVerifier singleton built on forNumber.
 */
package com.google.maps.proto.routing.enums;

public enum RequestOrigin implements com.google.ag.bv {
;

    private final int value;

    RequestOrigin(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RequestOrigin forNumber(int number) {
        for (RequestOrigin value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return RequestOriginVerifier.INSTANCE;
    }
}
