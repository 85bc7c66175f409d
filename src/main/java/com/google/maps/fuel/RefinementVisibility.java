/*
 * Enum numbering its four visibility constants 0 to 3, with a() returning each constant's number.
 */
package com.google.maps.fuel;

public enum RefinementVisibility implements com.google.ag.bv {
    UNKNOWN_VISIBILITY(0),
    ALWAYS_SHOW(1),
    SHOW_AS_VALUE_SELECTOR(2),
    SHOW_ONLY_WHEN_APPLIED(3);

    private final int value;

    RefinementVisibility(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() for a match. 0 yields UNKNOWN_VISIBILITY rather than null, and 4 yields null.
     */
    public static RefinementVisibility forNumber(int number) {
        for (RefinementVisibility value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
