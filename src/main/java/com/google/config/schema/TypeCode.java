/*
 * Enum declaring no constants, so forNumber scans an empty values() and returns null whatever the
 * number; a returns a constant's stored int.
 */
package com.google.config.schema;

public enum TypeCode implements com.google.ag.bv {
;

    private final int value;

    TypeCode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TypeCode forNumber(int number) {
        for (TypeCode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
