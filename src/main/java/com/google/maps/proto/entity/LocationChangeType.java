/*
 * Enumerates a single kind, MOVED, numbered 1, which is separate from FieldType.MOVED, numbered 6.
 * forNumber maps 1 back to MOVED and returns null for anything else.
 */
package com.google.maps.proto.entity;

public enum LocationChangeType implements com.google.ag.bv {
    MOVED(1);

    private final int value;

    LocationChangeType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LocationChangeType forNumber(int number) {
        for (LocationChangeType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
