/*
 * Maps the number 1 to its single constant PREFETCH_SAVE_THIS_ROUTE and back, exposing the number
 * through a().
 */
package com.google.mobile.proto.directions.logging;

public enum PrefetchReason implements com.google.ag.bv {
    PREFETCH_SAVE_THIS_ROUTE(1);

    private final int value;

    PrefetchReason(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(), which copies the constant array on each call; forNumber(1) gives the
     * constant, and any other number gives null.
     */
    public static PrefetchReason forNumber(int number) {
        for (PrefetchReason value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
