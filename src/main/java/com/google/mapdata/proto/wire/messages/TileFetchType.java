/*
 * Enum of five fetch kinds numbered 1 to 5, where a() returns a constant's number and forNumber
 * maps a number back to its constant.
 */
package com.google.mapdata.proto.wire.messages;

public enum TileFetchType implements com.google.ag.bv {
    NORMAL(1),
    PREFETCH_AREA(2),
    PREFETCH_OFFLINE_MAP(3),
    PREFETCH_ROUTE(4),
    PREFETCH_SAVE_THIS_ROUTE(5);

    private final int value;

    TileFetchType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TileFetchType forNumber(int number) {
        // Linear scan over values(); for example, 4 gives PREFETCH_ROUTE, while 0 or 6 give null.
        for (TileFetchType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
