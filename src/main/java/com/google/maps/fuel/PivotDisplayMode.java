/*
 * Enum pairing ALWAYS_SHOW with 1 and SHOW_AS_VALUE_SELECTOR with 2; a() returns that number.
 */
package com.google.maps.fuel;

public enum PivotDisplayMode implements com.google.ag.bv {
    ALWAYS_SHOW(1),
    SHOW_AS_VALUE_SELECTOR(2);

    private final int value;

    PivotDisplayMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Walks values() in declaration order; forNumber(2) returns SHOW_AS_VALUE_SELECTOR and
     * forNumber(0) returns null.
     */
    public static PivotDisplayMode forNumber(int number) {
        for (PivotDisplayMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
