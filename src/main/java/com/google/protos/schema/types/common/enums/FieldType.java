/*
 * Enum whose constants carry numbers that a() returns. forNumber scans the declared constants and
 * returns the one with a matching number, or null when none matches. verifier() returns the shared
 * FieldTypeVerifier, which wraps that lookup.
 */
package com.google.protos.schema.types.common.enums;

public enum FieldType implements com.google.ag.bv {
;

    private final int value;

    FieldType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static FieldType forNumber(int number) {
        for (FieldType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return FieldTypeVerifier.INSTANCE;
    }
}
