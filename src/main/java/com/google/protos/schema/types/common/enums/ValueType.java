/*
 * Enum whose constants carry numbers that a() returns. forNumber scans the declared constants and
 * returns the one with a matching number, or null when none matches. verifier() returns the shared
 * ValueTypeVerifier, which wraps that lookup.
 */
package com.google.protos.schema.types.common.enums;

public enum ValueType implements com.google.ag.bv {
;

    private final int value;

    ValueType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ValueType forNumber(int number) {
        for (ValueType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return ValueTypeVerifier.INSTANCE;
    }
}
