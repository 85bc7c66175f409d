/*
 * Enum of numbered constants. Its a returns a constant's number, and forNumber checks the
 * constants in declaration order and returns the first whose number matches, or null when none
 * does.
 */
package com.google.au.proto.params;

public enum ParameterKind implements com.google.ag.bv {
;

    private final int value;

    ParameterKind(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ParameterKind forNumber(int number) {
        for (ParameterKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
