/*
 * Pairs each constant with an int returned by a(). forNumber does a linear search over values()
 * and returns null when nothing matches, so forNumber(1) is PRICES_TAB and forNumber(5) is null.
 */
package com.google.serverconfig.proto.params;

public enum HotelBookingModuleType implements com.google.ag.bv {
    DEFAULT_TYPE(0),
    PRICES_TAB(1);

    private final int value;

    HotelBookingModuleType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static HotelBookingModuleType forNumber(int number) {
        for (HotelBookingModuleType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
