/*
 * Six constants numbered 1 to 6, converted by a() and forNumber; the last constant is named number
 * and holds 6.
 */
package com.google.maps.entity;

public enum PlaceAttribute implements com.google.ag.bv {
    BUSINESS_HOURS(1),
    CATEGORY(2),
    PHONE_NUMBER(3),
    UNDEFINED(4),
    WEBSITE(5),
    number(6);

    private final int value;

    PlaceAttribute(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PlaceAttribute forNumber(int number) {
        for (PlaceAttribute value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // No constant uses 0, so forNumber(0) returns null, just as 7 does.
        return null;
    }
}
