/*
 * Numbers eight place fields from 1 through 8, and maps a number back to its constant.
 */
package com.google.maps.model.entity;

public enum PlaceField implements com.google.ag.bv {
    ADDRESS(1),
    BUSINESS_HOURS(2),
    CATEGORY(3),
    CLOSED(4),
    NAME(5),
    PHONE_NUMBER(6),
    POINT(7),
    WEBSITE(8);

    private final int value;

    PlaceField(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Does a linear scan over values(), which copies the array on each call. For example,
     * forNumber(5) gives NAME, while 0 or 9 gives null.
     */
    public static PlaceField forNumber(int number) {
        for (PlaceField value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
