/*
 * Pairs the number 1 with the single constant MULTI_SELECT, readable in both directions.
 */
package com.google.maps.fuel;

public enum SelectionMethod implements com.google.ag.bv {
    MULTI_SELECT(1);

    private final int value;

    SelectionMethod(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(), a fresh array each call; only 1 matches, so callers must handle null.
     */
    public static SelectionMethod forNumber(int number) {
        for (SelectionMethod value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
