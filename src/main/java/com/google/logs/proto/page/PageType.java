/*
 * Four constants numbered 1 to 4, each returning its number from a().
 */
package com.google.logs.proto.page;

public enum PageType implements com.google.ag.bv {
    DIRECTIONS_DRIVING(1),
    DIRECTIONS_TRANSIT_RESULTS(2),
    DIRECTIONS_TWO_WHEELER(3),
    TRANSIT_DIRECTIONS_DETAILS(4);

    private final int value;

    PageType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear match on number, e.g. 2 gives DIRECTIONS_TRANSIT_RESULTS; 0 or 5 give null.
     */
    public static PageType forNumber(int number) {
        for (PageType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
