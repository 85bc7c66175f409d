/*
 * Declares a single constant numbered 1. forNumber returns BUSINESS_HOURS for 1 and null for any
 * other number, and a() returns 1. The check for this enum lives in the separate
 * HoursTypeVerifier.
 */
package com.google.maps.entity;

public enum HoursType implements com.google.ag.bv {
    BUSINESS_HOURS(1);

    private final int value;
    public final int number;

    HoursType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static HoursType forNumber(int number) {
        for (HoursType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
