/*
 * Enumerates two prefetch policies, numbered 1 and 2, and maps numbers to constants and back.
 */
package com.google.protos.startpage.api;

public enum PrefetchPolicy implements com.google.ag.bv {
    FETCH_ON_DEMAND(1),
    GMM_PREFETCH_ON_STARTUP(2);

    private final int value;

    PrefetchPolicy(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order; 0 or 3 matches nothing and returns null.
     */
    public static PrefetchPolicy forNumber(int number) {
        for (PrefetchPolicy value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
