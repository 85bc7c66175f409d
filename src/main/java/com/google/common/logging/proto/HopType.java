/*
 * Declares an enum with no constants, so forNumber returns null for every number and a() cannot be
 * called on any instance; getVerifier returns HopTypeVerifier's shared instance.
 */
package com.google.common.logging.proto;

public enum HopType implements com.google.ag.bv {
;

    private final int value;

    HopType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static HopType forNumber(int number) {
        for (HopType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return HopTypeVerifier.INSTANCE;
    }
}
