/*
 * Maps one number, 1, to PREFETCH_ROUTE and back; RequestReasonVerifier builds on forNumber.
 */
package com.google.au.api.proto.enums;

public enum RequestReason implements com.google.ag.bv {
    PREFETCH_ROUTE(1);

    private final int value;

    RequestReason(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(); any number other than 1, 0 included, gives null.
     */
    public static RequestReason forNumber(int number) {
        for (RequestReason value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
