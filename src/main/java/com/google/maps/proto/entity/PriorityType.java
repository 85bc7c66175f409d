/*
 * Maps numbers to PriorityType constants and exposes a verifier for them; no constants are
 * declared, so forNumber returns null for every number.
 */
package com.google.maps.proto.entity;

public enum PriorityType implements com.google.ag.bv {
;

    private final int value;

    PriorityType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PriorityType forNumber(int number) {
        // values() returns a fresh copy of the constant array on each call, here of length zero.
        for (PriorityType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return PriorityTypeVerifier.INSTANCE;
    }
}
