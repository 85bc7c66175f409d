/*
 * Lists prefetch types with their numbers; GMM_PREFETCH_ON_STARTUP, numbered 1, is the only
 * constant.
 */
package com.google.protos.prefetch.messages;

public enum PrefetchType implements com.google.ag.bv {
    GMM_PREFETCH_ON_STARTUP(1);

    private final int value;

    PrefetchType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Does a linear scan. forNumber(1) yields GMM_PREFETCH_ON_STARTUP, and any other number yields
     * null.
     */
    public static PrefetchType forNumber(int number) {
        for (PrefetchType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
