/*
 * Declares no constants, so forNumber returns null for every number and getVerifier() hands out
 * ExtraTypeVerifier.INSTANCE, whose check always fails.
 */
package com.google.maps.proto.entity;

public enum ExtraType implements com.google.ag.bv {
;

    private final int value;

    ExtraType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ExtraType forNumber(int number) {
        for (ExtraType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return ExtraTypeVerifier.INSTANCE;
    }
}
