/*
 * Enum with one constant, TYPE_COPYRIGHTS, numbered 1; a returns that number and forNumber maps it
 * back.
 */
package com.google.maps.proto;

public enum FieldType implements com.google.ag.bv {
    TYPE_COPYRIGHTS(1);

    private final int value;

    FieldType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan: forNumber(1) gives TYPE_COPYRIGHTS, and any other number gives null.
     */
    public static FieldType forNumber(int number) {
        for (FieldType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
