/*
 * Maps fetch types to numbers both ways: a() gives a constant's number, and forNumber scans
 * values() for it.
 */
package com.google.startpage.proto.messages;

public enum FetchType implements com.google.ag.bv {
    FETCH_ON_DEMAND(1);

    private final int value;

    FetchType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static FetchType forNumber(int number) {
        for (FetchType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Unknown numbers, 0 included, give null; FetchTypeVerifier turns that into false.
        return null;
    }
}
