/*
 * Numbers ALWAYS_SHOW as 1 and SHOW_ONLY_WHEN_APPLIED as 2; a() returns that number.
 */
package com.google.maps.fuel;

public enum FilterVisibility implements com.google.ag.bv {
    ALWAYS_SHOW(1),
    SHOW_ONLY_WHEN_APPLIED(2);

    private final int value;

    FilterVisibility(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(): 1 and 2 map to constants, and anything else, such as 0, returns null.
     */
    public static FilterVisibility forNumber(int number) {
        for (FilterVisibility value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
