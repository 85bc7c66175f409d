/*
 * Maps its single constant to 0 and back, through a() and forNumber.
 */
package com.google.maps.fuel;

public enum PlaceViewType implements com.google.ag.bv {
    UNKNOWN_VIEW_TYPE(0);

    private final int value;

    PlaceViewType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Only 0 matches, returning UNKNOWN_VIEW_TYPE; any other number, e.g. 1, returns null.
     */
    public static PlaceViewType forNumber(int number) {
        for (PlaceViewType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
