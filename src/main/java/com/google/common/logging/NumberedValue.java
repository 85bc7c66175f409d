/*
 * Enum with no constants, so values() is empty and forNumber returns null for any number; a() and
 * getNumber() both return the stored value.
 */
package com.google.common.logging;

public enum NumberedValue implements com.google.ag.bv {
;

    private final int value;

    NumberedValue(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static NumberedValue forNumber(int number) {
        for (NumberedValue value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public final int getNumber() {
        return this.value;
    }
}
