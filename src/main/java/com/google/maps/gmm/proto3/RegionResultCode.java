/*
 * Maps the result codes UNKNOWN (0) and SUCCESS (1) to their numbers and back.
 */
package com.google.maps.gmm.proto3;

public enum RegionResultCode implements com.google.ag.bv {
    UNKNOWN(0),
    SUCCESS(1);

    private final int value;

    RegionResultCode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RegionResultCode forNumber(int number) {
        // values() returns a fresh array on each call. forNumber(1) gives SUCCESS and forNumber(2)
        // gives null.
        for (RegionResultCode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
