/*
 * Enum with one constant, TYPE_RAP_ADD_A_PLACE, numbered 1; a returns that number and forNumber
 * scans values() for a match.
 */
package com.google.maps.proto;

public enum EntryPointType implements com.google.ag.bv {
    TYPE_RAP_ADD_A_PLACE(1);

    private final int value;

    EntryPointType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EntryPointType forNumber(int number) {
        for (EntryPointType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Any number but 1 yields null.
        return null;
    }
}
