/*
 * One-constant enum, UNKNOWN_TYPE with number 0; a() returns the number and forNumber maps it
 * back.
 */
package com.google.maps.protos;

public enum MyMapsMapType implements com.google.ag.bv {
    UNKNOWN_TYPE(0);

    private final int value;

    MyMapsMapType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(): forNumber(0) gives UNKNOWN_TYPE, and any other number gives null.
     */
    public static MyMapsMapType forNumber(int number) {
        for (MyMapsMapType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
