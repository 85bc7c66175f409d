/*
 * Pairs two request constants with the numbers 114 and 115; a() returns a constant's number and
 * forNumber maps a number back.
 */
package com.google.mapsapi.proto.rpc;

public enum RequestType implements com.google.au.proto.RequestType2 {
    EXTERNAL_INVOCATION_REQUEST(114),
    TACTILE_GEOCODE_REQUEST(115);

    private final int value;

    RequestType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans in declaration order; 116, 0 or any other unlisted number returns null.
     */
    public static RequestType forNumber(int number) {
        for (RequestType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
