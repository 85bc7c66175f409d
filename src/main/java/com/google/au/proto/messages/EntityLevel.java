/*
 * Enum with one constant, PHOTO, numbered 1. Both a() and the number field give 1, and forNumber
 * returns null for any other number, such as 0.
 */
package com.google.au.proto.messages;

public enum EntityLevel implements com.google.ag.bv {
    PHOTO(1);

    private final int value;
    public final int number;

    EntityLevel(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EntityLevel forNumber(int number) {
        for (EntityLevel value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
