/*
 * Pairs the number 1 with the single constant SELECTED, readable in both directions.
 */
package com.google.maps.fuel;

public enum SelectionState implements com.google.ag.bv {
    SELECTED(1);

    private final int value;

    SelectionState(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(), a fresh array each call; only 1 matches, so callers must handle null.
     */
    public static SelectionState forNumber(int number) {
        for (SelectionState value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
