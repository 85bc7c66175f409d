/*
 * Enum with no constants, so values() is empty. forNumber returns null for every number, and the
 * RegionTypeVerifier2 that internalGetVerifier returns accepts no number.
 */
package com.google.maps.fuel;

public enum RegionType implements com.google.ag.bv {
;

    private final int value;

    RegionType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RegionType forNumber(int number) {
        for (RegionType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx internalGetVerifier() {
        return RegionTypeVerifier2.INSTANCE;
    }
}
