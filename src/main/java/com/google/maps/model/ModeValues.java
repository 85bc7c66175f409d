/*
 * Ties each constant to a fixed number, FIRST to 1 and SECOND to 2; a() returns it and forNumber
 * maps it back.
 */
package com.google.maps.model;

public enum ModeValues implements com.google.ag.bv {
    FIRST(1),
    SECOND(2);

    private final int value;

    ModeValues(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ModeValues forNumber(int number) {
        for (ModeValues value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Any number without a constant, such as 0 or 3, gives null instead of throwing.
        return null;
    }
}
