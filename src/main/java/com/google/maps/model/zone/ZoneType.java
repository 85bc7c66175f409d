/*
 * Declares an enum with no constants, so values() is empty, forNumber returns null for every
 * number and the constructor never runs.
 */
package com.google.maps.model.zone;

public enum ZoneType implements com.google.ag.bv {
;

    private final int value;

    ZoneType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ZoneType forNumber(int number) {
        for (ZoneType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the one shared ZoneTypeVerifier.
     */
    public static com.google.ag.bx getVerifier() {
        return ZoneTypeVerifier.INSTANCE;
    }
}
