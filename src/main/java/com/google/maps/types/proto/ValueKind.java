/*
 * Declares no constants, so values() is empty and forNumber returns null for every number.
 * getVerifier hands out the shared ValueKindVerifier, whose check therefore never passes.
 */
package com.google.maps.types.proto;

public enum ValueKind implements com.google.ag.bv {
;

    private final int value;

    ValueKind(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ValueKind forNumber(int number) {
        for (ValueKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return ValueKindVerifier.INSTANCE;
    }
}
