/*
 * Maps edit request kinds to ints; EDIT is the only constant, numbered 1.
 */
package com.google.maps.fuel;

public enum EditRequestType implements com.google.ag.bv {
    EDIT(1);

    private final int value;

    EditRequestType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order, so forNumber(1) gives EDIT and any other number gives null.
     */
    public static EditRequestType forNumber(int number) {
        for (EditRequestType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
