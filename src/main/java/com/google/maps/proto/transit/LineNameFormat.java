/*
 * Enum with one constant, SHORT_NAME, coded 1. a() returns the code and forNumber reverses it.
 */
package com.google.maps.proto.transit;

public enum LineNameFormat implements com.google.ag.bv {
    SHORT_NAME(1);

    private final int value;

    LineNameFormat(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns null for every number except 1.
     */
    public static LineNameFormat forNumber(int number) {
        for (LineNameFormat value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
