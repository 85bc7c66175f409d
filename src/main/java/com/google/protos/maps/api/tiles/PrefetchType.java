/*
 * Enumerates three prefetch kinds, each carrying a fixed number from 1 to 3 that a() reports and
 * forNumber maps back to the constant.
 */
package com.google.protos.maps.api.tiles;

public enum PrefetchType implements com.google.ag.bv {
    PREFETCH_AREA(1),
    PREFETCH_OFFLINE_MAP(2),
    PREFETCH_SAVE_THIS_ROUTE(3);

    private final int value;

    PrefetchType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PrefetchType forNumber(int number) {
        for (PrefetchType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Unknown numbers such as 0 or 4 give null.
        return null;
    }
}
