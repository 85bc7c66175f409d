/*
 * Ties the number 1 to the single constant DIRECTIONS. a() returns a constant's number, and
 * forNumber scans every constant, returning null for any number other than 1.
 */
package com.google.au.proto;

public enum PrefetchUpgradeType implements com.google.au.proto.anl {
    DIRECTIONS(1);

    private final int value;

    PrefetchUpgradeType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PrefetchUpgradeType forNumber(int number) {
        for (PrefetchUpgradeType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
