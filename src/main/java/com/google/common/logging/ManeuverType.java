/*
 * Enum with no constants, so forNumber finds nothing and always returns null; a() and getValue()
 * both return the same stored value.
 */
package com.google.common.logging;

public enum ManeuverType implements com.google.ag.bv {
;

    private final int value;

    ManeuverType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ManeuverType forNumber(int number) {
        for (ManeuverType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public final int getValue() {
        return this.value;
    }
}
