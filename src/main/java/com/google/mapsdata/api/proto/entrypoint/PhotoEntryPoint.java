/*
 * Pairs two constants with the numbers 0 and 1; a() returns a constant's number and forNumber
 * reverses it.
 */
package com.google.mapsdata.api.proto.entrypoint;

public enum PhotoEntryPoint implements com.google.ag.bv {
    UNKNOWN_ENTRY_POINT(0),
    PLACE_PAGE(1);

    private final int value;

    PhotoEntryPoint(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * 0 resolves to UNKNOWN_ENTRY_POINT, while 2 or -1 returns null.
     */
    public static PhotoEntryPoint forNumber(int number) {
        for (PhotoEntryPoint value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
