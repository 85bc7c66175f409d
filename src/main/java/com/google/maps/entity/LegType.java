/*
 * Declares no constants, so values() is empty and the constructor is never run. forNumber
 * therefore returns null for every number, and getVerifier returns LegTypeVerifier's singleton.
 */
package com.google.maps.entity;

public enum LegType implements com.google.ag.bv {
;

    private final int value;

    LegType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LegType forNumber(int number) {
        for (LegType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return LegTypeVerifier.INSTANCE;
    }
}
